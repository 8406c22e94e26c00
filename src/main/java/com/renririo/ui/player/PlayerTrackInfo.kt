/*
 * Track and subtitle-size models for the player settings. PlayerTrackInfo carries a track's
 * position in the player's groups plus its display text; name, description and selected are
 * aliases that let the same object serve under other field names. SubtitleSize pairs a label with
 * a text scale.
 */
package com.renririo.ui.player

/**
 * One audio or subtitle track of the playing file, as PlayerViewModel lists it: groupIndex is the
 * position in the player's currentTracks.groups, trackIndex the track inside that group. The
 * settings pieces read it as TrackInfo and app.player.ui2.MenuItem.
 */
data class PlayerTrackInfo(
    val trackIndex: Int,
    val groupIndex: Int,
    val label: String,
    val language: String?,
    val isSelected: Boolean,
) {
    val name: String get() = label
    val description: String? get() = language
    val selected: Boolean get() = isSelected
    val enabled: Boolean get() = isSelected

    companion object {
        /** The "Off" choice of the subtitle list; it stands for no track. */
        val OFF = PlayerTrackInfo(-1, -1, "Off", null, false)
    }
}

typealias TrackInfo = PlayerTrackInfo

/** Subtitle text size; scale multiplies the subtitle view's default size. */
enum class SubtitleSize(val label: String, val scale: Float) {
    SMALL("Small", 0.75f),
    MEDIUM("Medium", 1f),
    LARGE("Large", 1.5f);

    companion object {
        /**
         * Declaration order, smallest first.
         */
        val all: List<SubtitleSize> = entries
    }
}
