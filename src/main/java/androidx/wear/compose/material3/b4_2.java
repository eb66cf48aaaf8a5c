/*
 * Wraps a MutableState in a no-argument callback that, on each call, passes it to PickerKt.d when
 * the case index is 0 and to ScrollIndicatorKt.a for any other index, returning that call's
 * result.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class b4_2 implements Function0 {
    public final int b;
    public final MutableState c;

    public b4_2(MutableState state, int caseIndex) {
        this.b = caseIndex;
        this.c = state;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return PickerKt.d(this.c);
            default:
                return ScrollIndicatorKt.a(this.c);
        }
    }
}
