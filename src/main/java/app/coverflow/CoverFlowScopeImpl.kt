/*
 * Adapts the caller's item count and callbacks into lazy row items, each wrapped in a
 * CoverFlowItem bound to the shared item state and controller.
 */
package app.coverflow

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

internal class CoverFlowScopeImpl(
    val itemsSource: CoverItemState,
    override val lazyListScope: LazyListScope,
    val flowState: CoverFlowController,
) : CoverFlowScope {

    fun items(
        count: Int,
        itemPosition: (Int) -> Float,
        onItemCentered: (Int) -> Unit,
        itemContent: @Composable (Int) -> Unit,
    ) {
        // For each index, the position is computed from itemPosition on every composition of that
        // item.
        lazyListScope.items(count) { index ->
            val position = itemPosition(index)

            CoverFlowItem(
                itemsSource,
                position,
                { flowState.animateTo(index + 1) },
                { onItemCentered(index) },
            ) {
                itemContent(index)
            }
        }
    }
}
