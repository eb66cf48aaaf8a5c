package androidx.wear.compose.material3;

import java.util.Locale;
import n3.c_2;

/**
 * Both bodies receive the same Locale.
 */
public final class x6 implements c_2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int b;
    public final Locale c;

    public x6(Locale locale, int classId) {
        this.b = classId;
        this.c = locale;
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxing happens before the switch, so a null or non-Integer argument fails for every
        // id.
        int intValue = ((Integer) value).intValue();
        switch (this.b) {
            case 0:
                return TimePickerKt.l(this.c, intValue);
            default:
                return TimePickerKt.w(this.c, intValue);
        }
    }
}
