/*
 * Holds the full argument set for one of two Composer-taking calls, PagerKt.g or SliderKt.e, and
 * replays it when invoked with a Composer and an integer of changed flags. The constructor used
 * fixes the mode: the pager-state constructor sets 0 and the indicator-source constructor sets 1,
 * so the branch taken always matches what the fields hold. Several Object fields are shared
 * between the two argument shapes and hold different types depending on mode, so each is cast back
 * only inside its matching branch.
 */
package androidx.wear.compose.foundation.pager;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.wear.compose.foundation.rotary.RotaryScrollableBehavior;
import androidx.wear.compose.material3.SliderColors;
import androidx.wear.compose.material3.SliderKt;

import kotlin.jvm.functions.Function4;

public final class d_2 implements n3.SuspendAction {
    public final int c;
    public final int h;
    public final int i;
    public final n3.ScopeBlock d;
    /**
     * Holds the PagerState in mode 0 and the indicator state source in mode 1, and fields k, l, m
     * and n are reused the same way.
     */
    public final Object j;
    public final Modifier e;
    public final Object k;
    public final Object l;
    public final boolean f;
    public final boolean g;
    public final Object m;
    public final Object n;
    public final int b;

    public d_2(int value, n3.ScopeBlock block, s3.IndicatorStateSource source, Modifier modifier, n3.SuspendAction firstContent, n3.SuspendAction secondContent, boolean firstFlag, boolean secondFlag, Shape shape, SliderColors colors, int firstFlags, int secondFlags) {
        this.b = 1;
        this.c = value;
        this.d = block;
        this.j = source;
        this.e = modifier;
        this.k = firstContent;
        this.l = secondContent;
        this.f = firstFlag;
        this.g = secondFlag;
        this.m = shape;
        this.n = colors;
        this.h = firstFlags;
        this.i = secondFlags;
    }

    public d_2(PagerState state, Modifier modifier, PaddingValues padding, int value, TargetedFlingBehavior flingBehavior, boolean firstFlag, boolean secondFlag, n3.ScopeBlock block, RotaryScrollableBehavior rotaryBehavior, Function4 content, int firstFlags, int secondFlags) {
        this.b = 0;
        this.j = state;
        this.e = modifier;
        this.k = padding;
        this.c = value;
        this.l = flingBehavior;
        this.f = firstFlag;
        this.g = secondFlag;
        this.d = block;
        this.m = rotaryBehavior;
        this.n = content;
        this.h = firstFlags;
        this.i = secondFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is unboxed from an Integer, so a null there throws
        // NullPointerException before either helper runs.
        switch (b) {
            case 0:
                return PagerKt.g((PagerState) j, e, (PaddingValues) k, c, (TargetedFlingBehavior) l, f, g, d, (RotaryScrollableBehavior) m, (Function4) n, h, i, (Composer) composer, ((Integer) changed).intValue());
            default:
                return SliderKt.e(c, d, (s3.IndicatorStateSource) j, e, (n3.SuspendAction) k, (n3.SuspendAction) l, f, g, (Shape) m, (SliderColors) n, h, i, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
