/*
 * Captures three State holders, three booleans and a float dimension for a checkbox drawing
 * lambda. Variant 0 treats its argument as a ContentDrawScope and calls CheckboxButtonKt.a. Any
 * other variant treats it as a CacheDrawScope and calls CheckboxButtonKt.j. The caller must pass
 * the scope type that matches the variant, or the cast throws ClassCastException. Both calls get
 * the captured values in the same order.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.State;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.jvm.functions.Function1;

public final class j1_2 implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    public final State c;
    public final State d;
    public final boolean e;
    public final boolean f;
    public final boolean g;
    public final State h;
    /**
     * Stored as a primitive float and passed unchanged to both draw calls.
     */
    public final float i;

    public j1_2(
            State state,
            State secondState,
            boolean firstFlag,
            boolean secondFlag,
            boolean thirdFlag,
            State thirdState,
            float dimension,
            int variant) {
        b = variant;
        c = state;
        d = secondState;
        e = firstFlag;
        f = secondFlag;
        g = thirdFlag;
        h = thirdState;
        i = dimension;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (b) {
            case 0:
                {
                    float dimension = this.i;
                    ContentDrawScope scope = (ContentDrawScope) argument;
                    return CheckboxButtonKt.a(c, d, e, f, g, h, dimension, scope);
                }
            default:
                {
                    float dimension = this.i;
                    CacheDrawScope scope = (CacheDrawScope) argument;
                    return CheckboxButtonKt.j(c, d, e, f, g, h, dimension, scope);
                }
        }
    }
}
