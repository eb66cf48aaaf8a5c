/*
 * Bundles a pager state, an int, a rotary behavior and a content function, and on invocation with
 * a Composer and changed flags passes them in that order to one of three PagerKt helpers selected
 * by mode.
 */
package androidx.wear.compose.foundation.pager;

import androidx.compose.runtime.Composer;
import androidx.wear.compose.foundation.rotary.RotaryScrollableBehavior;

import kotlin.jvm.functions.Function4;

public final class e_2 implements n3.SuspendAction {
    public final Function4 f;
    public final int e;
    public final RotaryScrollableBehavior c;
    public final PagerState d;
    public final int b;

    public e_2(RotaryScrollableBehavior behavior, PagerState state, int value, Function4 content, int mode) {
        this.b = mode;
        this.c = behavior;
        this.d = state;
        this.e = value;
        this.f = content;
    }

    /**
     * Fixes mode 2, which has no case of its own and so reaches the default branch.
     */
    public e_2(PagerState state, int value, RotaryScrollableBehavior behavior, Function4 content) {
        this.b = 2;
        this.d = state;
        this.e = value;
        this.c = behavior;
        this.f = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Modes 0 and 1 can come only from the first constructor's mode argument.
        switch (b) {
            case 0:
                return PagerKt.k(d, e, c, f, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return PagerKt.e(d, e, c, f, (Composer) composer, ((Integer) changed).intValue());
            default:
                return PagerKt.j(d, e, c, f, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
