/*
 * Forwards the Animatable passed to invoke, together with a captured Animatable and two
 * MutableState values, to one of two static methods on AnimationSpecUtilsKt$FadeLabel$1$1: f for
 * selector 0, g for anything else. The argument is cast before the switch, so a wrong type fails
 * for both selectors.
 */
package androidx.wear.compose.material3;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

public final class FadeLabelAnimatableLambda implements n3.c_2 {
    public final int selector;
    public final Animatable animatable;
    public final MutableState state;
    public final MutableState secondState;

    public FadeLabelAnimatableLambda(Animatable animatable, MutableState state, MutableState secondState, int selector) {
        this.selector = selector;
        this.animatable = animatable;
        this.state = state;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object animatableArg) {
        int selector = this.selector;
        MutableState secondState = this.secondState;
        Animatable target = (Animatable)animatableArg;
        switch(selector) {
            case 0:
                return AnimationSpecUtilsKt$FadeLabel$1$1.f(this.animatable, this.state, secondState, target);

            default:
                return AnimationSpecUtilsKt$FadeLabel$1$1.g(this.animatable, this.state, secondState, target);

        }
    }
}
