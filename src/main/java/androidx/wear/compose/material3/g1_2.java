/*
 * Captures two State objects and a boolean for a DrawScope callback. Invoke forwards them in the
 * order c, d, e, followed by the scope, to CheckboxButtonKt.b when b is 0, RadioButtonKt.a when b
 * is 1, or SwitchButtonKt.l for any other b.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class g1_2 implements Function1 {
    public final State c;
    public final boolean d;
    public final State e;
    public final int b;

    /**
     * The caller picks the variant here. Passing 2 or any value other than 0 or 1 reaches the same
     * branch as the three-argument constructor.
     */
    public g1_2(State state, boolean z, State state2, int i) {
        this.b = i;
        this.c = state;
        this.d = z;
        this.e = state2;
    }

    /**
     * Fixes b at 2 and takes the boolean first. It fills the same fields as the four-argument
     * constructor, so invoke reaches SwitchButtonKt.l.
     */
    public g1_2(boolean z, State state, State state2) {
        this.b = 2;
        this.d = z;
        this.c = state;
        this.e = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                State state = this.c;
                boolean z = this.d;
                State state2 = this.e;
                DrawScope drawScope = (DrawScope) obj;
                return CheckboxButtonKt.b(state, z, state2, drawScope);
            case 1:
                State state3 = this.c;
                boolean z2 = this.d;
                State state4 = this.e;
                DrawScope drawScope2 = (DrawScope) obj;
                return RadioButtonKt.a(state3, z2, state4, drawScope2);
            default:
                State state5 = this.c;
                boolean z3 = this.d;
                State state6 = this.e;
                DrawScope drawScope3 = (DrawScope) obj;
                return SwitchButtonKt.l(state5, z3, state6, drawScope3);
        }
    }
}
