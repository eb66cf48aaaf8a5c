/*
 * Wraps either a stepper call or a carousel call as a Compose function of composer and changed
 * bits. The first constructor stores stepper arguments and takes classId 0 or 1, which invoke
 * routes to StepperKt.e or StepperKt.h. The second constructor fixes classId at 2 and stores
 * carousel arguments, which the default branch sends to CarouselKt.k. Several Object and Function
 * fields hold different types in the two shapes, so invoke casts each one back according to
 * classId.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import s3.b_2;

public final class u5 implements Function2 {
    /**
     * 0 and 1 pick the two stepper targets, and every other value picks the carousel target.
     */
    public final int classId;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * For the stepper shape this holds the float step value. For the carousel shape it holds the
     * float passed in the same position to CarouselKt.k.
     */
    public final float stepValue;
    /**
     * This holds the b_2 value in the stepper branches and the PaddingValues in the carousel
     * branch.
     */
    public final Object interaction;
    /**
     * This holds StepperColors in the stepper branches and a TargetedFlingBehavior in the carousel
     * branch.
     */
    public final Object colors;
    /**
     * This field is typed as the shared Function supertype because the stepper shape stores a
     * Function3 and the carousel shape a Function4.
     */
    public final Function fling;
    public final Function2 onValueChange;
    /**
     * This holds the Function2 content for steppers and the Orientation for the carousel.
     */
    public final Object content;
    public final Modifier modifier;
    /**
     * This holds the Function1 value source for steppers and the CarouselState for the carousel.
     */
    public final Object valueSource;
    public final int steps;
    public final boolean enabled;

    /**
     * Stepper shape. Any classId other than 0 or 1 falls to the carousel branch, where casting the
     * stored Function1 to CarouselState throws ClassCastException.
     */
    public u5(
            float stepValue,
            Function1 valueSource,
            int steps,
            Function2 onValueChange,
            Function2 content,
            Modifier modifier,
            boolean enabled,
            b_2 range,
            StepperColors stepperColors,
            Function3 fling,
            int changedFlags,
            int defaultFlags,
            int classId) {
        this.classId = classId;
        this.stepValue = stepValue;
        this.valueSource = valueSource;
        this.steps = steps;
        this.onValueChange = onValueChange;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interaction = range;
        this.colors = stepperColors;
        this.fling = fling;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Carousel shape. classId is fixed at 2, so only the default branch reads these fields. For
     * example, the Orientation is stored in content and is cast back from there.
     */
    public u5(
            CarouselState carouselState,
            Orientation orientation,
            Function2 onValueChange,
            PaddingValues paddingValues,
            int steps,
            Modifier modifier,
            float stepValue,
            TargetedFlingBehavior targetedFlingBehavior,
            boolean enabled,
            Function4 fling,
            int changedFlags,
            int defaultFlags) {
        // Setting classId here, rather than taking it as a parameter, keeps this shape from
        // reaching a stepper branch, whose Function1 cast would fail on the CarouselState.
        this.classId = 2;
        this.valueSource = carouselState;
        this.content = orientation;
        this.onValueChange = onValueChange;
        this.interaction = paddingValues;
        this.steps = steps;
        this.modifier = modifier;
        this.stepValue = stepValue;
        this.colors = targetedFlingBehavior;
        this.enabled = enabled;
        this.fling = fling;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.classId) {
            case 0:
                return StepperKt.e(
                        this.stepValue,
                        (Function1) this.valueSource,
                        this.steps,
                        this.onValueChange,
                        (Function2) this.content,
                        this.modifier,
                        this.enabled,
                        (b_2) this.interaction,
                        (StepperColors) this.colors,
                        (Function3) this.fling,
                        this.changedFlags,
                        this.defaultFlags,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            // Case 1 uses the same stored arguments and casts as case 0 and differs only in
            // calling StepperKt.h.
            case 1:
                return StepperKt.h(
                        this.stepValue,
                        (Function1) this.valueSource,
                        this.steps,
                        this.onValueChange,
                        (Function2) this.content,
                        this.modifier,
                        this.enabled,
                        (b_2) this.interaction,
                        (StepperColors) this.colors,
                        (Function3) this.fling,
                        this.changedFlags,
                        this.defaultFlags,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            // This branch is reached by every carousel instance and by any stepper instance given
            // a classId outside 0 and 1.
            default:
                return CarouselKt.k(
                        (CarouselState) this.valueSource,
                        (Orientation) this.content,
                        this.onValueChange,
                        (PaddingValues) this.interaction,
                        this.steps,
                        this.modifier,
                        this.stepValue,
                        (TargetedFlingBehavior) this.colors,
                        this.enabled,
                        (Function4) this.fling,
                        this.changedFlags,
                        this.defaultFlags,
                        (Composer) composer,
                        ((Integer) changed).intValue());
        }
    }
}
