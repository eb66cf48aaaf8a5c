package app.media

/**
 * A lyric-wall theme: line colours, base font size, background glow and
 * line transition.
 */
data class LyricsTheme(
    val name: String,
    val activeColor: Int?,  // current-line colour
    val dimColor: Int?,     // neighbour-line colour
    val fontSizeSp: Int?,   // base lyric text size
    val bgGlow: Int?,
    val transitionId: Int?, // line-enter animation id
)
