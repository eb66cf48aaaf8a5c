/*
 * Pairs a three-argument content block with a row scope and, when invoked with a Composer and
 * changed flags, passes both to a helper chosen by mode. Modes 0 to 3 select the four CardKt
 * helpers, and mode 4 or any other value falls to ListHeaderKt.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;

public final class a1_2 implements n3.SuspendAction {
    public final n3.Function3 c;
    public final RowScope d;
    public final int b;

    /**
     * Accepts the concrete RowScopeInstance but stores it as the RowScope interface that the
     * helpers take.
     */
    public a1_2(n3.Function3 content, RowScopeInstance scope, int mode) {
        this.b = mode;
        this.c = content;
        this.d = scope;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (b) {
            case 0:
                return CardKt.h(c, d, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return CardKt.u(c, d, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return CardKt.r(c, d, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return CardKt.v(c, d, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ListHeaderKt.d(c, d, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
