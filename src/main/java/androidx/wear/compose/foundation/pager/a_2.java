/*
 * Captures a pager state and, on each invocation with no arguments, reads a float from it through
 * one of two PagerKt helpers chosen by mode, then returns it boxed.
 */
package androidx.wear.compose.foundation.pager;

public final class a_2 implements n3.Action {
    public final PagerState c;
    public final int b;

    public a_2(PagerState state, int mode) {
        this.b = mode;
        this.c = state;
    }

    @Override
    public final Object invoke() {
        float value;
        switch (b) {
            case 0:
                value = PagerKt.i(c);
                break;
            default:
                value = PagerKt.n(c);
                break;
        }
        return value;
    }
}
