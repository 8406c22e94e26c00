package com.renririo.data.model

/**
 * A folder on the server; parentId is null for a folder at the root.
 */
data class Folder(
    val id: Int,
    val name: String,
    val parentId: Int?,
)
