/*
 * Captures a Context, a picker state, a label string and a mutable state so that a no-argument
 * callback can act on them later. invoke takes no input and returns whatever the chosen
 * TimePickerKt method returns: m for kind 0 and A for any other kind.
 */
package androidx.wear.compose.material3;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class s6 implements Function0 {
    // Chooses which call invoke makes.
    public final int b;
    public final Context c;
    public final PickerState d;
    public final String e;
    public final MutableState f;

    public s6(Context context, PickerState pickerState, String label, MutableState selectedState, int kind) {
        this.b = kind;
        this.c = context;
        this.d = pickerState;
        this.e = label;
        this.f = selectedState;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return TimePickerKt.m(this.c, this.d, this.e, this.f);
            default:
                return TimePickerKt.A(this.c, this.d, this.e, this.f);
        }
    }
}
