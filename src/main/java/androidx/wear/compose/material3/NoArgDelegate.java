/*
 * Runs a captured Function0 through ScaffoldKt's indicator helper for selector 0 or
 * AlertDialogDefaults.invokeAction for any other selector.
 */
package androidx.wear.compose.material3;

import kotlin.jvm.functions.Function0;

public final class NoArgDelegate implements Function0 {
    public final Function0 action;

    /**
     * Selector comes first here, unlike the other adapters, which take it last.
     */
    public NoArgDelegate(int selector, Function0 action) {
        this.selector = selector;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ScaffoldKt$AnimatedIndicator$1$1$1$1.invokeIndicator(action);
            default: return AlertDialogDefaults.invokeAction(action);
        }
    }

    // Chooses which function invoke() forwards to.
    public final int selector;
}
