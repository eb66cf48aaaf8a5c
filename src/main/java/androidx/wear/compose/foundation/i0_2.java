/*
 * Captures one float and, given a Density and a boxed float, returns a boxed float computed by
 * SwipeableV2Kt. Mode 0 uses h, and every nonzero mode uses a.
 */
package androidx.wear.compose.foundation;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;

public final class i0_2 implements Function2 {
    public final int b;
    public final float c;

    public i0_2(float f, int i) {
        this.b = i;
        this.c = f;
    }

    @Override // n3.SuspendAction
    public final Object invoke(Object p1, Object p2) {
        int i = this.b;
        float f = this.c;
        Density density = (Density) p1;
        float floatValue = ((Float) p2).floatValue();
        return Float.valueOf(i != 0 ? SwipeableV2Kt.a(f, density, floatValue) : SwipeableV2Kt.h(f, density, floatValue));
    }
}
