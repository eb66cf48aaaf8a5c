/*
 * Captures the values for a zero-argument callback and, when invoked, forwards them to one of two
 * DatePickerKt functions or to TimePickerKt.D. Each of the three constructors fixes b itself, so
 * the constructor chosen decides the target. The untyped fields c, e and f hold different types
 * depending on that constructor, and invoke casts them back according to b. Field d holds the
 * MutableState in every constructor.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class h2_2 implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    public final MutableState d;
    public final Object c;
    public final Object e;
    public final Object f;

    public h2_2(
            String label,
            PickerState pickerState,
            PickerLocaleConfig localeConfig,
            MutableState mutableState) {
        // Variant 2 reaches the default branch, which expects c as String, e as PickerState and f
        // as PickerLocaleConfig, matching the assignments below.
        b = 2;
        this.c = label;
        this.e = pickerState;
        this.f = localeConfig;
        this.d = mutableState;
    }

    public h2_2(
            MutableState mutableState,
            DatePickerState datePickerState,
            Function1 callback,
            Function2 slot) {
        b = 0;
        this.d = mutableState;
        this.c = datePickerState;
        this.e = callback;
        this.f = slot;
    }

    public h2_2(
            String label,
            List values,
            DatePickerState datePickerState,
            MutableState mutableState) {
        b = 1;
        // Here the label goes into e and the DatePickerState into c, the reverse of the
        // time-picker constructor, and case 1 casts them in that layout.
        this.e = label;
        this.f = values;
        this.c = datePickerState;
        this.d = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (b) {
            case 0:
                {
                    DatePickerState datePickerState = (DatePickerState) this.c;
                    Function1 callback = (Function1) this.e;
                    Function2 slot = (Function2) this.f;
                    return DatePickerKt.d(d, datePickerState, callback, slot);
                }
            case 1:
                return DatePickerKt.h((String) this.e, (List) this.f, (DatePickerState) this.c, d);
            default:
                return TimePickerKt.D((String) this.c, (PickerState) this.e, (PickerLocaleConfig) this.f, d);
        }
    }
}
