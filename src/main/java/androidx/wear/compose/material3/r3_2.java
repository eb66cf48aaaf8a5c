/*
 * Wraps a pager state, a modifier, two content functions, an animation spec and two ints so they
 * can be run later as a two-argument function that takes a Composer and an Integer. The kind
 * stored in b picks which of two PagerScaffoldKt methods gets all seven captured values, followed
 * by the composer and the unboxed int. Every field is final, so each instance always makes the
 * same call.
 */
package androidx.wear.compose.material3;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.wear.compose.foundation.pager.PagerState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class r3_2 implements Function2 {
    // Chooses which call invoke makes.
    public final int b;
    public final PagerState c;
    public final Modifier d;
    public final Function3 e;
    public final AnimationSpec f;
    public final Function2 g;
    public final int h;
    public final int i;

    public r3_2(PagerState pagerState, Modifier modifier, Function3 pageContent, AnimationSpec animationSpec, Function2 bodyContent, int changed, int changedSecondary, int kind) {
        this.b = kind;
        this.c = pagerState;
        this.d = modifier;
        this.e = pageContent;
        this.f = animationSpec;
        this.g = bodyContent;
        this.h = changed;
        this.i = changedSecondary;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only kind 0 goes to d; every other value, negatives included, goes to k.
        switch (this.b) {
            case 0:
                // p2 must be a non-null Integer, because unboxing a null throws
                // NullPointerException before the call is made.
                return PagerScaffoldKt.d(this.c, this.d, this.e, this.f, this.g, this.h, this.i, (Composer) p1, ((Integer) p2).intValue());
            default:
                return PagerScaffoldKt.k(this.c, this.d, this.e, this.f, this.g, this.h, this.i, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
