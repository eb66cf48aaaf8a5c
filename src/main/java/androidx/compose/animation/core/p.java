/*
 * A disposable-effect callback that passes the captured Transition and the DisposableEffectScope
 * argument to TransitionKt.e for kind 0 and to TransitionKt.g for any other kind, returning its
 * result.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.DisposableEffectScope;

// Holds two disposable-effect lambda bodies on a Transition; b selects which one runs.
public final class p
implements n3.c_2 {
    public final int b;
    public final Transition c;

    public p(Transition transition, int kind) {
        this.b = kind;
        this.c = transition;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.b;
        switch (kind) {
            default: {
                return TransitionKt.g(this.c, (DisposableEffectScope)argument);
            }
            case 0: 
        }
        return TransitionKt.e(this.c, (DisposableEffectScope)argument);
    }
}
