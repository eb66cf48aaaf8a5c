/*
 * Captures a ConfirmationDialogDefaults instance, a modifier and two change ints, so that one of
 * four ConfirmationDialogDefaults methods can be composed later from a Composer and an Integer.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class t1_2 implements Function2 {
    // Chooses which call invoke makes.
    public final int b;
    public final ConfirmationDialogDefaults c;
    public final Modifier d;
    public final int e;
    public final int f;

    public t1_2(ConfirmationDialogDefaults defaults, Modifier modifier, int changed, int changedSecondary, int kind) {
        this.b = kind;
        this.c = defaults;
        this.d = modifier;
        this.e = changed;
        this.f = changedSecondary;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kinds map as 0 to b, 1 to a, 2 to c, and 3 or any other value to e. The targets are
        // static, so the captured instance c is passed as an ordinary first argument.
        switch (this.b) {
            case 0:
                return ConfirmationDialogDefaults.b(this.c, this.d, this.e, this.f, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return ConfirmationDialogDefaults.a(this.c, this.d, this.e, this.f, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                return ConfirmationDialogDefaults.c(this.c, this.d, this.e, this.f, (Composer) p1, ((Integer) p2).intValue());
            default:
                return ConfirmationDialogDefaults.e(this.c, this.d, this.e, this.f, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
