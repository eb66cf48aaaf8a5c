/*
 * Holds a ScalingLazyListState and exposes it as a Function3 over box scope, composer and change
 * flags, forwarding each call to one of two ScreenScaffoldKt functions together with that list
 * state.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.wear.compose.foundation.lazy.ScalingLazyListState;
import kotlin.jvm.functions.Function3;

public final class x4 implements Function3 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int b;
    public final ScalingLazyListState c;

    public x4(ScalingLazyListState listState, int classId) {
        this.b = classId;
        this.c = listState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // A b of 0 runs g and any other value runs r. The third argument is unboxed from Integer,
        // so it must not be null.
        switch (this.b) {
            case 0:
                return ScreenScaffoldKt.g(this.c, (BoxScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ScreenScaffoldKt.r(this.c, (BoxScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
