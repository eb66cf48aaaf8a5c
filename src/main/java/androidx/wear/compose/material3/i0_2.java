/*
 * Wraps a label String into a one-argument semantics lambda. Invoke casts its argument to
 * SemanticsPropertyReceiver and, by variant, forwards the label to AnimatedTextKt,
 * CheckboxButtonKt, RadioButtonKt or SwitchButtonKt.
 */
package androidx.wear.compose.material3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

public final class i0_2 implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    public final String c;

    public i0_2(String label, int variant) {
        b = variant;
        c = label;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (b) {
            case 0:
                return AnimatedTextKt.a(c, (SemanticsPropertyReceiver) argument);
            case 1:
                return CheckboxButtonKt.n(c, (SemanticsPropertyReceiver) argument);
            case 2:
                return RadioButtonKt.k(c, (SemanticsPropertyReceiver) argument);
            // Any variant above 2, or any negative one, reaches SwitchButtonKt.d.
            default:
                return SwitchButtonKt.d(c, (SemanticsPropertyReceiver) argument);
        }
    }
}
