package androidx.compose.animation.core;

// Holds two one-argument lambda bodies around a captured function; b selects which one runs.
public final class l_2
implements n3.c_2 {
    public final int b;
    /**
     * Cast per kind: to n3.e_2 for kind 0 and to n3.c_2 otherwise.
     */
    public final z2.c_2 c;

    public l_2(z2.c_2 block, int kind) {
        this.b = kind;
        this.c = block;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.b;
        switch (kind) {
            default: {
                n3.c_2 onFrame = (n3.c_2)this.c;
                return SuspendAnimationKt.e((Long)argument, onFrame);
            }
            case 0: 
        }
        // Kind 0 expects an AnimationScope argument, and the other kinds expect a Long.
        return SuspendAnimationKt.h((n3.e_2)this.c, (AnimationScope)argument);
    }
}
