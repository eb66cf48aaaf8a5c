/*
 * Graphics-layer block mapping a numeric state onto the layer: variant 0 sets rotationZ, 1 sets
 * alpha, and any other value drives a combined fade, scale and slide.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerLambda(private val valueState: State<*>, private val variant: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(gs: GraphicsLayerScope) {
        when (variant) {
            0 -> { gs.rotationZ = (valueState.value as Number).toFloat() }
            1 -> { gs.alpha = (valueState.value as Number).toFloat() }
            else -> { val p = (valueState.value as Number).toFloat().coerceIn(0f, 1f)
                gs.alpha = 0.35f + 0.65f * p
                val s = 1.06f - 0.06f * p; gs.scaleX = s; gs.scaleY = s
                gs.translationY = (1f - p) * 14f } }
    }
}
