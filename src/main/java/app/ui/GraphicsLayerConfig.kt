/*
 * Applies a fixed alpha, one scale to both axes and an X-axis tilt to a graphics layer, with
 * camera distance set to twelve times the density.
 */
package app.ui

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerConfig(
    val alpha: Float,
    val scale: Float,
    val rotationX: Float,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val scope = arg as GraphicsLayerScope
        scope.alpha = alpha
        val scale = scale
        scope.scaleX = scale
        scope.scaleY = scale
        scope.rotationX = rotationX
        scope.cameraDistance =
            scope.density * 12.0f
    }
}
