package app.coverflow

import androidx.compose.runtime.Composable

/** One cover of the row: position is its z-index, and onCentered runs while it sits at the centre. */
@Composable
internal fun CoverFlowItem(
    itemState: CoverItemState,
    position: Float,
    onClick: () -> Unit,
    onCentered: () -> Unit,
    content: @Composable () -> Unit,
) {
    Cover(itemState, position, onClick, { selected -> if (selected) onCentered() }, content)
}
