/*
 * Holds the drawing inputs of a circular progress indicator and passes them to a draw callback
 * given a single scope argument. Selector 0 forwards to drawIndicator with a ContentDrawScope;
 * every other selector forwards to cacheIndicatorDraw with a CacheDrawScope.
 */
package androidx.wear.compose.material3;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function1;

public final class CircularProgressDrawAdapter implements Function1 {
    /**
     * The same Animatable is read on each invoke, so later animation steps show through without
     * rebuilding this object.
     */
    public final Animatable progress;
    public final ProgressIndicatorColors colors;
    public final float strokeWidth;
    public final boolean isIndeterminate;
    public final float startAngle;
    public final float sweepAngle;
    public final float gapSize;

    public CircularProgressDrawAdapter(Animatable progress, ProgressIndicatorColors colors, float strokeWidth, boolean isIndeterminate, float startAngle, float sweepAngle, float gapSize, int selector) {
        this.selector = selector;
        this.progress = progress;
        this.colors = colors;
        this.strokeWidth = strokeWidth;
        this.isIndeterminate = isIndeterminate;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.gapSize = gapSize;
    }

    @Override
    public final Object invoke(Object p1) {
        // The scope cast is tied to the selector: handing a CacheDrawScope to a selector-0
        // instance, or the reverse, throws ClassCastException.
        switch (selector) {
            case 0: return CircularProgressIndicatorKt.drawIndicator(progress, colors, strokeWidth, isIndeterminate, startAngle, sweepAngle, gapSize, (ContentDrawScope) p1);
            default: return CircularProgressIndicatorKt.cacheIndicatorDraw(progress, colors, strokeWidth, isIndeterminate, startAngle, sweepAngle, gapSize, (CacheDrawScope) p1);
        }
    }

    // Chooses which function invoke() forwards to.
    public final int selector;
}
