/*
 * Maps a step index to a slider or stepper value update. The captured bounds, range, current
 * value, change callback and haptic feedback go, with the incoming Integer index, to
 * SliderKt.onStepIndex for selector 0 or StepperKt.onStepperIndex otherwise.
 */
package androidx.wear.compose.material3;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.jvm.functions.Function1;
import s3.b_2;

public final class SliderStepperAdapter implements Function1 {
    public final int maximum;
    public final b_2 valueRange;
    /**
     * value is frozen at construction, so a later invoke compares against this snapshot, not any
     * newer value.
     */
    public final float value;
    public final Function1 onChange;
    public final HapticFeedback haptic;
    public final int minimum;

    /**
     * Parameter order starts with minimum and maximum, unlike the field order; callers must follow
     * the constructor.
     */
    public SliderStepperAdapter(int minimum, int maximum, b_2 valueRange, float value, Function1 onChange, HapticFeedback haptic, int selector) {
        this.selector = selector;
        this.minimum = minimum;
        this.maximum = maximum;
        this.valueRange = valueRange;
        this.value = value;
        this.onChange = onChange;
        this.haptic = haptic;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 must be a boxed Integer index; the callback and haptic go to the target, which
        // decides when they fire.
        switch (selector) {
            case 0: return SliderKt.onStepIndex(minimum, maximum, valueRange, value, onChange, haptic, (Integer) p1);
            default: return StepperKt.onStepperIndex(minimum, maximum, valueRange, value, onChange, haptic, (Integer) p1);
        }
    }

    // Chooses which function invoke() forwards to.
    public final int selector;
}
