/*
 * Draws one line of centred white text whose offset and font size both change linearly with
 * fraction. The offset is derived from the max height of the box constraints this lambda is
 * invoked in, so one fraction value drives both size and position.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.wear.compose.material3.Text
import kotlin.jvm.functions.Function3

class ScaledTextLambda(
    val text: String,
    val fraction: Float
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    override fun invoke(
        scope: BoxWithConstraintsScope,
        composer: Composer,
        intValue: Int
    ) = (@Composable {
        val density = LocalDensity.current
        // Interpolates between 80% and 12% of the max height by fraction
        val maxHeight08 = scope.maxHeight * 0.8F
        // gap is negative, so the offset moves from 0.8 of maxHeight at fraction 0 to 0.12 at
        // fraction 1. With maxHeight 100dp and fraction 0.5, gap is 12 - 80 = -68dp and the offset
        // is -34 + 80 = 46dp.
        val gap = scope.maxHeight * 0.12F - maxHeight08
        val offsetX = gap * fraction + maxHeight08
        // Keyed on offsetX, so the offset lambda is rebuilt only when the computed offset changes.
        val offsetLambda = remember(offsetX) { h0_2(offsetX, 5) }
        Box(
            modifier = Modifier.fillMaxWidth().offset(offsetLambda),
            contentAlignment = Alignment.Center
        ) {
            // Font size goes from 14sp at fraction 0 to 11sp at fraction 1. A fraction outside
            // 0..1 extrapolates; for example, 2 gives 8sp.
            Text(
                text = text,
                color = Color.White,
                fontSize = (14.0F - fraction * 3.0F).sp,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    } as (Composer, Int) -> Unit)(composer, intValue)
}
