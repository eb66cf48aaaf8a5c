/*
 * Scrolls the queue list to the current track when the list is visible. It jumps straight there if
 * the queue instance changed, the list just became visible, or the index moved by more than one.
 * Otherwise it animates the scroll. The caller owns the state for visibility, the last queue and
 * the last index, which carries them between calls.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.wear.compose.foundation.lazy.ScalingLazyListState
import app.media.Track
import kotlin.math.abs

suspend fun ScrollToSelectedItem(
    isVisible: Boolean,
    listState: ScalingLazyListState,
    wasVisibleState: MutableState<Boolean>,
    displayQueueState: State<List<Track>>,
    currentIndexState: State<Int>,
    lastQueueRef: MutableState<List<Track>?>,
    lastIndexRef: MutableState<Int?>,
) {
    val wasVisible = wasVisibleState.value
    // Visibility is stored before the early returns, so becoming visible is detected correctly on
    // later calls.
    wasVisibleState.value = isVisible
    if (!isVisible || displayQueueState.value.isEmpty()) return
    val count = displayQueueState.value.size
    if (currentIndexState.value !in 0 until count) return
    // This is a reference comparison, so a new list with equal contents still counts as a change.
    val queueChanged = lastQueueRef.value !== displayQueueState.value
    val becameVisible = !wasVisible && isVisible
    // For example, a last index of 3 and a current index of 4 gives an animated scroll, while 3 to
    // 7 gives a jump.
    val indexJump = lastIndexRef.value == null ||
        lastIndexRef.value !in displayQueueState.value.indices ||
        abs(currentIndexState.value - (lastIndexRef.value ?: currentIndexState.value)) > 1
    // The index and queue scrolled to are remembered, not those set while the scroll ran.
    val target = currentIndexState.value
    val queue = displayQueueState.value
    if (queueChanged || becameVisible || indexJump) {
        listState.scrollToItem(currentIndexState.value)
    } else {
        listState.animateScrollToItem(currentIndexState.value)
    }
    lastIndexRef.value = target
    lastQueueRef.value = queue
}
