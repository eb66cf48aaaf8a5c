/*
 * Adapts a three-argument function call into one of two AlertDialogKt composable bodies and passes
 * along the eight captured slot, modifier, arrangement and padding values. The constructor stores
 * the captured values once. Each invoke unboxes its arguments as a Boolean, a Composer and an
 * Integer before the switch on b routes them, so callers must pass those types in that order or a
 * ClassCastException results.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class h implements Function3 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    public final Function3 c;
    public final Function2 d;
    public final Function3 e;
    public final Modifier f;
    public final Function2 g;
    public final Function2 h;
    public final Arrangement.Vertical i;
    public final PaddingValues j;

    public h(
            Function3 scopedSlot,
            Function2 slot,
            Function3 secondScopedSlot,
            Modifier modifier,
            Function2 secondSlot,
            Function2 thirdSlot,
            Arrangement.Vertical verticalArrangement,
            PaddingValues contentPadding,
            int variant) {
        b = variant;
        c = scopedSlot;
        d = slot;
        e = secondScopedSlot;
        f = modifier;
        g = secondSlot;
        h = thirdSlot;
        i = verticalArrangement;
        j = contentPadding;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int variant = this.b;
        // Unboxing throws NullPointerException if first or third is null, and this happens before
        // any dispatch.
        boolean booleanValue = (Boolean) first;
        Composer composer = (Composer) second;
        int intValue = (Integer) third;
        switch (variant) {
            case 0:
                return AlertDialogKt.W(c, d, e, f, g, h, i, j, booleanValue, composer, intValue);
            // Every variant other than 0, not just 1, falls through to AlertDialogKt.I.
            default:
                return AlertDialogKt.I(c, d, e, f, g, h, i, j, booleanValue, composer, intValue);
        }
    }
}
