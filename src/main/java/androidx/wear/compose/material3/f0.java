/*
 * Binds a SurfaceTransformation to a graphics-layer callback. Invoke casts its argument to
 * GraphicsLayerScope and passes both values to AlertDialogKt.f0 when b is 0, to ButtonGroupKt.b
 * when b is 1, and to SurfaceKt.b for any other b.
 */
package androidx.wear.compose.material3;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class f0 implements Function1 {
    public final SurfaceTransformation c;
    public final int b;

    public f0(SurfaceTransformation surfaceTransformation, int i) {
        this.b = i;
        this.c = surfaceTransformation;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                // The field is read into an Object and cast back to SurfaceTransformation. This
                // cast always succeeds, since the field's declared type is already
                // SurfaceTransformation.
                Object obj2 = this.c;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                return AlertDialogKt.f0((SurfaceTransformation) obj2, graphicsLayerScope);
            case 1:
                Object obj3 = this.c;
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                return ButtonGroupKt.b((SurfaceTransformation) obj3, graphicsLayerScope2);
            default:
                Object obj4 = this.c;
                GraphicsLayerScope graphicsLayerScope3 = (GraphicsLayerScope) obj;
                return SurfaceKt.b((SurfaceTransformation) obj4, graphicsLayerScope3);
        }
    }
}
