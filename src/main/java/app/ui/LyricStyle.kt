package app.ui

/** How the current lyric line enters (LyricTransition.kt); stored by ordinal as "lyric_transition". */
enum class LyricStyle { Scale, Fade, Slide, Karaoke, WordFill, Blur, Spring, Flip }
