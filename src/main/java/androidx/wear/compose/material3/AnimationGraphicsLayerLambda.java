/*
 * Applies one captured Animatable to the GraphicsLayerScope passed to invoke, routing to one of
 * five static methods in AnimationSpecUtilsKt, ConfirmationDialogKt or OpenOnPhoneDialogKt
 * according to selector. Every branch casts the argument to GraphicsLayerScope, so callers must
 * pass that type.
 */
package androidx.wear.compose.material3;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class AnimationGraphicsLayerLambda implements n3.c_2 {
    public final int selector;
    public final Animatable animatable;

    @Override
    public final Object invoke(Object scope) {
        int selector = this.selector;
        switch(selector) {
            case 0:
                return AnimationSpecUtilsKt.b(this.animatable, ((GraphicsLayerScope) scope));

            case 1:
                return ConfirmationDialogKt.u(this.animatable, ((GraphicsLayerScope) scope));

            case 2:
                return ConfirmationDialogKt.s(this.animatable, ((GraphicsLayerScope) scope));

            case 3:
                return ConfirmationDialogKt.A(this.animatable, ((GraphicsLayerScope) scope));

            // Covers selector 4 and every value outside 0 to 3, including negatives.
            default:
                return OpenOnPhoneDialogKt.h(this.animatable, ((GraphicsLayerScope) scope));

        }
    }

    public AnimationGraphicsLayerLambda(Animatable animatable, int selector) {
        this.selector = selector;
        this.animatable = animatable;
    }
}
