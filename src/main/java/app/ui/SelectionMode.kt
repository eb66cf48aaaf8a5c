package app.ui

/** What a tap on a category does: ASSIGN adds the playing track to it, PLAY plays it. */
enum class SelectionMode { ASSIGN, PLAY }
