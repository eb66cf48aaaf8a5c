/*
 * Captures a PagerState into a three-argument Compose function taking a box scope, a composer and
 * changed bits. classId 0 calls PagerScaffoldKt.f and any other value calls PagerScaffoldKt.e.
 * Both targets get the same four arguments, with the state first.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.wear.compose.foundation.pager.PagerState;
import kotlin.jvm.functions.Function3;

public final class v3_2 implements Function3 {
    public final int classId;
    /**
     * The pager state is read only when invoke runs, so every call sees whatever the state holds
     * at that moment.
     */
    public final PagerState pagerState;

    public v3_2(PagerState pagerState, int classId) {
        this.classId = classId;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.classId) {
            case 0:
                return PagerScaffoldKt.f(
                        this.pagerState,
                        (BoxScope) scope,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            default:
                return PagerScaffoldKt.e(
                        this.pagerState,
                        (BoxScope) scope,
                        (Composer) composer,
                        ((Integer) changed).intValue());
        }
    }
}
