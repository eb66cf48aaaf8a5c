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

    // Current-line text (CylinderLyricText); a skin file that leaves them out gets plain horizontal text
    val cylinderVertical: Boolean = false,          // one character under another
    val cylinderVerticalSideLeft: Boolean = false,  // vertical text kept to the left side
    val rtl: Boolean = false,                       // the karaoke fill runs right to left
    val cutMode: String = "clip",                   // "clip": cut at the exact fraction; "char": at whole characters
    val shadow: SkinTextShadow? = null,
    val glow: SkinGlow? = null,
    val verticalWideLetter: Boolean = false,        // vertical text keeps runs of Latin letters and digits on one line
    val verticalMaxLines: Int = 12,
)

/** A drop shadow under the current lyric line: ARGB colour, offset and blur radius in px. */
data class SkinTextShadow(val color: Int, val dx: Float, val dy: Float, val radius: Float)

/** A glow (ARGB colour) around the sung part of the current lyric line. */
data class SkinGlow(val color: Int)
