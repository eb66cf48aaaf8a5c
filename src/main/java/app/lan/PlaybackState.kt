package app.lan

/** Position and length of the playing song, as [DelayedAction] updates them. */
data class PlaybackState(val positionMs: Long = 0L, val durationMs: Long = 0L)
