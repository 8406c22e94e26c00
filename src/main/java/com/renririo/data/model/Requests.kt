package com.renririo.data.model

/**
 * Body of a file update or move. A null field is left out of the JSON: for an update it means
 * "unchanged"; for a move, a null folderId means the root.
 */
data class FileUpdate(
    val name: String? = null,
    val folderId: Int? = null,
)

/**
 * Body of a folder create or move. A null parentId means the root; a null name on a move keeps
 * the name.
 */
data class FolderUpdate(
    val name: String?,
    val parentId: Int?,
)

/**
 * Reply to a public link request: the token that names the link.
 */
data class PublicLink(
    val token: String,
)
