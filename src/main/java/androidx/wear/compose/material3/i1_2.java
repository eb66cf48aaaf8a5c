/*
 * Captures a RowScope, two Function3 slots and an int flags value. On invoke with a Composer and
 * an Integer, it forwards all of them to CheckboxButtonKt.h for variant 0 or to RadioButtonKt.o
 * otherwise. The captured f and the per-call Integer go in as two separate int arguments, with f
 * before the Composer and the Integer after it.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class i1_2 implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    public final RowScope c;
    public final Function3 d;
    public final Function3 e;
    /**
     * This value is fixed at construction, unlike the Integer supplied on each invoke.
     */
    public final int f;

    public i1_2(RowScope scope, Function3 slot, Function3 secondSlot, int flags, int variant) {
        b = variant;
        c = scope;
        d = slot;
        e = secondSlot;
        f = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (b) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    return CheckboxButtonKt.h(c, d, e, f, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    return RadioButtonKt.o(c, d, e, f, composer, intValue);
                }
        }
    }
}
