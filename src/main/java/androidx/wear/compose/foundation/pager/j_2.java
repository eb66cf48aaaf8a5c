/*
 * Captures a list and, when invoked, computes an int from it through PagerState or PagerStateImpl
 * depending on mode, returning it boxed as an Integer; any mode other than 0 uses PagerStateImpl.
 */
package androidx.wear.compose.foundation.pager;

import java.util.List;

public final class j_2 implements n3.Action {
    public final List c;
    public final int b;

    public j_2(List list, int mode) {
        this.b = mode;
        this.c = list;
    }

    @Override
    public final Object invoke() {
        int value;
        switch (b) {
            case 0:
                value = PagerState.c(c);
                break;
            default:
                value = PagerStateImpl.g(c);
                break;
        }
        return Integer.valueOf(value);
    }
}
