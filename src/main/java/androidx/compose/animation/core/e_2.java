/*
 * A no-argument callback that runs InfiniteTransition$run$1$1.g on the captured a0_2 for kind 0,
 * and SeekableTransitionState.a on the captured state for any other kind.
 */
package androidx.compose.animation.core;

import app.coroutine.a0_2;

// Holds two no-argument lambda bodies; b selects which one invoke runs.
public final class e_2
implements n3.a_2 {
    public final int b;
    public final Object c;

    public e_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            default: {
                return SeekableTransitionState.a((SeekableTransitionState)this.c);
            }
            case 0: 
        }
        return InfiniteTransition$run$1$1.g((a0_2)this.c);
    }
}
