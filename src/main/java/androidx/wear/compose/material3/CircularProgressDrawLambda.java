/*
 * Packages two Animatables, ProgressIndicatorColors, a boolean and four floats, stored as
 * startAngle, sweepAngle, strokeWidth and radius, and passes all of them in that order to
 * CircularProgressIndicatorKt when invoke runs. Selector 0 casts the argument to CacheDrawScope
 * and calls n; any other selector casts it to ContentDrawScope and calls d. The argument must
 * match the scope type for its selector, or the cast throws ClassCastException.
 */
package androidx.wear.compose.material3;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class CircularProgressDrawLambda implements n3.c_2 {
    public final int selector;
    public final Animatable animatable;
    public final ProgressIndicatorColors colors;
    public final boolean flag;
    public final Animatable secondAnimatable;
    public final float startAngle;
    public final float sweepAngle;
    public final float strokeWidth;
    public final float radius;

    public CircularProgressDrawLambda(Animatable animatable, ProgressIndicatorColors colors, boolean flag, Animatable secondAnimatable, float startAngle, float sweepAngle, float strokeWidth, float radius, int selector) {
        this.selector = selector;
        this.animatable = animatable;
        this.colors = colors;
        this.flag = flag;
        this.secondAnimatable = secondAnimatable;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.strokeWidth = strokeWidth;
        this.radius = radius;
    }
    @Override
    public final Object invoke(Object scope) {
        int selector = this.selector;
        // Both branches pass radius last among the captured values, just before the cast scope.
        float radius = this.radius;
        switch(selector) {
            case 0:
                return CircularProgressIndicatorKt.n(this.animatable, this.colors, this.flag,
                this.secondAnimatable, this.startAngle, this.sweepAngle, this.strokeWidth, radius, ((CacheDrawScope) scope));

            default:
                return CircularProgressIndicatorKt.d(this.animatable, this.colors, this.flag,
                this.secondAnimatable, this.startAngle, this.sweepAngle, this.strokeWidth, radius, ((ContentDrawScope) scope));

        }
    }
}
