/*
 * Lays out the cover row as a LazyRow driven by the controller's list state and fling behavior.
 * The row's measured size feeds a new CoverItemState on each content build, and that state is also
 * handed to the controller. The row puts a spacer item at each end and the caller's items between
 * them.
 */
package app.coverflow

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

@Composable
internal fun CoverFlow(
    modifier: Modifier,
    controller: CoverFlowController,
    params: CoverFlowParams,
    content: CoverFlowScopeImpl.() -> Unit,
) {

    // This starts at zero and is only set after the first layout, so the first build uses a zero
    // size and a second build follows with the real size.
    var availableSize by remember { mutableStateOf(IntSize.Zero) }

    LazyRow(
        modifier = modifier
            .fillMaxSize()
            .focusable(false)
            .onGloballyPositioned { layoutCoords ->
                availableSize = layoutCoords.size
            },

        state = controller.lazyListState,

        flingBehavior = remember(controller) { CoverFlowFlingBehavior(controller) },

        verticalAlignment = Alignment.CenterVertically,

        ) {
        // A fresh item state is built on every content pass, and the controller is given the same
        // instance the items use.
        val itemState = CoverItemState(params, availableSize)
        controller.itemState = itemState

        // This leading spacer takes list index 0, so the caller's item i sits at list index i + 1.
        item { CoverSpacer(itemState) }

        CoverFlowScopeImpl(itemState, this, controller).content()

        item { CoverSpacer(itemState) }
    }
}
