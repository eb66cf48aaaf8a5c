/*
 * Turns a press on a category card into either a long-press selection or a drag that reorders the
 * categories and saves them. dragReorder runs one gesture: it starts a delayed job that arms drag
 * mode, then follows the first finger's pointer events, updating dragOffset and dragOverIndex
 * while dragging. On release it writes the new order through the category store and reloads
 * categoriesFlow. Both the early exit and the normal end clear the shared drag states.
 * DragReorderLambda packages that call with a card's states as a gesture block.
 */
package app.ui

import android.app.Application
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.changedToUp
import androidx.wear.compose.foundation.lazy.ScalingLazyListState
import app.media.PlayerViewModel
import app.media.Category
import app.storage.CategoryStore.loadCategories
import app.storage.CategoryStore.saveCategories
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The states are owned by the caller and outlive one gesture. This function writes isDragging,
 * dragOffset, dragOverIndex, longPressJob and selectedKey, but it only reads dragOffset and
 * dragOverIndex back.
 */
internal suspend fun AwaitPointerEventScope.dragReorder(
    coroutineScope: kotlinx.coroutines.CoroutineScope,
    playerViewModel: PlayerViewModel,
    item: Category,
    listState: ScalingLazyListState,
    dragOffset: MutableState<Float>,
    dragOverIndex: MutableState<Int?>,
    longPressJob: MutableState<Job?>,
    isDragging: MutableState<String?>,
    selectedKey: MutableState<String?>
) {
    val ctx = coroutineScope
    val itemKey = item.id
    val PLAYLIST = playerViewModel.categoriesFlow

    // requireUnconsumed = false lets the gesture start even when another handler has already
    // consumed the down event.
    val down = awaitFirstDown(requireUnconsumed = false)
    var lastY = down.position.y
    // pressing stays true until the long-press timer fires. canceled is set when the finger moves
    // too far before that happens.
    var pressing = true
    var dragging = false
    var canceled = false
    
    // 每次拖动开始重置，防止残留
    dragOffset.value = 0f
    dragOverIndex.value = null
    // Any job left from an earlier gesture is canceled before the new one replaces it, so a stale
    // timer cannot arm this card.
    longPressJob.value?.cancel()
    // 长按检测
    longPressJob.value = ctx.launch {
        // After 350 ms, pressing flips to false, which is what lets later moves become a drag, and
        // isDragging names this item.
        kotlinx.coroutines.delay(350)
        if (!dragging && !canceled) {
            pressing = false
            isDragging.value = item.id
        }
    }

    while (true) {
        val event = awaitPointerEvent()
        // 手指已不在事件中：取消长按并重置状态后结束，不保存
        val change = event.changes.firstOrNull { it.id == down.id } ?: run {
            longPressJob.value?.cancel()
            isDragging.value = null
            dragOffset.value = 0f
            dragOverIndex.value = null
            return
        }
        if (change.changedToUp()) {
            break
        }
        // deltaY is the step since the previous event, not since the down.
        val deltaY = change.position.y - lastY
        lastY = change.position.y
        if (!pressing) {
            change.consume()
            // Once armed, the first step over 6 px starts dragging, and that same step is already
            // added to the offset below.
            if (!dragging && kotlin.math.abs(deltaY) > 6f) dragging = true
        } else {
            // 按住阶段位移超过阈值则取消长按检测，不取消整个手势
            if (!dragging && kotlin.math.abs(change.position.y - down.position.y) > 8f) {
                canceled = true
                longPressJob.value?.cancel()
            }
        }
        if (dragging) {
            // 播放列表顺序快照（无论何时分组都使用当前 PLAYLIST 顺序）
            val items = PLAYLIST.value.map { it.id }
            val currentPos = items.indexOf(itemKey)
            if (currentPos >= 0) {
                // The height comes from the visible item whose list index equals the playlist
                // position. It falls back to 62 px when that item is not laid out.
                val visible = listState.layoutInfo.visibleItemsInfo.find { it.index == currentPos }
                val itemHeight = visible?.size?.toFloat() ?: 62f
                // The clamp keeps the card within the list: with 5 items, position 1 and height
                // 62, the offset stays in -62..186.
                dragOffset.value = (dragOffset.value + deltaY).coerceIn(-currentPos * itemHeight, (items.size - 1 - currentPos).coerceAtLeast(0) * itemHeight)
                // Rounding picks the nearest slot: an offset of 100 gives shift round(1.61) = 2,
                // so dragOverIndex becomes 3.
                val shift = (dragOffset.value / itemHeight).roundToInt()
                dragOverIndex.value = (currentPos + shift).coerceIn(0, items.lastIndex)
            }
        }
    }
    val wasDragging = dragging
    longPressJob.value?.cancel()
    if (wasDragging) {
        val items = PLAYLIST.value.map { it.id }
        val from = items.indexOf(itemKey)
        val to = dragOverIndex.value
        // Nothing is saved when the target is missing or equals the start, or when the item is no
        // longer in the list.
        if (from >= 0 && to != null && to != from && to in items.indices) {
            val newOrder = items.toMutableList()
            val moved = newOrder.removeAt(from)
            // The item is removed and then inserted, so ids [a, b, c, d] moving from 0 to 2 become
            // [b, c, a, d].
            newOrder.add(to, moved)
            val application = playerViewModel.getApplication<Application>()
            // 按新顺序重排已保存的分类，并重新编号
            val byId = loadCategories(application).associateBy { it.id }
            // Ids with no stored category are dropped here, and order is renumbered 0, 1, 2 to
            // match the list position.
            val reordered = newOrder.mapNotNull { byId[it] }.toMutableList()
            reordered.forEachIndexed { index, category ->
                reordered[index] = category.copy(order = index)
            }
            // 不在当前列表中的分类追加到末尾
            for (category in loadCategories(application)) {
                if (category.id !in newOrder) {
                    // Their order continues from the current size, so the numbering stays without
                    // gaps.
                    reordered.add(category.copy(order = reordered.size))
                }
            }
            saveCategories(application, reordered)
            // The flow is set from a fresh load, so the UI shows exactly what was saved.
            playerViewModel.categoriesFlow.value = loadCategories(application)
        }
    } else if (!pressing) {
        // 长按已触发但未拖动：选中
        selectedKey.value = itemKey
    }
    // The early return above does the same reset when the pointer vanishes mid-gesture.
    isDragging.value = null
    dragOffset.value = 0f
    dragOverIndex.value = null
    dragging = false
}

/** The gesture block PlayGestureHandler runs for each gesture: dragReorder with the card's states. */
internal class DragReorderLambda private constructor(block: suspend AwaitPointerEventScope.() -> Unit) :
    Function2<AwaitPointerEventScope, kotlin.coroutines.Continuation<Unit>, Any?>
    by (block as Function2<AwaitPointerEventScope, kotlin.coroutines.Continuation<Unit>, Any?>) {
    /**
     * The secondary constructor captures every state in a block that calls dragReorder. The class
     * forwards its invoke to that block, so each run handles one gesture.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        coroutineScope: kotlinx.coroutines.CoroutineScope,
        playerViewModel: PlayerViewModel,
        item: Category,
        listState: ScalingLazyListState,
        dragOffset: MutableState<Float>,
        dragOverIndex: MutableState<Int?>,
        longPressJob: MutableState<Job?>,
        isDragging: MutableState<String?>,
        selectedKey: MutableState<String?>,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this({ dragReorder(coroutineScope, playerViewModel, item, listState, dragOffset, dragOverIndex, longPressJob, isDragging, selectedKey) })
}
