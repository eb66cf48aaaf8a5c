/*
 * Carries one Compose State into a draw or graphics-layer callback and routes it by b to one of
 * six functions. Variants 0, 1 and the default expect a DrawScope and call CheckboxButtonKt,
 * RadioButtonKt and SwitchButtonKt. Variants 2, 3 and 4 expect a GraphicsLayerScope and call
 * SwipeToRevealKt.H, n and E. The scope type differs between variants, so the caller must pass the
 * scope that matches its b, or the cast throws ClassCastException.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class f1_2 implements Function1 {
    public final State c;
    public final int b;

    public f1_2(State state, int i) {
        this.b = i;
        this.c = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                State state = this.c;
                DrawScope drawScope = (DrawScope) obj;
                return CheckboxButtonKt.o(state, drawScope);
            case 1:
                State state2 = this.c;
                DrawScope drawScope2 = (DrawScope) obj;
                return RadioButtonKt.g(state2, drawScope2);
            case 2:
                State state3 = this.c;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                return SwipeToRevealKt.H(state3, graphicsLayerScope);
            case 3:
                State state4 = this.c;
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                return SwipeToRevealKt.n(state4, graphicsLayerScope2);
            case 4:
                State state5 = this.c;
                GraphicsLayerScope graphicsLayerScope3 = (GraphicsLayerScope) obj;
                return SwipeToRevealKt.E(state5, graphicsLayerScope3);
            default:
                State state6 = this.c;
                DrawScope drawScope3 = (DrawScope) obj;
                return SwitchButtonKt.x(state6, drawScope3);
        }
    }
}
