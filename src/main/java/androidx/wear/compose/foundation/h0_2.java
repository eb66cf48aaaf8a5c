/*
 * Wraps a foundation SwipeableV2State in a no-argument function that reads it through one of five
 * static helpers picked by mode. Mode 0 uses SwipeableV2Kt.f, modes 1 to 3 use SwipeableV2State b,
 * c and e, and every other mode uses d.
 */
package androidx.wear.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class h0_2 implements Function0 {
    public final int b;
    public final SwipeableV2State c;

    public h0_2(SwipeableV2State swipeableV2State, int i) {
        this.b = i;
        this.c = swipeableV2State;
    }

    @Override // n3.Action
    public final Object invoke() {
        int i = this.b;
        SwipeableV2State swipeableV2State = this.c;
        switch (i) {
            case 0:
                return SwipeableV2Kt.f(swipeableV2State);
            case 1:
                return SwipeableV2State.b(swipeableV2State);
            case 2:
                return SwipeableV2State.c(swipeableV2State);
            case 3:
                return SwipeableV2State.e(swipeableV2State);
            default:
                return SwipeableV2State.d(swipeableV2State);
        }
    }
}
