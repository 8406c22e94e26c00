package com.renririo.data.model

/**
 * One folder with its contents. parentPath runs from the root down to the folder's parent. The
 * lists may be missing from a reply, so they are nullable.
 */
data class FolderDetail(
    val folder: Folder,
    val subfolders: List<Folder>?,
    val files: List<FileItem>?,
    val parentPath: List<Folder>?,
)
