/*
 * Holds one lyric line timed in milliseconds.
 */
package app.media

data class LrcLine(
  val timeMs: Long,
  val text: String,
)
