/*
 * Keeps the content, modifier, colors, buttons and two int flags for a ConfirmationDialogKt call,
 * and replays them as a Function2 of composer and change flags. The class id decides which of
 * three functions runs.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class y1 implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int b;
    public final Function1 c;
    public final Modifier d;
    public final ConfirmationDialogColors e;
    public final Function2 f;
    public final int g;
    public final int h;

    public y1(Function1 content, Modifier modifier, ConfirmationDialogColors colors, Function2 buttons, int changed, int changed1, int classId) {
        this.b = classId;
        this.c = content;
        this.d = modifier;
        this.e = colors;
        this.f = buttons;
        // The two ints from the constructor are kept apart from the change flags given to invoke.
        // Both reach the target, with the stored pair first.
        this.g = changed;
        this.h = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A class id of 0 picks p and 1 picks G. Any other id picks k.
        switch (this.b) {
            case 0:
                return ConfirmationDialogKt.p(this.c, this.d, this.e, this.f, this.g, this.h, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ConfirmationDialogKt.G(this.c, this.d, this.e, this.f, this.g, this.h, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ConfirmationDialogKt.k(this.c, this.d, this.e, this.f, this.g, this.h, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
