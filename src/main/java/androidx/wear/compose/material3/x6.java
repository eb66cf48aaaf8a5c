/*
 * Turns an integer into the result of one of two TimePickerKt functions, each of which also gets
 * the Locale captured at construction.
 */
package androidx.wear.compose.material3;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

public final class x6 implements Function1 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int b;
    public final Locale c;

    public x6(Locale locale, int classId) {
        this.b = classId;
        this.c = locale;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is unboxed before the switch, so a non-Integer or null argument fails for
        // every class id.
        int intValue = ((Integer) value).intValue();
        switch (this.b) {
            case 0:
                return TimePickerKt.l(this.c, intValue);
            default:
                return TimePickerKt.w(this.c, intValue);
        }
    }
}
