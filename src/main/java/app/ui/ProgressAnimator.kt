/*
 * Drives a shared float state through 31 evenly spaced values from 1 to 0, suspending 15 ms after
 * each write.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay

// Steps the value down from 1 to 0
internal class ProgressAnimator(private val state: MutableFloatState) {
    private val steps = 30

    suspend fun run() {
        for (step in steps downTo 0) {
            state.floatValue = step.toFloat() / steps
            delay(15L)
        }
    }
}
