/*
 * Applies a captured Shape and SurfaceTransformation to the GraphicsLayerScope given to invoke. It
 * forwards to CheckboxButtonKt.c, RadioButtonKt.e, SurfaceKt.a or SwitchButtonKt.n for selector 0,
 * 1, 2 and any other value respectively. The scope cast happens before the switch, so every
 * selector needs a GraphicsLayerScope argument.
 */
package androidx.wear.compose.material3;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;

public final class SurfaceTransformationLambda implements n3.c_2 {
    public final int selector;
    public final Shape shape;
    public final SurfaceTransformation transformation;

    public SurfaceTransformationLambda(Shape shape, SurfaceTransformation transformation, int selector) {
        this.selector = selector;
        this.shape = shape;
        this.transformation = transformation;
    }
    @Override
    public final Object invoke(Object scopeArg) {
        int selector = this.selector;
        SurfaceTransformation surfaceTransformation = transformation;
        GraphicsLayerScope scope = (GraphicsLayerScope)scopeArg;
        switch(selector) {
            case 0:
                return CheckboxButtonKt.c(this.shape, surfaceTransformation, scope);

            case 1:
                return RadioButtonKt.e(this.shape, surfaceTransformation, scope);

            case 2:
                return SurfaceKt.a(this.shape, surfaceTransformation, scope);

            default:
                return SwitchButtonKt.n(this.shape, surfaceTransformation, scope);

        }
    }
}
