/*
 * Maps rotary input to volume for the given PlayerViewModel. For each event it reads the current
 * level from offsetState, adds the scaled scroll distance, clamps the sum and hands it to
 * setVolume. Both mode branches follow these steps, and every event returns true.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.input.rotary.RotaryScrollEvent
import app.media.PlayerViewModel

class RotaryScrollHandler(
    val scrollState: PlayerViewModel,
    val offsetState: State<Float>,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val event = arg as RotaryScrollEvent
        // Each scrolled pixel moves the level by 0.00025, kept within 0..1
        when (mode) {
            0 -> {
                val current = offsetState.value
                // At level 0.5, 400 pixels give 0.5 + 0.1 = 0.6. At the same level, -2400 pixels
                // give -0.1, which is clamped to 0.
                val volume =
                    (event.verticalScrollPixels * 0.00025f + current).coerceIn(
                        0.0f,
                        1.0f
                    )
                scrollState.setVolume(volume)
            }

            else -> {
                val current = offsetState.value
                val volume =
                    (event.verticalScrollPixels * 0.00025f + current).coerceIn(
                        0.0f,
                        1.0f
                    )
                scrollState.setVolume(volume)
            }
        }
        return true
    }
}
