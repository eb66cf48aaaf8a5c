/*
 * Computes a value from one captured Animatable through a no-argument invoke, with the selector
 * choosing which of five static methods in the shape and dialog helpers does the work.
 */
package androidx.wear.compose.material3;

import androidx.compose.animation.core.Animatable;

public final class AnimatedShapeProvider implements n3.a_2 {
    public final int selector;
    public final Animatable animatable;

    @Override
    public final Object invoke() {
        int selector = this.selector;
        switch(selector) {
            case 0:
                return AnimatedToggleRoundedCornerShapeKt$rememberAnimatedToggleRoundedCornerShape$2$1$1.a(this.animatable);

            case 1:
                return RoundButtonKt$rememberAnimatedPressedButtonShape$1$1$1.a(this.animatable);

            case 2:
                return AnimatedToggleRoundedCornerShapeKt.a(this.animatable);

            case 3:
                return ConfirmationDialogKt.i(this.animatable);

            default:
                return ConfirmationDialogKt.y(this.animatable);
        }
    }

    /**
     * The selector is stored unchecked; values of 4 and above, and negatives, all reach
     * ConfirmationDialogKt.y.
     */
    public AnimatedShapeProvider(Animatable animatable, int selector) {
        this.selector = selector;
        this.animatable = animatable;
    }
}
