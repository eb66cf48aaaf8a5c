/*
 * Stores a context object, two floats, a content object and an int flag word. On invoke it
 * forwards them to OpenOnPhoneDialogKt.i, SwipeToRevealKt.B or the materialcore ToggleButtonKt.k,
 * depending on selector. What scope and content hold changes per branch: n3.a_2 and
 * ProgressIndicatorColors for selector 0, RevealState and n3.e_2 for 1, RowScope and n3.e_2
 * otherwise. Selector 0 also changes argument order, placing the colors between the two floats.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.wear.compose.materialcore.ToggleButtonKt;

public final class ToggleButtonComposableLambda implements n3.e_2 {
    public final int selector;
    public final Object scope;
    public final float firstSize;
    public final float secondSize;
    public final Object content;
    public final int flags;

    /**
     * Stores an n3.e_2 as content, which matches selector 1 with a RevealState scope or 2 and
     * above with a RowScope. Selector 0 casts content to ProgressIndicatorColors, so it pairs with
     * the other constructor instead.
     */
    public ToggleButtonComposableLambda(Object scope, float firstSize, float secondSize, n3.e_2 content, int flags, int selector) {
        this.selector = selector;
        this.scope = scope;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.content = content;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.selector) {
            case 0: {
                n3.a_2 progress = (n3.a_2)scope;
                ProgressIndicatorColors colors = (ProgressIndicatorColors)content;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // Colors go between firstSize and secondSize, matching this target's order rather
                // than the order of the other branches.
                return OpenOnPhoneDialogKt.i(progress, this.firstSize, colors, this.secondSize, this.flags, composer, changed);
            }

            case 1: {
                RevealState revealState = (RevealState)scope;
                n3.e_2 block = (n3.e_2)content;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return SwipeToRevealKt.B(revealState, this.firstSize, this.secondSize, block, this.flags, composer, changed);
            }

            default: {
                RowScope rowScope = (RowScope)scope;
                n3.e_2 block = (n3.e_2)content;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return ToggleButtonKt.k(rowScope, this.firstSize, this.secondSize, block, this.flags, composer, changed);
            }

        }
    }

    /**
     * Fixes selector 0 and stores the colors in content, which is why the first branch of invoke
     * casts content to ProgressIndicatorColors. firstSize and secondSize sit on either side of
     * colors, as in that branch's call.
     */
    public ToggleButtonComposableLambda(n3.a_2 progress, float firstSize, ProgressIndicatorColors colors, float secondSize, int flags) {
        this.selector = 0;
        this.scope = progress;
        this.firstSize = firstSize;
        this.content = colors;
        this.secondSize = secondSize;
        this.flags = flags;
    }
}
