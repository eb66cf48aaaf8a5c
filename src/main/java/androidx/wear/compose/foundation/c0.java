/*
 * Stores a composable call's receiver, modifier, float, extra value, content holder and two flag
 * ints, and completes the call when invoked with a Composer and an int. Modes 0 and 1 send the
 * same argument list to the foundation and material3 SwipeToRevealKt helpers. Any other mode goes
 * to ButtonGroupKt.e.
 */
package androidx.wear.compose.foundation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonGroupKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import z2.ComposableHolder;

public final class c0 implements Function2 {
    public final int b;
    public final Object c;
    public final Modifier d;
    public final float e;
    public final Object f;
    public final ComposableHolder g;
    public final int h;
    public final int i;

    /**
     * The int parameters arrive as changed flags, default flags and then mode, but mode is stored
     * in b. A caller that swaps their order sends the flags to the wrong place and picks the wrong
     * branch.
     */
    public c0(Object receiver, Modifier modifier, float f, Object value, ComposableHolder composableHolder, int changedFlags, int defaultFlags, int mode) {
        this.b = mode;
        this.c = receiver;
        this.d = modifier;
        this.e = f;
        this.f = value;
        this.g = composableHolder;
        this.h = changedFlags;
        this.i = defaultFlags;
    }

    @Override // n3.SuspendAction
    public final Object invoke(Object p1, Object p2) {
        int mode = this.b;
        Modifier modifier = this.d;
        Object receiver = this.c;
        Object value = this.f;
        ComposableHolder composableHolder = this.g;
        int changedFlags = this.h;
        int defaultFlags = this.i;
        switch (mode) {
            case 0:
                // p2 must be a boxed Integer. A null or another type fails in the unboxing cast
                // before the helper runs.
                return SwipeToRevealKt.q((RowScope) receiver, modifier, this.e, (State) value, (Function2) composableHolder, changedFlags, defaultFlags, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return androidx.wear.compose.material3.SwipeToRevealKt.c((RowScope) receiver, modifier, this.e, (State) value, (Function2) composableHolder, changedFlags, defaultFlags, (Composer) p1, ((Integer) p2).intValue());
            default:
                // Here c must be a Function3, f an Arrangement.Horizontal and g a Function1. An
                // instance built for modes 0 or 1 fails at these casts.
                return ButtonGroupKt.e((Function3) receiver, modifier, this.e, (Arrangement.Horizontal) value, (Function1) composableHolder, changedFlags, defaultFlags, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
