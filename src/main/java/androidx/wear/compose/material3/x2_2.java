/*
 * Wraps an easing curve and two float bounds as a one-argument function that takes a drawing or
 * layer scope, and forwards the call to one of two EdgeButtonKt functions chosen by b.
 */
package androidx.wear.compose.material3;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.jvm.functions.Function1;

public final class x2_2 implements Function1 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int b;
    public final CubicBezierEasing c;
    public final float d;
    public final float e;

    public x2_2(CubicBezierEasing easing, float start, float end, int classId) {
        this.b = classId;
        this.c = easing;
        this.d = start;
        this.e = end;
    }

    @Override
    public final Object invoke(Object scope) {
        // Only 0 treats the argument as a GraphicsLayerScope. Any other b casts it to
        // ContentDrawScope, so the argument type must match the class id or the cast throws
        // ClassCastException.
        switch (this.b) {
            case 0:
                return EdgeButtonKt.d(this.c, this.d, this.e, (GraphicsLayerScope) scope);
            default:
                return EdgeButtonKt.f(this.c, this.d, this.e, (ContentDrawScope) scope);
        }
    }
}
