/*
 * Draws a vertical slider meter for a level. It draws a translucent track, a horizontal center
 * line, a fill running from the center toward the level, and a white knob at the fill's end. It is
 * a (DrawScope) -> Unit, so it can be passed straight in as a draw block, and it converts every dp
 * size through the supplied density.
 */
package app.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.min

/** 竖直滑条：从中线按 level / 15 的比例向上或向下填充，并在端点画一个圆点。 */
class SignalMeterDrawer(
    private val density: Density,
    private val level: Float,
    private val fillColor: ULong,
    private val large: Boolean
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val width = scope.size.width
        val height = scope.size.height
        with(density) {
            val barWidth = 9.dp.toPx()
            val corner = barWidth / 2f
            val cornerSize = CornerRadius(corner, corner)
            val pad = 5.dp.toPx()
            val left = (width - barWidth) / 2f
            val bottom = height - pad
            scope.drawRoundRect(
                color = Color(0x33FFFFFF),
                topLeft = Offset(left, pad),
                size = Size(barWidth, height - pad * 2f),
                cornerRadius = cornerSize
            )
            scope.drawLine(
                color = Color(0x66FFFFFF),
                start = Offset(0f, height / 2f),
                end = Offset(width, height / 2f),
                strokeWidth = 1.dp.toPx()
            )
            // Level 15 reaches the top padding and -15 reaches the bottom, and values outside that
            // range are clamped. With height 100px and pad 5px, level 15 gives 5, level 0 gives
            // 50, and level -15 gives 95.
            val fillTop = (height / 2f - (height / 2f - pad) * (level / 15f)).coerceIn(pad, bottom)
            // The rectangle starts at whichever is higher, the level point or the center, so both
            // positive and negative levels fill toward the center.
            val filledY = min(fillTop, height / 2f)
            // A 3dp minimum keeps a visible stub at level 0, and it extends downward from the
            // center line.
            val filledHeight = abs(height / 2f - fillTop).let { if (it < 3.dp.toPx()) 3.dp.toPx() else it }
            scope.drawRoundRect(
                color = Color(fillColor),
                topLeft = Offset(left, filledY),
                size = Size(barWidth, filledHeight),
                cornerRadius = cornerSize
            )
            val centerY = fillTop
            // The `large` flag only enlarges the knob, from 4dp to 5.5dp.
            val radius = if (large) 5.5.dp.toPx() else 4.dp.toPx()
            scope.drawCircle(
                color = Color.White,
                radius = radius,
                center = Offset(width / 2f, centerY)
            )
        }
    }
}
