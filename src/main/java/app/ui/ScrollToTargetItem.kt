package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.wear.compose.foundation.lazy.ScalingLazyListState
import kotlin.math.abs

/**
 * Brings the target item into view: a move to a neighbouring item is animated,
 * any other move jumps directly. Afterwards the target index is remembered.
 */
suspend fun <T> ScrollToTargetItem(
    enabled: Boolean,
    listState: ScalingLazyListState,
    itemsState: State<List<T>>,
    targetIndexState: State<Int>,
    scrolledIndex: MutableState<Int?>
) {
    // Nothing happens while disabled or with an empty list, and the remembered index is left as it
    // was.
    if (!enabled || itemsState.value.isEmpty()) return
    val itemCount = itemsState.value.size
    val targetIndex = targetIndexState.value
    if (targetIndex < 0 || targetIndex >= itemCount) return
    // Jump when there is no usable previous index (never set, or out of range after the list
    // shrank) or the move spans more than one item. For example, 3→5 jumps and 3→4 animates.
    if (scrolledIndex.value == null || scrolledIndex.value !in itemsState.value.indices || abs(targetIndex - (scrolledIndex.value ?: targetIndex)) > 1) {
        listState.scrollToItem(targetIndex)
    } else {
        listState.animateScrollToItem(targetIndex)
    }
    // Remembered so the next call can measure the distance from here.
    scrolledIndex.value = targetIndex
}
