/*
 * Captures an AnimationSpec, a one-argument function, a two-argument function and a float. On
 * invocation it hands them, with the argument last, to a SwipeableV2State companion method: the
 * foundation one in mode 0 and the materialcore one otherwise.
 */
package androidx.wear.compose.foundation;

import androidx.compose.animation.core.AnimationSpec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class k0_2 implements Function1 {
    public final int b;
    public final AnimationSpec c;
    public final Function1 d;
    public final Function2 e;
    public final float f;

    public k0_2(AnimationSpec animationSpec, Function1 scopeBlock, Function2 suspendAction, float f, int i) {
        this.b = i;
        this.c = animationSpec;
        this.d = scopeBlock;
        this.e = suspendAction;
        this.f = f;
    }

    @Override // n3.ScopeBlock
    public final Object invoke(Object obj) {
        int i = this.b;
        if (i == 0) {
            return ((SwipeableV2State.Companion) null).a(this.c, this.d, this.e, this.f, obj);
        }
        return androidx.wear.compose.materialcore.SwipeableV2State.Companion.b(this.c, this.d, this.e, this.f, obj);
    }
}
