/*
 * Captures two Animatables, an x3.a0_2 value and an animation spec. When invoked with one more
 * Animatable, it hands all five to one of two animation methods, chosen by b.
 */
package androidx.wear.compose.material3;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.jvm.functions.Function1;

public final class s1_2 implements Function1 {
    // Chooses which call invoke makes.
    public final int b;
    public final Animatable c;
    public final x3.a0_2 d;
    public final Animatable e;
    public final AnimationSpec f;

    public s1_2(Animatable sweepAnimatable, x3.a0_2 overflowAnimator, Animatable rotationAnimatable, AnimationSpec animationSpec, int kind) {
        this.b = kind;
        this.c = sweepAnimatable;
        this.d = overflowAnimator;
        this.e = rotationAnimatable;
        this.f = animationSpec;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.b) {
            case 0:
                // p1 is cast to Animatable and always goes last, after the four captured values.
                // Kind 0 takes this branch and every other value takes the segmented one.
                return CircularProgressIndicatorKt$AnimatedCircularProgressIndicatorWithOverflowImpl$1$1.f(this.c, this.d, this.e, this.f, (Animatable) p1);
            default:
                return SegmentedCircularProgressIndicatorKt$SegmentedCircularProgressIndicator$1$1.f(this.c, this.d, this.e, this.f, (Animatable) p1);
        }
    }
}
