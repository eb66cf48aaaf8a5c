/*
 * Captures every argument of one ConfirmationDialogKt call so the call can be replayed later with
 * only a Composer and an int: a boolean, a Function0, a Function1, a Modifier, colors,
 * DialogProperties, a long duration, content and two int masks. The constructor writes each value
 * once into a final field. invoke reads them back and forwards the full list, followed by its own
 * two arguments, to one of three entry points chosen by the case index.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class b2_2 implements Function2 {
    public final int k;
    public final int l;
    public final ConfirmationDialogColors g;
    public final Function2 j;
    public final long i;
    public final boolean c;
    public final DialogProperties h;
    public final int b;
    public final Function1 e;
    public final Function0 d;
    public final Modifier f;

    /**
     * The two masks are stored as given and passed on unchanged; only the int supplied to invoke
     * varies between calls.
     */
    public b2_2(boolean enabled, Function0 onDismiss, Function1 onConfirm, Modifier modifier, ConfirmationDialogColors colors, DialogProperties properties, long durationMillis, Function2 content, int changed, int changed1, int caseIndex) {
        this.b = caseIndex;
        this.c = enabled;
        this.d = onDismiss;
        this.e = onConfirm;
        this.f = modifier;
        this.g = colors;
        this.h = properties;
        this.i = durationMillis;
        this.j = content;
        this.k = changed;
        this.l = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object unitValue;
        int caseIndex = this.b;
        Modifier modifier = this.f;
        DialogProperties dialogProperties = this.h;
        Function2 content = this.j;
        // Index 0 reaches o, 1 reaches E and any other value reaches g; each receives identical
        // arguments, so the index alone decides the target.
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                unitValue = ConfirmationDialogKt.o(this.c, this.d, this.e, modifier, this.g, dialogProperties, this.i, content, this.k, this.l, composer, intValue);
                break;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                unitValue = ConfirmationDialogKt.E(this.c, this.d, this.e, modifier, this.g, dialogProperties, this.i, content, this.k, this.l, composer, intValue);
                break;
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                unitValue = ConfirmationDialogKt.g(this.c, this.d, this.e, modifier, this.g, dialogProperties, this.i, content, this.k, this.l, composer, intValue);
                break;
            }
        }
        return unitValue;
    }
}
