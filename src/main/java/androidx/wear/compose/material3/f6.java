/*
 * Captures a RevealState as a no-argument callback. Invoke calls SwipeToRevealKt.b with it when b
 * is 0, and SwipeToRevealKt.q for any other b, returning that call's result unchanged.
 */
package androidx.wear.compose.material3;

import kotlin.jvm.functions.Function0;

public final class f6 implements Function0 {
    public final RevealState c;
    public final int b;

    public f6(RevealState revealState, int i) {
        this.b = i;
        this.c = revealState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return SwipeToRevealKt.b(this.c);
            default:
                return SwipeToRevealKt.q(this.c);
        }
    }
}
