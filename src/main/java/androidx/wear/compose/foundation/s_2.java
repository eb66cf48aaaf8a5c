/*
 * Defers one of three reads until invoked with no arguments. Mode 0 casts the target to
 * DefaultTouchExplorationStateProvider.Listener and mode 1 casts it to
 * HierarchicalFocusCoordinatorModifierNode. Any other mode casts it to State, and each is passed
 * to its own static helper.
 */
package androidx.wear.compose.foundation;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class s_2 implements Function0 {
    public final int b;
    public final Object c;

    public s_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // n3.Action
    public final Object invoke() {
        int i = this.b;
        Object target = this.c;
        switch (i) {
            case 0:
                return DefaultTouchExplorationStateProvider.b((DefaultTouchExplorationStateProvider.Listener) target);
            case 1:
                return HierarchicalFocusCoordinatorModifierNode.b((HierarchicalFocusCoordinatorModifierNode) target);
            default:
                return BasicSwipeToDismissBoxKt.c((State) target);
        }
    }
}
