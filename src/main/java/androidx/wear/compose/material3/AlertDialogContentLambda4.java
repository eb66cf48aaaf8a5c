/*
 * Captures a Modifier, PaddingValues, a vertical Arrangement, three n3.e_2 values and an n3.c_2
 * value, and replays them into AlertDialogKt when invoke receives a Composer and an Integer. The
 * constructor used decides the target: the first sets selector 1 and leads to AlertDialogKt.C, the
 * second sets selector 0 and leads to AlertDialogKt.h0. Both targets get the arguments in the same
 * order, so the two constructors differ only in parameter order and selector.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class AlertDialogContentLambda4 implements n3.e_2 {
    public final int selector;
    public final Modifier modifier;
    public final PaddingValues padding;
    public final Arrangement.Vertical arrangement;
    public final n3.e_2 title;
    public final n3.e_2 text;
    public final n3.e_2 buttons;
    public final n3.c_2 scrollContent;

    /**
     * Sets selector 1; any selector other than 0 reaches the default branch in invoke.
     */
    public AlertDialogContentLambda4(Modifier modifier, PaddingValues padding, Arrangement.Vertical arrangement, n3.e_2 title, n3.e_2 text, n3.e_2 buttons, n3.c_2 scrollContent) {
        this.selector = 1;
        this.modifier = modifier;
        this.padding = padding;
        this.arrangement = arrangement;
        this.title = title;
        this.text = text;
        this.buttons = buttons;
        this.scrollContent = scrollContent;
    }
    /**
     * Parameters come in a different order than in the other constructor, but each is stored under
     * its own name, so callers must match positions by name, not by order.
     */
    public AlertDialogContentLambda4(n3.e_2 title, Modifier modifier, n3.e_2 text, n3.e_2 buttons, Arrangement.Vertical arrangement, PaddingValues padding, n3.c_2 scrollContent) {
        this.selector = 0;
        this.title = title;
        this.modifier = modifier;
        this.text = text;
        this.buttons = buttons;
        this.arrangement = arrangement;
        this.padding = padding;
        this.scrollContent = scrollContent;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.selector) {
            case 0: {
                Composer composer = (Composer)composerArg;
                // Unboxing the flag throws NullPointerException when changedArg is null.
                int changed = (Integer)changedArg;
                return AlertDialogKt.h0(this.modifier, this.padding, this.arrangement, this.title, this.text, this.buttons, this.scrollContent, composer, changed);
            }

            default: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return AlertDialogKt.C(this.modifier, this.padding, this.arrangement, this.title, this.text, this.buttons, this.scrollContent, composer, changed);
            }

        }
    }
}
