package com.renririo.data.model

/**
 * A media file on the server. folderId is null for a file at the root; url is the server's own
 * stream address for the file.
 */
data class FileItem(
    val id: Int,
    val fileName: String,
    val mimeType: String?,
    val fileSize: Long,
    val chatTitle: String?,
    val url: String?,
    val folderId: Int?,
    val hasPublicLink: Boolean,
) {
    /** Audio files are told apart by their mime type alone. */
    val isAudio: Boolean
        get() = mimeType?.startsWith("audio/") == true
}
