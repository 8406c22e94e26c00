package com.renririo.data.model

/**
 * Everything the TV home shows in one reply.
 */
data class TvBrowseResponse(
    val continueWatching: List<FileItem>,
    val recentFiles: List<FileItem>,
    val folders: List<Folder>,
)
