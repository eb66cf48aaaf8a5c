/*
 * Wraps one captured object as a no-argument supplier. invoke() casts the object to the type its
 * selector expects and calls one of six helpers, each from a different class. Selectors 0 to 4
 * name their targets, and any other value reaches SwipeToRevealKt.revealThreshold with a Density.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.unit.Density;
import androidx.wear.compose.foundation.SwipeToDismissBoxState;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier implements Function0 {
    /**
     * Typed Object because it holds a listener, swipe state, node, float state, screen content or
     * density depending on the selector.
     */
    public final Object target;

    public ProviderSupplier(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The cast in each branch must match what the constructor got; a mismatch throws
        // ClassCastException only when invoke runs.
        switch (selector) {
            case 0: return DefaultTouchExplorationStateProvider.disposeListener((DefaultTouchExplorationStateProvider.Listener) target);
            case 1: return DialogKt$Dialog$1$1$1.readSwipeState((SwipeToDismissBoxState) target);
            case 2: return EnlargeOnPressNode$launchCollectionJob$1$1$2.onPressCollected((EnlargeOnPressNode) target);
            case 3: return OpenOnPhoneDialogKt.readFloatState((MutableFloatState) target);
            case 4: return ScreenContent.currentContent((ScreenContent) target);
            default: return SwipeToRevealKt.revealThreshold((Density) target);
        }
    }

    // Chooses which function invoke() forwards to.
    public final int selector;
}
