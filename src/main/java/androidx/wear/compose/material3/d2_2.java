/*
 * Pairs a Function1 with an Animatable and, on each call with a Composer and an int, forwards them
 * to ConfirmationDialogKt.C for case index 0 or to OpenOnPhoneDialogKt.g otherwise.
 */
package androidx.wear.compose.material3;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class d2_2 implements Function2 {
    public final Animatable d;
    public final int b;
    public final Function1 c;

    public d2_2(Function1 onValueChange, Animatable animatable, int caseIndex) {
        this.b = caseIndex;
        this.c = onValueChange;
        this.d = animatable;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any index other than 0, such as 1 or 2, takes the OpenOnPhoneDialogKt branch.
        switch (this.b) {
            case 0:
                return ConfirmationDialogKt.C(this.c, this.d, (Composer) p1, (Integer) p2);
            default:
                return OpenOnPhoneDialogKt.g(this.c, this.d, (Composer) p1, (Integer) p2);
        }
    }
}
