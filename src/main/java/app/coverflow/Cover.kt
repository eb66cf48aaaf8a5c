/*
 * Draws one cover-flow item whose scale, Y-axis rotation and horizontal shift depend on how far
 * its center sits from the container's center. The outer Box writes its own x position in the
 * parent into state after each layout. That state feeds the distance passed to item.progressAt,
 * which drives the graphicsLayer transform on the inner Box. The item also reports through
 * onSelectedHandler whether it is centered, and wraps content in a clickable container that is
 * optionally mirrored.
 */
package app.coverflow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import kotlin.math.abs

@Composable
fun Cover(
    item: CoverItemState,
    zIndex: Float,
    onClick: () -> Unit,
    onSelectedHandler: (Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    val fixedWidth = item.packedSize.width
    val params = item.params

    // Initial offset that places the item in the center of the container
    val fixedCenter = fixedWidth / 2F - item.itemWidth() / 2F
    // Until the first layout reports a real position, the item is treated as centered; e.g. a
    // 1000px container and a 200px item give 400, so centerPos starts at 400 + 100 - 500 = 0.
    var offset by remember { mutableStateOf(fixedCenter) }
    // Distance of the item's center from the container's center
    val centerPos = (offset + item.itemWidth() * 0.5F) - (fixedWidth / 2F)
    val width = Dp(item.itemWidth() / LocalDensity.current.density)

    var interactionSource = remember { MutableInteractionSource() }
    val height = Dp(item.itemHeight() / LocalDensity.current.density)

    // Items away from the center shrink by up to 1 - zoom; e.g. zoom 0.8 and a progress of ±1 give
    // a scale of 0.8, while a progress of 0 keeps 1.
    val illusionalScale = 1f - params.zoom
    val scaleY = 1f - abs(item.progressAt(centerPos)) * illusionalScale
    val scaleX = 1f - abs(item.progressAt(centerPos)) * illusionalScale
    val rotationY = item.progressAt(centerPos) * -params.angle
    val translationX: Float = item.progressAt(centerPos) * (item.itemWidth() * params.shift)

    // Writing the measured x into offset changes state read during composition, so the transforms
    // follow the scroll position after each layout pass.
    Box(
        modifier = Modifier
            .width(width)
            .zIndex(zIndex).onGloballyPositioned { offset = it.positionInParent().x },
        contentAlignment = Alignment.Center
    ) {
        // toInt truncates toward zero, so any distance strictly between -1 and 1 px counts as
        // selected; this runs on every composition of the block, so the handler can fire
        // repeatedly with the same value.
        onSelectedHandler(((offset + item.itemWidth() * 0.5F) - (fixedWidth / 2F)).toInt() == 0)
        // requiredSize uses the item height for both sides, so the transformed area is square and
        // ignores the outer width constraint.
        Box(
            modifier = Modifier
                .requiredSize(height)
                .graphicsLayer(
                    scaleX = scaleX,
                    scaleY = scaleY,
                    translationX = translationX,
                    rotationY = rotationY
                ),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = true
        ) {
            if (params.mirror) {
                // A null indication suppresses any press visual; both branches share the same
                // interaction source.
                Mirror(Modifier.clickable(interactionSource, null, onClick = onClick), item.itemHeight()) {
                    content()
                }
            } else {
                Box(Modifier.clickable(interactionSource, null, onClick = onClick), contentAlignment = Alignment.TopStart) {
                    content()
                }
            }
        }
    }
}
