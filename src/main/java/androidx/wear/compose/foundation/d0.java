package androidx.wear.compose.foundation;

import kotlin.jvm.functions.Function0;

/**
 * Boxes the boolean result so it fits the Object return type of Function0.
 */
public final class d0 implements Function0 {
    public final int b;
    public final RevealState c;

    public d0(RevealState revealState, int i) {
        this.b = i;
        this.c = revealState;
    }

    @Override // n3.Action
    public final Object invoke() {
        int i = this.b;
        RevealState revealState = this.c;
        switch (i) {
            case 0:
                return Boolean.valueOf(SwipeToRevealKt.a(revealState));
            // Every b other than 0 lands here.
            default:
                return Boolean.valueOf(SwipeToRevealKt.i(revealState));
        }
    }
}
