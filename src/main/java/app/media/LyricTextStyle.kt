package app.media

/**
 * Styling for a lyric line rank: the active (current) line or the inactive lines.
 */
data class LyricTextStyle(
    val color: Int?,      // text colour
    val size: Int,        // text size
    val bold: Boolean,
    val scale: Float,     // relative size multiplier
    val opacity: Float,
    val glow: Boolean,
    val glowColor: Int?,
)
