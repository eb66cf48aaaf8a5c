package androidx.wear.compose.foundation;

import androidx.compose.animation.core.AnimationSpec;

import n3.Action;
import n3.ScopeBlock;

/**
 * Defers a call with a value, an animation spec and a block. b selects the foundation
 * SwipeableV2Kt for 0 and the materialcore one for anything else.
 */
public final class g0_2 implements Action {
    public final int b;
    public final Object c;
    public final AnimationSpec d;
    public final ScopeBlock e;

    public g0_2(Object obj, AnimationSpec animationSpec, ScopeBlock scopeBlock, int i) {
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
        ScopeBlock scopeBlock = this.e;
        switch (i) {
            case 0:
                // obj is passed on uncast, so its type is left to the callee.
                return SwipeableV2Kt.g(obj, animationSpec, scopeBlock);
            default:
                return androidx.wear.compose.materialcore.SwipeableV2Kt.b(obj, animationSpec, scopeBlock);
        }
    }
}
