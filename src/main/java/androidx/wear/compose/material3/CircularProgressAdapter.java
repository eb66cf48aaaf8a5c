/*
 * Captures the arguments of a circular progress indicator and replays them as a composable lambda
 * taking a Composer and an Integer. invoke() forwards all ten stored values plus those two
 * arguments to one CircularProgressIndicatorKt function. Selector 0 chooses
 * circularIndicatorContent; every other value chooses segmentedIndicatorContent.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CircularProgressAdapter implements Function2 {
    public final Modifier modifier;
    public final float startAngle;
    public final float endAngle;
    public final ProgressIndicatorColors colors;
    public final float trackWidth;
    public final float indicatorWidth;
    public final boolean isAnimated;
    public final int segments;
    public final int sweepIndex;
    /**
     * Kept as a Function0, not a number, so the target reads the progress value only when it runs.
     */
    public final Function0 progress;

    public CircularProgressAdapter(Function0 progress, Modifier modifier, float startAngle, float endAngle, ProgressIndicatorColors colors, float trackWidth, float indicatorWidth, boolean isAnimated, int segments, int sweepIndex, int selector) {
        this.selector = selector;
        this.progress = progress;
        this.modifier = modifier;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
        this.colors = colors;
        this.trackWidth = trackWidth;
        this.indicatorWidth = indicatorWidth;
        this.isAnimated = isAnimated;
        this.segments = segments;
        this.sweepIndex = sweepIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches take identical argument lists, so one instance can switch target just by
        // its selector; the two casts assume the caller passes a Composer first and an Integer
        // second.
        switch (selector) {
            case 0: return CircularProgressIndicatorKt.circularIndicatorContent(progress, modifier, startAngle, endAngle, colors, trackWidth, indicatorWidth, isAnimated, segments, sweepIndex, (Composer) p1, (Integer) p2);
            default: return CircularProgressIndicatorKt.segmentedIndicatorContent(progress, modifier, startAngle, endAngle, colors, trackWidth, indicatorWidth, isAnimated, segments, sweepIndex, (Composer) p1, (Integer) p2);
        }
    }

    // Chooses which function invoke() forwards to.
    public final int selector;
}
