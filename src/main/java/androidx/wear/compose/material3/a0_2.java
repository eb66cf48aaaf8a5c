/*
 * Captures an action and acts as a three-argument block that, given a RowScope, a Composer and
 * changed flags, forwards them together with the action to one of two AlertDialogKt helpers chosen
 * by mode, with any mode other than 0 going to AlertDialogKt.Z.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

public final class a0_2 implements n3.Function3 {
    public final n3.Action c;
    public final int b;

    public a0_2(int mode, n3.Action action) {
        this.b = mode;
        this.c = action;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (b) {
            case 0:
                return AlertDialogKt.q0(c, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return AlertDialogKt.Z(c, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
