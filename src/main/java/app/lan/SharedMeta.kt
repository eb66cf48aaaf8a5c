/*
 * Holds a track's title, artist, optional lyric and duration in milliseconds.
 */
package app.lan

data class SharedMeta(val title: String, val artist: String, val lyric: String?, val durationMs: Long)
