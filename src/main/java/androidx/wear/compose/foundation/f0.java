package androidx.wear.compose.foundation;

import java.util.Map;

import n3.ScopeBlock;
import n3.SuspendAction;

/**
 * Implements both AnchorChangeHandler interfaces, so one object can serve either kind of
 * SwipeableV2State.
 */
public final class f0 implements AnchorChangeHandler, androidx.wear.compose.materialcore.AnchorChangeHandler {
    public final int a;
    public final SuspendAction b;
    public final Object d;
    public final ScopeBlock c;

    public f0(SuspendAction suspendAction, Object obj, ScopeBlock scopeBlock, int i) {
        this.a = i;
        this.b = suspendAction;
        this.d = obj;
        this.c = scopeBlock;
    }

    @Override // androidx.wear.compose.foundation.AnchorChangeHandler
    public final void onAnchorsChanged(Object obj, Map previousAnchors, Map newAnchors) {
        switch (this.a) {
            case 0:
                // Mode 0 needs d to be the foundation SwipeableV2State. The default branch needs
                // the materialcore one, and a mismatch throws ClassCastException.
                SwipeableV2State swipeableV2State = (SwipeableV2State) this.d;
                ScopeBlock scopeBlock = this.c;
                SwipeableV2Defaults.a(this.b, swipeableV2State, scopeBlock, obj, previousAnchors, newAnchors);
                break;
            default:
                androidx.wear.compose.materialcore.SwipeableV2State materialState = (androidx.wear.compose.materialcore.SwipeableV2State) this.d;
                ScopeBlock materialBlock = this.c;
                androidx.wear.compose.materialcore.SwipeableV2Defaults.a(this.b, materialState, materialBlock, obj, previousAnchors, newAnchors);
                break;
        }
    }
}
