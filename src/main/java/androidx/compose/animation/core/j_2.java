package androidx.compose.animation.core;

// Holds two no-argument lambda bodies on an AnimationState; b selects which one runs.
public final class j_2
implements n3.a_2 {
    public final int b;
    public final AnimationState c;

    public j_2(int kind, AnimationState state) {
        this.b = kind;
        this.c = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.b;
        AnimationState animationState = this.c;
        // Kind 0 runs d after the switch, and every other value, negatives included, runs j.
        switch (kind) {
            default: {
                return SuspendAnimationKt.j(animationState);
            }
            case 0: 
        }
        return SuspendAnimationKt.d(animationState);
    }
}
