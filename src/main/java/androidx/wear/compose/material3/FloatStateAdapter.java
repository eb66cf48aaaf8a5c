/*
 * Feeds a captured MutableFloatState to one of two callbacks. Selector 0 passes an Animatable to
 * updateFromAnimatable; any other selector passes a GraphicsLayerScope to applyFloatStateLayer.
 */
package androidx.wear.compose.material3;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class FloatStateAdapter implements Function1 {
    /**
     * The same state object is shared across calls, so each invoke reads or writes its current
     * value, not a value captured at construction.
     */
    public final MutableFloatState state;

    public FloatStateAdapter(MutableFloatState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (selector) {
            case 0: return OpenOnPhoneDialogKt$OpenOnPhoneDialogContent$1$1$2.updateFromAnimatable(state, (Animatable) p1);
            default: return ScaffoldKt.applyFloatStateLayer(state, (GraphicsLayerScope) p1);
        }
    }

    // Chooses which function invoke() forwards to.
    public final int selector;
}
