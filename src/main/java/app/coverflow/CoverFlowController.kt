/*
 * Drives programmatic scrolling of a LazyListState for the cover flow. animateBy scrolls by a raw
 * pixel delta with a spring, and animateTo computes the distance that brings an index to the
 * viewport center, then scrolls with a 260 ms tween. Both do nothing until itemState is set and
 * cancel the running job first, so only the latest request keeps animating. The layout math treats
 * the first and last list entries as gap-wide and every other entry as itemWidth wide.
 */
package app.coverflow

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CoverFlowController(
    val lazyListState: LazyListState,
    val coroutineScope: CoroutineScope,
    val onSelectHandler: (Int) -> Unit,
    val onItemClick: (Int) -> Unit
) {
    val springSpec =
        spring<Float>(dampingRatio = Spring.DampingRatioLowBouncy, stiffness = Spring.StiffnessMediumLow)
    val tweenSpec = tween<Float>(delayMillis = 0, durationMillis = 260)

    var lastIndex: Int = 0
    var itemState: CoverItemState? = null

    var animationJob: Job? = null

    fun animateBy(delta: Float) {
        val state = itemState
        // A null itemState means no item sizes are known yet; a zero delta would only start an
        // empty animation.
        if (state == null || delta == 0F) return
        animationJob?.cancel()
        animationJob = coroutineScope.launch {
            lazyListState.animateScrollBy(delta, springSpec)
        }
    }

    /**
     * Returns the signed pixel distance from the viewport center to the index's center. E.g. gap
     * 100, item 200, viewport 1000, no scroll: index 2 centers at 100 + 200 + 100 = 400, giving
     * -100.
     */
    fun calculateOffset(index: Int): Float {
        val state = itemState ?: return 0F
        val itemHeight = state.itemWidth()
        val gap = state.gap()
        val layoutInfo = lazyListState.layoutInfo
        val itemCount = layoutInfo.totalItemsCount

        // Nothing to offset with two or fewer items
        if (itemCount <= 2) return 0F
        val viewportCenter = layoutInfo.viewportSize.width / 2F

        // Calculate the total scroll offset
        val scroll = if (lazyListState.firstVisibleItemIndex > 0) {
            gap + (lazyListState.firstVisibleItemIndex - 1) * itemHeight
        } else 0

        // Apply the scroll offset
        val scrolledOffset = scroll + lazyListState.firstVisibleItemScrollOffset

        // First and last items are gap-sized
        val itemHeightToEdge = if (index == 0 || index == itemCount - 1) gap else itemHeight
        val centerPos = (itemHeightToEdge / 2F) + (if (index > 0) itemHeight * (index - 1) + gap else 0)

        // Calculate the offset
        return centerPos - viewportCenter - scrolledOffset
    }

    fun animateTo(index: Int) {
        if (itemState == null) return
        animationJob?.cancel()
        animationJob = coroutineScope.launch {
            lazyListState.animateScrollBy(calculateOffset(index), tweenSpec)
        }
    }

}
