package app.ui

import androidx.compose.runtime.MutableState
import app.media.PlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Waits 350 ms, shows [visible] and calls the provided callback with delayMs,
 * then repeats the call every 200 ms while the scope is active.
 */
internal suspend fun showAfterDelayJob(
    scope: CoroutineScope,
    delayMs: Long,
    visible: MutableState<Boolean>,
    target: (Long) -> Unit, // Function1
) {
    // The first step comes after 350 ms, then one every 200 ms. Held for 1 s, that gives steps at
    // 350, 550, 750 and 950 ms.
    delay(350)
    visible.value = true
    target(delayMs)
    // The loop checks the passed scope, and delay also stops it when this coroutine is cancelled.
    // visible is never reset here.
    while (scope.isActive) {
        delay(200); target(delayMs)
    }
}

/**
 * Same timing as above, but passes delayMs to the view model on every step.
 */
internal suspend fun showAfterDelayJob(
    scope: CoroutineScope,
    delayMs: Long,
    visible: MutableState<Boolean>,
    viewModel: PlayerViewModel,
) {
    delay(350)
    visible.value = true
    viewModel.seekBy(delayMs)
    while (scope.isActive) {
        delay(200); viewModel.seekBy(delayMs)
    }
}
