/*
 * A zero-argument callback that captures a Function2 slot and an int value. It forwards both to
 * DatePickerKt.j for variant 0, DatePickerKt.e for variant 1, or DatePickerKt.o for any other
 * variant.
 */
package androidx.wear.compose.material3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class j2_2 implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    public final Function2 c;
    public final int d;

    /**
     * The constructor takes value before variant, but the value lands in d and the variant in b.
     */
    public j2_2(int value, int variant, Function2 slot) {
        b = variant;
        c = slot;
        d = value;
    }

    @Override
    public final Object invoke() {
        switch (b) {
            case 0:
                return DatePickerKt.j(c, d);
            case 1:
                return DatePickerKt.e(c, d);
            default:
                return DatePickerKt.o(c, d);
        }
    }
}
