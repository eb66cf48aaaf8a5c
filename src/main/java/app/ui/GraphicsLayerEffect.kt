/*
 * Sets a graphics layer's alpha, scale or both from the animatable's current value, choosing among
 * four effects by kind.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerEffect(
    private val animatable: Animatable<Float, *>,
    private val kind: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            0 -> {
                val value = animatable.value
                scope.alpha = value
                // Scale rises linearly from 0.55 at value 0 to 1.2 at value 1. For example, 0.5
                // gives 0.875.
                val scale = 0.55f + (value * 0.65f)
                scope.scaleX = scale
                scope.scaleY = scale
            }

            1 -> {
                scope.alpha = animatable.value
            }

            2 -> {
                // Alpha stays 0 until value reaches 0.25, then rises linearly to 1. For example,
                // 0.625 gives 0.5.
                scope.alpha = ((animatable.value - 0.25f) / 0.75f).coerceIn(0f, 1f)
            }

            else -> {
                val value = animatable.value
                scope.scaleX = 1f + (value * 0.22f)
                scope.scaleY = 1f - (value * 0.10f)
            }
        }
    }
}
