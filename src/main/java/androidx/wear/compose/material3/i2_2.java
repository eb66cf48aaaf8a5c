/*
 * Binds a DatePickerState to a one-argument int callback. Invoke unboxes its argument as an
 * Integer and passes the state and the value to one of five DatePickerKt functions chosen by b;
 * variant 4 and any unlisted value go to DatePickerKt.c.
 */
package androidx.wear.compose.material3;

import kotlin.jvm.functions.Function1;

public final class i2_2 implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    public final DatePickerState c;

    public i2_2(DatePickerState state, int variant) {
        b = variant;
        c = state;
    }

    @Override
    public final Object invoke(Object argument) {
        int variant = this.b;
        int intValue = (Integer) argument;
        switch (variant) {
            case 0:
                return DatePickerKt.s(c, intValue);
            case 1:
                return DatePickerKt.a(c, intValue);
            case 2:
                return DatePickerKt.m(c, intValue);
            case 3:
                return DatePickerKt.p(c, intValue);
            default:
                return DatePickerKt.c(c, intValue);
        }
    }
}
