/*
 * Used as a function on a PlaybackState, it returns a copy with position set to startMs plus
 * offsetMs and duration replaced.
 */
package app.lan

class DelayedAction(
    val mode: Int,
    private val startMs: Long,
    private val offsetMs: Long,
    private val durationMs: Long
) : (PlaybackState) -> PlaybackState {

    override fun invoke(p1: PlaybackState): PlaybackState {
        val s = p1
        // For example, startMs 1000 and offsetMs 250 give positionMs 1250.
        val position = startMs + offsetMs
        return s.copy(
            positionMs = position,
            durationMs = durationMs
        )
    }
}
