/*
 * Packs the arguments for a segmented circular progress indicator draw callback into one
 * Function1, so Compose can be handed a single closure. The int b picks the variant when the
 * object is built. With b set to 0, the argument is treated as a ContentDrawScope and sent to
 * SegmentedCircularProgressIndicatorKt.h. With any other value, it is treated as a CacheDrawScope
 * and sent to SegmentedCircularProgressIndicatorKt.c. Both branches pass the other nine fields
 * unchanged and in constructor order, with the scope last.
 */
package androidx.wear.compose.material3;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function1;

public final class e5 implements Function1 {
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final int g;
    public final Animatable h;
    public final ProgressIndicatorColors i;
    public final boolean j;
    public final Function1 k;
    /**
     * Selects the variant and is set from the last constructor parameter. Only 0 is special: 1, 2
     * or -1 all take the default CacheDrawScope branch.
     */
    public final int b;

    public e5(float f, float f2, float f3, float f4, int i, Animatable animatable, ProgressIndicatorColors progressIndicatorColors, boolean z, Function1 function1, int i2) {
        this.b = i2;
        this.c = f;
        this.d = f2;
        this.e = f3;
        this.f = f4;
        this.g = i;
        this.h = animatable;
        this.i = progressIndicatorColors;
        this.j = z;
        this.k = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast in each branch, so a caller that picks b = 0 but passes a
        // CacheDrawScope, or the reverse, gets a ClassCastException at invoke time.
        switch (this.b) {
            case 0:
                float f = this.c;
                float f2 = this.d;
                float f3 = this.e;
                float f4 = this.f;
                int i = this.g;
                Animatable animatable = this.h;
                ProgressIndicatorColors progressIndicatorColors = this.i;
                boolean z = this.j;
                Function1 function1 = this.k;
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                return SegmentedCircularProgressIndicatorKt.h(f, f2, f3, f4, i, animatable, progressIndicatorColors, z, function1, contentDrawScope);
            default:
                float f5 = this.c;
                float f6 = this.d;
                float f7 = this.e;
                float f8 = this.f;
                int i2 = this.g;
                Animatable animatable2 = this.h;
                ProgressIndicatorColors progressIndicatorColors2 = this.i;
                boolean z2 = this.j;
                Function1 function12 = this.k;
                return SegmentedCircularProgressIndicatorKt.c(f5, f6, f7, f8, i2, animatable2, progressIndicatorColors2, z2, function12, (CacheDrawScope) obj);
        }
    }
}
