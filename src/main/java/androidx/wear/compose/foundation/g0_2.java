/*
 * Defers building a value from an object, an AnimationSpec and a one-argument function until it is
 * invoked with no arguments. Mode 0 calls the foundation SwipeableV2Kt.g, and any other mode calls
 * the materialcore SwipeableV2Kt.b, each receiving the three captured values unchanged.
 */
package androidx.wear.compose.foundation;

import androidx.compose.animation.core.AnimationSpec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class g0_2 implements Function0 {
    public final int b;
    public final Object c;
    public final AnimationSpec d;
    public final Function1 e;

    public g0_2(Object obj, AnimationSpec animationSpec, Function1 scopeBlock, int i) {
        this.b = i;
        this.c = obj;
        this.d = animationSpec;
        this.e = scopeBlock;
    }

    @Override // n3.Action
    public final Object invoke() {
        int i = this.b;
        Object obj = this.c;
        AnimationSpec animationSpec = this.d;
        Function1 scopeBlock = this.e;
        switch (i) {
            case 0:
                return SwipeableV2Kt.g(obj, animationSpec, scopeBlock);
            default:
                return androidx.wear.compose.materialcore.SwipeableV2Kt.b(obj, animationSpec, scopeBlock);
        }
    }
}
