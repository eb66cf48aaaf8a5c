package app.lan

/** The host's playback state while listening together: queue index, playing flag and position. */
data class ListenSync(val index: Int, val playing: Boolean, val position: Long)

/** The host ended the listen-together session. */
object ListenStop
