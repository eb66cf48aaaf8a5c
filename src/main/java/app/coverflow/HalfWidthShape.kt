/*
 * Clips to the lower half of the given bounds across the full width.
 */
package app.coverflow

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object HalfWidthShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // The rectangle starts at half the height and is a full size tall, so it reaches past the
        // bottom edge and covers only the lower half within bounds.
        return Outline.Rectangle(
            Rect(
                Offset(0F, size.height / 2),
                size
            )
        )
    }
}
