/*
 * Captures a float, a composable content function and a changed-flags int. When invoked with a
 * Composer and a boxed Integer, it calls CustomTouchSlopProviderKt.a with all five values. Mode 0
 * calls the foundation version, and any nonzero mode calls the materialcore one.
 */
package androidx.wear.compose.foundation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class p implements Function2 {
    public final int b;
    public final float c;
    public final Function2 d;
    public final int e;

    public p(float f, Function2 suspendAction, int changedFlags, int mode) {
        this.b = mode;
        this.c = f;
        this.d = suspendAction;
        this.e = changedFlags;
    }

    @Override // n3.SuspendAction
    public final Object invoke(Object p1, Object p2) {
        int mode = this.b;
        Function2 suspendAction = this.d;
        float touchSlop = this.c;
        int changedFlags = this.e;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        return mode != 0 ? androidx.wear.compose.materialcore.CustomTouchSlopProviderKt.a(touchSlop, suspendAction, changedFlags, composer, intValue) : CustomTouchSlopProviderKt.a(touchSlop, suspendAction, changedFlags, composer, intValue);
    }
}
