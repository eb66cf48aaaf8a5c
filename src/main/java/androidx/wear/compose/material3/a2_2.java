/*
 * Holds a one-argument block, confirmation dialog colors and a content action, and replays them
 * with a Composer and changed flags into one of three ConfirmationDialogKt helpers; modes 0 and 1
 * each have their own case, and every other mode uses the third helper.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;

public final class a2_2 implements n3.SuspendAction {
    public final ConfirmationDialogColors d;
    public final n3.SuspendAction e;
    public final n3.ScopeBlock c;
    public final int b;

    public a2_2(n3.ScopeBlock block, ConfirmationDialogColors colors, n3.SuspendAction content, int mode) {
        this.b = mode;
        this.c = block;
        this.d = colors;
        this.e = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (b) {
            case 0:
                return ConfirmationDialogKt.q(c, d, e, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ConfirmationDialogKt.e(c, d, e, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ConfirmationDialogKt.B(c, d, e, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
