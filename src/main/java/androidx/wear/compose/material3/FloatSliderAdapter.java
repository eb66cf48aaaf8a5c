/*
 * Forwards a Float to a captured value-change callback, through SliderKt for selector 0 and
 * through StepperKt for any other selector.
 */
package androidx.wear.compose.material3;

import kotlin.jvm.functions.Function1;

public final class FloatSliderAdapter implements Function1 {
    public final Function1 onValueChange;

    public FloatSliderAdapter(Function1 onValueChange, int selector) {
        this.selector = selector;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 must be a Float; any other boxed type fails the cast before either target runs.
        switch (selector) {
            case 0: return SliderKt.onSliderValue(onValueChange, (Float) p1);
            default: return StepperKt.onStepperValue(onValueChange, (Float) p1);
        }
    }

    // Chooses which function invoke() forwards to.
    public final int selector;
}
