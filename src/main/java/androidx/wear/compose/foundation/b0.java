/*
 * Holds a Compose State and acts as a one-argument function that applies graphics-layer changes
 * through one of three SwipeToRevealKt helpers, chosen by mode. Mode 0 uses d, mode 1 uses e, and
 * any other mode uses h.
 */
package androidx.wear.compose.foundation;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class b0 implements Function1 {
    public final int b;
    public final State c;

    public b0(State state, int i) {
        this.b = i;
        this.c = state;
    }

    @Override // n3.ScopeBlock
    public final Object invoke(Object obj) {
        int i = this.b;
        State state = this.c;
        switch (i) {
            case 0:
                return SwipeToRevealKt.d(state, (GraphicsLayerScope) obj);
            case 1:
                return SwipeToRevealKt.e(state, (GraphicsLayerScope) obj);
            default:
                return SwipeToRevealKt.h(state, (GraphicsLayerScope) obj);
        }
    }
}
