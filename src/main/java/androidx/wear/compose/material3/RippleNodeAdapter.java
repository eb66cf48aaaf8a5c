/*
 * Reads a ripple node on demand, returning its current ripple color for selector 0 and its current
 * alpha for any other selector.
 */
package androidx.wear.compose.material3;

import kotlin.jvm.functions.Function0;

public final class RippleNodeAdapter implements Function0 {
    /**
     * The node is read on each invoke, so the supplier reflects changes made to the node after
     * construction.
     */
    public final DelegatingThemeAwareRippleNode node;

    public RippleNodeAdapter(DelegatingThemeAwareRippleNode node, int selector) {
        this.selector = selector;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return DelegatingThemeAwareRippleNode.currentRippleColor(node);
            default: return DelegatingThemeAwareRippleNode.currentRippleAlpha(node);
        }
    }

    // Chooses which function invoke() forwards to.
    public final int selector;
}
