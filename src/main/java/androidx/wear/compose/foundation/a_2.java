/*
 * Adapts one captured object into a two-argument function. The mode decides how the captured
 * object and both arguments are cast and which static helper receives them. If the caller's types
 * do not match the mode, the casts throw ClassCastException.
 */
package androidx.wear.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
    public final int b;
    public final Object c;

    public a_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // n3.SuspendAction
    public final Object invoke(Object p1, Object p2) {
        int i = this.b;
        Object target = this.c;
        switch (i) {
            case 0:
                // p2 must be a boxed Integer, because it is unboxed before the helper runs.
                return BasicCurvedTextKt.a((CurvedTextStyle) target, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return RevealState.b((Function1) target, (Density) p1, ((Float) p2).floatValue());
            default:
                return SwipeToRevealKt.r((RevealState) target, (RevealValue) p1, (IntSize) p2);
        }
    }
}
