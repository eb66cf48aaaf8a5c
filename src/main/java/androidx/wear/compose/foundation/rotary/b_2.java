/*
 * Captures a scrollable state and, when invoked with no arguments, returns the result of one of
 * two RotaryScrollableKt helpers for it; mode 0 selects one helper and every other mode selects
 * the other.
 */
package androidx.wear.compose.foundation.rotary;

import androidx.compose.foundation.gestures.ScrollableState;

public final class b_2 implements n3.Action {
    public final ScrollableState c;
    public final int b;

    public b_2(ScrollableState state, int mode) {
        this.b = mode;
        this.c = state;
    }

    @Override
    public final Object invoke() {
        switch (b) {
            case 0:
                return RotaryScrollableKt.e(c);
            default:
                return RotaryScrollableKt.b(c);
        }
    }
}
