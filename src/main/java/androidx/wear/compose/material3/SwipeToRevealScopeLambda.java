/*
 * Carries the full argument list for a SwipeToRevealScope call: the scope, an n3.a_2, two n3.e_2
 * values, a Modifier, two longs and two int flag words. It replays that list when invoke receives
 * a Composer and an Integer. Selector 0 calls SwipeToRevealScope.c and selector 1 calls
 * SwipeToRevealScope.a, and both receive the arguments in the same order. The two constructors
 * differ only in where the Modifier and actions parameters sit, and that order is what sets the
 * selector.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SwipeToRevealScopeLambda implements n3.e_2 {
    public final int selector;
    public final SwipeToRevealScope scope;
    public final n3.a_2 primaryContent;
    public final n3.e_2 secondaryContent;
    public final Modifier modifier;
    public final n3.e_2 actions;
    public final long leftOffset;
    public final long rightOffset;
    /**
     * firstFlags and secondFlags pass through before the Composer and changed value; invoke never
     * inspects them.
     */
    public final int firstFlags;
    public final int secondFlags;

    /**
     * Putting modifier before actions gives selector 0 and the c target.
     */
    public SwipeToRevealScopeLambda(SwipeToRevealScope scope, n3.a_2 primaryContent, n3.e_2 secondaryContent, Modifier modifier, n3.e_2 actions, long leftOffset, long rightOffset, int firstFlags, int secondFlags) {
        this.selector = 0;
        this.scope = scope;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        this.modifier = modifier;
        this.actions = actions;
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    /**
     * Putting actions before modifier gives selector 1. Because each parameter is stored under its
     * own name, invoke passes modifier before actions in both branches, whichever constructor was
     * used.
     */
    public SwipeToRevealScopeLambda(SwipeToRevealScope scope, n3.a_2 primaryContent, n3.e_2 secondaryContent, n3.e_2 actions, Modifier modifier, long leftOffset, long rightOffset, int firstFlags, int secondFlags) {
        this.selector = 1;
        this.scope = scope;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        this.actions = actions;
        this.modifier = modifier;
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.selector) {
            case 0: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return SwipeToRevealScope.c(this.scope, this.primaryContent, this.secondaryContent, this.modifier, this.actions, this.leftOffset, this.rightOffset, this.firstFlags, this.secondFlags, composer, changed);
            }

            // Reached by selector 1, the only other value either constructor sets.
            default: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return SwipeToRevealScope.a(this.scope, this.primaryContent, this.secondaryContent, this.modifier, this.actions, this.leftOffset, this.rightOffset, this.firstFlags, this.secondFlags, composer, changed);
            }

        }
    }
}
