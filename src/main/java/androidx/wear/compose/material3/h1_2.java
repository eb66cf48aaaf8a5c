/*
 * Holds one SplitCheckboxButtonColors value. When invoked with two Booleans, a Composer and an
 * Integer, it forwards them with the colors to CheckboxButtonKt.q for variant 0 or to
 * CheckboxButtonKt.p for any other variant.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;

public final class h1_2 implements Function4 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    public final SplitCheckboxButtonColors c;

    public h1_2(SplitCheckboxButtonColors colors, int variant) {
        b = variant;
        c = colors;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int variant = this.b;
        // Both Boolean arguments are unboxed in the order given, so first becomes the second
        // parameter of the target call and second becomes the third.
        boolean booleanValue = (Boolean) first;
        boolean secondBooleanValue = (Boolean) second;
        Composer composer = (Composer) third;
        int intValue = (Integer) fourth;
        switch (variant) {
            case 0:
                return CheckboxButtonKt.q(c, booleanValue, secondBooleanValue, composer, intValue);
            default:
                return CheckboxButtonKt.p(c, booleanValue, secondBooleanValue, composer, intValue);
        }
    }
}
