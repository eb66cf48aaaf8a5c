/*
 * Captures a TransformingLazyColumnState into a three-argument Compose function of box scope,
 * composer and changed bits. classId 0 calls ScreenScaffoldKt.z and any other value calls
 * ScreenScaffoldKt.i, each with the state first and the three call arguments after it in call
 * order.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnState;
import kotlin.jvm.functions.Function3;

public final class w4_2 implements Function3 {
    public final int classId;
    /**
     * The state is forwarded by reference on every call, so it reflects the column's current
     * scroll state whenever invoke runs.
     */
    public final TransformingLazyColumnState state;

    public w4_2(TransformingLazyColumnState transformingLazyColumnState,
            int classId) {
        this.classId = classId;
        this.state = transformingLazyColumnState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.classId) {
            case 0:
                return ScreenScaffoldKt.z(
                        this.state,
                        (BoxScope) scope,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            default:
                return ScreenScaffoldKt.i(
                        this.state,
                        (BoxScope) scope,
                        (Composer) composer,
                        ((Integer) changed).intValue());
        }
    }
}
