/*
 * Sets up a graphics layer from stored values each time it runs. The two float refs become the X
 * and Y translation, panelOffset scales both axes equally, normDist tilts the layer about the X
 * axis, and panelInDuration is the blur radius when blur is on.
 */
package app.ui

import android.graphics.RenderEffect
import android.graphics.Shader
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.asComposeRenderEffect
import kotlin.jvm.internal.Ref

/** A graphicsLayer block: translation, uniform scale, X rotation, camera distance and an optional blur. */
internal class GraphicsBlurTransform(
    private val currentOffset: Ref.FloatRef,
    private val targetOffset: Ref.FloatRef,
    private val panelOffset: Float,
    private val normDist: Float,
    private val blurEnabled: Boolean,
    private val panelInDuration: Float
) : Function1<GraphicsLayerScope, Unit> {

    override fun invoke(scope: GraphicsLayerScope) {
        // The refs are read on every call, so changes to their element values take effect the next
        // time the layer block runs.
        scope.translationX = this.currentOffset.element
        scope.translationY = this.targetOffset.element

        scope.scaleX = this.panelOffset
        scope.scaleY = this.panelOffset

        scope.rotationX = this.normDist

        // Multiplying by density makes the camera distance grow with pixel density; at density 2
        // it is 24.
        scope.cameraDistance = scope.density * 12f
        // With blur off or a radius of zero or less, renderEffect is not assigned here.
        if (this.blurEnabled && this.panelInDuration > 0f) {
            scope.renderEffect = RenderEffect.createBlurEffect(
                this.panelInDuration,
                this.panelInDuration,
                Shader.TileMode.CLAMP
            ).asComposeRenderEffect()
        }
    }
}
