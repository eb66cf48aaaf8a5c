/*
 * Captures a LazyListState into a three-argument Compose function of box scope, composer and
 * changed bits. classId 0 routes to ScreenScaffoldKt.s and any other value routes to
 * ScreenScaffoldKt.f, each with the list state followed by the three call arguments.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class v4_2 implements Function3 {
    public final int classId;
    /**
     * The list state is stored by reference and forwarded on each invoke, so both targets observe
     * the same live instance.
     */
    public final LazyListState listState;

    public v4_2(LazyListState lazyListState, int classId) {
        this.classId = classId;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.classId) {
            case 0:
                return ScreenScaffoldKt.s(
                        this.listState,
                        (BoxScope) scope,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            default:
                return ScreenScaffoldKt.f(
                        this.listState,
                        (BoxScope) scope,
                        (Composer) composer,
                        ((Integer) changed).intValue());
        }
    }
}
