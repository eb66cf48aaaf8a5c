package app.ui

/** The eight lyric line transitions; the ordinal is the theme's transitionId. */
enum class LyricStyle { Scale, Fade, Slide, Karaoke, WordFill, Blur, Spring, Flip }
