/*
 * Renders content twice in a column to form a reflection. The first copy is drawn normally. The
 * second is flipped about the X axis, clipped with HalfWidthShape and slightly blurred below it.
 * Height arrives in pixels and is converted to Dp with the current density.
 */
package app.coverflow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Mirror(
    modifier: Modifier,
    height: Float,
    content: @Composable () -> Unit
) {
    // Shadows the pixel parameter with its Dp equivalent, e.g. 300px at density 2 becomes 150dp.
    val height = Dp(height / LocalDensity.current.density)
    // Top padding of one item height is applied outside the required height of two item heights,
    // which the two equally weighted boxes split between the original and the reflection.
    Column(
        modifier = modifier
            .padding(top = height)
            .fillMaxWidth()
            .requiredHeight(height * 2),
        verticalArrangement = Arrangement.Top,
    ) {
        Box(
            Modifier
                .weight(1F)
                .fillMaxWidth()
                .height(height),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = true
        ) {
            content()
        }

        // rotationX 180 turns the copy upside down, and offscreen compositing renders it into its
        // own layer. The clip keeps the lower half in local coordinates, which the flip shows at
        // the top, next to the original's bottom edge.
        Box(
            Modifier
                .weight(1F)
                .fillMaxWidth()
                .height(height)
                .graphicsLayer(
                    rotationX = 180F,
                    compositingStrategy = CompositingStrategy.Offscreen
                )
                .clip(HalfWidthShape)
                .drawWithContent { drawContent() }
                .blur(1.dp, 3.dp),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = true
        ) {
            content()
        }
    }
}
