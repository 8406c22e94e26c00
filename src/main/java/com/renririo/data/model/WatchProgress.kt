package com.renririo.data.model

/**
 * Watch progress of one file, in whole seconds; duration is null while unknown. It is both the
 * reply for a file's progress and the body that saves it.
 */
data class WatchProgress(
    val fileId: Int,
    val position: Int,
    val duration: Int?,
    val completed: Boolean,
)
