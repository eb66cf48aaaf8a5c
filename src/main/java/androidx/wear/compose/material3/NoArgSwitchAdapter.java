/*
 * Turns one Function1 into a no-argument action, such as a button press, whose meaning is set by
 * the selector. Values 0 to 3 go to slider and stepper step functions. Values 4 to 6 go to time
 * picker column selections, and any other value to selectPeriodColumn.
 */
package androidx.wear.compose.material3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NoArgSwitchAdapter implements Function0 {
    public final Function1 action;

    public NoArgSwitchAdapter(Function1 action, int selector) {
        this.selector = selector;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Example: selector 3 calls StepperKt.incrementValue(action); selector 9 falls through to
        // the default and selects the period column.
        switch (selector) {
            case 0: return SliderKt.decreaseValue(action);
            case 1: return SliderKt.increaseValue(action);
            case 2: return StepperKt.decrementValue(action);
            case 3: return StepperKt.incrementValue(action);
            case 4: return TimePickerKt.selectHourColumn(action);
            case 5: return TimePickerKt.selectMinuteColumn(action);
            case 6: return TimePickerKt.selectSecondColumn(action);
            default: return TimePickerKt.selectPeriodColumn(action);
        }
    }

    // Chooses which function invoke() forwards to.
    public final int selector;
}
