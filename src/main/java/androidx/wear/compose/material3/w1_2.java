/*
 * Captures a boolean and a long timeout, and forwards them with the box scope, composer and
 * changed bits to ConfirmationDialogKt.b.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class w1_2 implements Function3 {
    /**
     * Both fields are set only at construction, so every invoke passes the same flag and timeout.
     */
    public final boolean flag;
    public final long timeout;

    public w1_2(long timeout, boolean flag) {
        this.flag = flag;
        this.timeout = timeout;
    }

    @Override
    public final Object invoke(
            Object scope, Object composer, Object changed) {
        return ConfirmationDialogKt.b(
                this.flag,
                this.timeout,
                (BoxScope) scope,
                (Composer) composer,
                ((Integer) changed).intValue());
    }
}
