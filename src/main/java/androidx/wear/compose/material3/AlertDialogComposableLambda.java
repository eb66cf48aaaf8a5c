/*
 * Holds a fixed set of arguments and, when its two-argument invoke runs with a Composer and an
 * Integer flag value, forwards them to one static method picked by the selector field. Selectors
 * 0, 1 and 2 treat content as an n3.e_2 block and call into AlertDialogKt. Any other selector,
 * including the 3 set by the second constructor, treats content as OpenOnPhoneDialogDefaults and
 * calls OpenOnPhoneDialogDefaults.a. Selector and content type must agree, because a mismatch only
 * fails with a ClassCastException when invoke runs, not at construction.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class AlertDialogComposableLambda implements n3.e_2 {
    /**
     * Chooses the branch in invoke; every value other than 0, 1 and 2, negatives included, reaches
     * the default branch.
     */
    public final int selector;
    public final Modifier modifier;
    /**
     * Typed as Object so one field can hold either an n3.e_2 block or an
     * OpenOnPhoneDialogDefaults, depending on selector.
     */
    public final Object content;
    public final int firstFlags;
    public final int secondFlags;

    /**
     * The selector is stored unchecked; passing 3 or more here leaves an n3.e_2 in content, which
     * the default branch would cast to OpenOnPhoneDialogDefaults.
     */
    public AlertDialogComposableLambda(Modifier modifier, n3.e_2 content, int firstFlags, int secondFlags, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.content = content;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.selector) {
            case 0: {
                n3.e_2 block = (n3.e_2)content;
                Composer composer = (Composer)composerArg;
                // Unboxing throws NullPointerException if changedArg is null.
                int changed = (Integer)changedArg;
                return AlertDialogKt.j0(this.modifier, block, this.firstFlags, this.secondFlags, composer, changed);
            }

            case 1: {
                n3.e_2 block = (n3.e_2)content;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return AlertDialogKt.o0(this.modifier, block, this.firstFlags, this.secondFlags, composer, changed);
            }

            case 2: {
                n3.e_2 block = (n3.e_2)content;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return AlertDialogKt.g(this.modifier, block, this.firstFlags, this.secondFlags, composer, changed);
            }

            // Reached for selector 3 and for any value not listed above.
            default: {
                OpenOnPhoneDialogDefaults defaults = (OpenOnPhoneDialogDefaults)content;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return OpenOnPhoneDialogDefaults.a(defaults, this.modifier, this.firstFlags, this.secondFlags, composer, changed);
            }

        }
    }

    /**
     * Fixes selector at 3, so invoke takes the default branch, the only one whose cast expects an
     * OpenOnPhoneDialogDefaults content.
     */
    public AlertDialogComposableLambda(OpenOnPhoneDialogDefaults defaults, Modifier modifier, int firstFlags, int secondFlags) {
        this.selector = 3;
        this.content = defaults;
        this.modifier = modifier;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }
}
