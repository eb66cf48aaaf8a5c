/*
 * Captures a DatePickerState, a String and a MutableState and, on each no-argument invoke, passes
 * all three to DatePickerKt.q when selector is 0 or to DatePickerKt.n otherwise.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.MutableState;

public final class DatePickerStateLambda implements n3.a_2 {
    public final int selector;
    public final DatePickerState state;
    public final String label;
    public final MutableState errorState;

    /**
     * The selector is not validated; every nonzero value, negatives included, selects n.
     */
    public DatePickerStateLambda(DatePickerState state, String label, MutableState errorState, int selector) {
        this.selector = selector;
        this.state = state;
        this.label = label;
        this.errorState = errorState;
    }
    @Override
    public final Object invoke() {
        int selector = this.selector;
        switch(selector) {
            case 0:
                return DatePickerKt.q(this.state, this.label, this.errorState);

            default:
                return DatePickerKt.n(this.state, this.label, this.errorState);

        }
    }
}
