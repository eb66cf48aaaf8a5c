/*
 * Captures a scrollable state, a snap layout info provider and an int, and on each no-argument
 * invocation passes all three in that order to one of two RotaryScrollableKt helpers; mode 0 picks
 * the first and any other mode picks the second.
 */
package androidx.wear.compose.foundation.rotary;

import androidx.compose.foundation.gestures.ScrollableState;

public final class c_2 implements n3.Action {
    public final int e;
    public final ScrollableState c;
    public final RotarySnapLayoutInfoProvider d;
    public final int b;

    public c_2(ScrollableState state, RotarySnapLayoutInfoProvider provider, int value, int mode) {
        this.b = mode;
        this.c = state;
        this.d = provider;
        this.e = value;
    }

    @Override
    public final Object invoke() {
        switch (b) {
            case 0:
                return RotaryScrollableKt.f(c, d, e);
            default:
                return RotaryScrollableKt.c(c, d, e);
        }
    }
}
