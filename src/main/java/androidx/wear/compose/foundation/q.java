/*
 * Lets one class stand for seven one-argument callbacks. The captured object and the argument are
 * cast to the types the mode needs, then passed to a static helper whose result is returned. Modes
 * 0 to 5 each have their own helper and target type, and any other mode treats the target as a
 * SwipeableV2State and the argument as a Density.
 */
package androidx.wear.compose.foundation;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class q implements Function1 {
    public final int b;
    public final Object c;

    public q(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // n3.ScopeBlock
    public final Object invoke(Object obj) {
        int i = this.b;
        Object target = this.c;
        switch (i) {
            case 0:
                return DefaultTouchExplorationStateProvider.a((DefaultTouchExplorationStateProvider.Listener) target, (androidx.lifecycle.o_2) obj);
            case 1:
                return SwipeAnchorsModifier.a((Placeable) target, (Placeable.PlacementScope) obj);
            case 2:
                // The argument is cast to Boolean, not unboxed, so a null value reaches the helper
                // as is.
                return HierarchicalFocusCoordinatorKt.d((FocusRequester) target, (Boolean) obj);
            case 3:
                return LocalAmbientModeManagerKt.b((AmbientModeManagerImpl) target, (DisposableEffectScope) obj);
            case 4:
                return SwipeToRevealKt.f((MutableIntState) target, (IntSize) obj);
            case 5:
                return SwipeToRevealKt.b((MutableState) target, (LayoutCoordinates) obj);
            default:
                return SwipeableV2Kt.d((SwipeableV2State) target, (Density) obj);
        }
    }
}
