/*
 * Wraps a HapticFeedback and a Function1 into a Boolean callback. Each call unboxes the Boolean
 * and passes all three values to one of four CheckboxButtonKt or SwitchButtonKt methods chosen by
 * the case index.
 */
package androidx.wear.compose.material3;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.jvm.functions.Function1;

public final class e1_2 implements Function1 {
    public final int b;
    public final HapticFeedback c;
    public final Function1 d;

    public e1_2(HapticFeedback hapticFeedback, Function1 onChange, int caseIndex) {
        this.b = caseIndex;
        this.c = hapticFeedback;
        this.d = onChange;
    }

    @Override
    public final Object invoke(Object p1) {
        int caseIndex = this.b;
        boolean booleanValue = (Boolean) p1;
        // Indexes 0 and 1 reach CheckboxButtonKt; 2 and every other value reach SwitchButtonKt.
        switch (caseIndex) {
            case 0:
                return CheckboxButtonKt.f(this.c, this.d, booleanValue);
            case 1:
                return CheckboxButtonKt.r(this.c, this.d, booleanValue);
            case 2:
                return SwitchButtonKt.e(this.c, this.d, booleanValue);
            default:
                return SwitchButtonKt.a(this.c, this.d, booleanValue);
        }
    }
}
