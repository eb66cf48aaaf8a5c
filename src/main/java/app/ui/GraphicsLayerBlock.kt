package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Applies animated values to a graphics layer: mode 1 sets the vertical translation,
 * every other mode sets the scale; the alpha always comes from [enter].
 */
internal class GraphicsLayerBlock(
    private val animatable: State<Float>,
    private val enter: State<Float>,
    val mode: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // Mode 0 and the else branch do the same thing. In mode 1 the value is a vertical offset
        // in pixels, not a 0..1 scale.
        when (mode) {
            0 -> {
                scope.scaleX = animatable.value
                scope.scaleY = animatable.value
                scope.alpha = enter.value
            }
            1 -> {
                scope.translationY = animatable.value
                scope.alpha = enter.value
            }
            else -> {
                scope.scaleX = animatable.value
                scope.scaleY = animatable.value
                scope.alpha = enter.value
            }
        }
    }
}
