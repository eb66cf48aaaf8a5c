/*
 * Turns a vertical drag of one finger into a gain value from -15 to 15 and reports it through a
 * callback, once at touch-down and again on every move until that finger lifts or disappears. The
 * top edge of the area maps to 15, the middle to 0 and the bottom to -15.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.changedToUp

object SwipeVolumeGesture {
    /**
     * Must run inside an awaitPointerEventScope block; each call handles one gesture and returns
     * when it ends.
     */
    suspend fun AwaitPointerEventScope.detect(
        onVolumeChange: (Float) -> Unit
    ) {
        // 1. Wait for the user to put their first finger down
        val down = awaitFirstDown(requireUnconsumed = false)

        // Calculate the starting value from the vertical position of the first finger
        val startY = down.position.y
        // size is the measured size of the area that receives the pointer events.
        val height = size.height.toFloat()
        val normalizedY = startY / height
        val invertedY = 1f - normalizedY
        val initialSensitivityY = (invertedY * 2f) - 1f
        // With a height of 400 and a touch at y 100: 100 / 400 = 0.25, inverted 0.75, mapped to
        // 0.5, times 15 gives 7.5.
        val initialVolumeBoost = (initialSensitivityY * 15f).coerceIn(-15f, 15f)

        // Report the starting value immediately
        onVolumeChange(initialVolumeBoost)
        down.consume()

        // 2. Track the first finger until it is lifted
        while (true) {
            val event = awaitPointerEvent()

            // Look for our specific first finger
            val change = event.changes.find { it.id == down.id }

            // 3. Stop when the finger is gone or lifted off the screen
            if (change == null || change.changedToUp()) {
                // No value is sent on lift.
                break
            }

            // Process the finger only when it has moved
            if (change.position != change.previousPosition) {
                val rawFingerY = change.position.y
                val canvasHeight = size.height.toFloat()

                // Map the position to -1..1 (top is 1), then scale to -15..15
                val positionFactor = rawFingerY / canvasHeight
                val invertedFactor = 1f - positionFactor
                val mappedTo11Scale = (invertedFactor * 2f) - 1f
                // coerceIn holds drags above or below the area at the limits: y -50 in a height of
                // 400 maps to 18.75 and is held at 15.
                val volumeBoostDb = (mappedTo11Scale * 15f).coerceIn(-15f, 15f)

                // Report the current value
                onVolumeChange(volumeBoostDb)

                // Consume the movement
                change.consume()
            }
        }
    }
}
