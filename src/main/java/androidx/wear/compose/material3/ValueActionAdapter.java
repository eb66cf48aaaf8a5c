/*
 * Binds one captured object to a one-argument callback used across several components, such as
 * touch exploration, screen content, scroll-away, time picker, dialog, edge button, keep-screen-on
 * and swipe-to-reveal. invoke() casts the object and the argument to the types its selector
 * expects and calls the matching helper. Selectors 0 to 9 name their targets; any other value
 * reaches revealSemantics.
 */
package androidx.wear.compose.material3;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntSize;
import androidx.lifecycle.o_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueActionAdapter implements Function1 {
    /**
     * Typed Object because its real type changes with the selector, from a Context to a Rect or
     * RevealState.
     */
    public final Object target;

    public ValueActionAdapter(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        // Both casts depend on the selector; a mismatch between constructor object, argument and
        // selector throws ClassCastException when invoked.
        switch (selector) {
            case 0: return DefaultTouchExplorationStateProvider.onLifecycleUpdate((DefaultTouchExplorationStateProvider.Listener) target, (o_2) p1);
            // The only branch that hands target on without a cast, so updateEntry decides how to
            // treat it.
            case 1: return ScreenContent.updateEntry(target, (ScreenContent.Entry) p1);
            case 2: return ScrollAwayModifierNode.applyScrollAwayLayer((ScrollAwayModifierNode) target, (GraphicsLayerScope) p1);
            case 3: return TimePickerKt.selectionLabel((PickerLocaleConfig) target, (TimePickerSelection) p1);
            case 4: return TimePickerKt.layoutForIndex((PickerLayoutConfig) target, (Integer) p1);
            case 5: return AlertDialogDefaults.actionSemantics((Function0) target, (SemanticsPropertyReceiver) p1);
            case 6: return ConfirmationDialogKt.applyShapeLayer((AnimatedRoundedCornerShape) target, (GraphicsLayerScope) p1);
            case 7: return EdgeButtonKt.applyRectLayer((Rect) target, (GraphicsLayerScope) p1);
            case 8: return KeepScreenOnKt.keepScreenOnEffect((Context) target, (DisposableEffectScope) p1);
            case 9: return SwipeToRevealKt.onRevealSizeChanged((MutableIntState) target, (IntSize) p1);
            // Reached for selector 10 and any other value outside 0 to 9.
            default: return SwipeToRevealKt.revealSemantics((RevealState) target, (SemanticsPropertyReceiver) p1);
        }
    }

    // Chooses which function invoke() forwards to.
    public final int selector;
}
