package com.renririo.data.model

/**
 * One page of a file listing.
 */
data class FileListResponse(
    val items: List<FileItem>,
)
