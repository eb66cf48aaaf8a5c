/*
 * Serves as the anchor-change callback for both the foundation and the materialcore swipeable
 * packages. It keeps a two-argument function, a state object and a one-argument function. On each
 * change it forwards these, together with the target value and both anchor maps, to that package's
 * SwipeableV2Defaults.a.
 */
package androidx.wear.compose.foundation;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class f0 implements AnchorChangeHandler, androidx.wear.compose.materialcore.AnchorChangeHandler {
    public final int a;
    public final Function2 b;
    public final Object d;
    public final Function1 c;

    public f0(Function2 suspendAction, Object obj, Function1 scopeBlock, int i) {
        this.a = i;
        this.b = suspendAction;
        this.d = obj;
        this.c = scopeBlock;
    }

    @Override // androidx.wear.compose.foundation.AnchorChangeHandler
    public final void onAnchorsChanged(Object obj, Map previousAnchors, Map newAnchors) {
        // Mode 0 treats d as the foundation SwipeableV2State, and any other mode treats it as the
        // materialcore one, so the mode must match the package of the stored state.
        switch (this.a) {
            case 0:
                SwipeableV2State swipeableV2State = (SwipeableV2State) this.d;
                Function1 scopeBlock = this.c;
                SwipeableV2Defaults.a(this.b, swipeableV2State, scopeBlock, obj, previousAnchors, newAnchors);
                break;
            default:
                androidx.wear.compose.materialcore.SwipeableV2State materialState = (androidx.wear.compose.materialcore.SwipeableV2State) this.d;
                Function1 materialBlock = this.c;
                androidx.wear.compose.materialcore.SwipeableV2Defaults.a(this.b, materialState, materialBlock, obj, previousAnchors, newAnchors);
                break;
        }
    }
}
