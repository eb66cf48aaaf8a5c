package app.media

/**
 * A custom lyrics-wall skin: alignment, layout, background, per-rank line
 * styling, enter/exit animations and karaoke colours.
 */
data class LyricsSkin(
    val name: String,
    val align: String,

    // Layout
    val lineGapDp: Float,     // spacing between lines
    val padDp: Float,

    // Background
    val bgColor: Int?,
    val bgGlow: Int?,
    val bgGlowStrength: Float,

    // Lines
    val active: LyricTextStyle,    // current-lyric styling
    val inactive: LyricTextStyle,  // other-lyrics styling

    // Animation
    val enter: SkinAnim,
    val exit: SkinAnim,

    // Karaoke
    val karaokeFill: Int?,
    val karaokeRest: Int?,
)
