/*
 * Pairs one captured value with a selector and forwards it, together with three call-time
 * arguments, to a function in one of four files. Three branches take a scope, a Composer and an
 * Integer. Branch 2 instead takes a MeasureScope, a Measurable and Constraints, so one class
 * serves both composable and measure lambdas.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnItemScope;
import androidx.wear.compose.material3.lazy.TransformationSpec;

import kotlin.jvm.functions.Function3;

public final class ComposeScopeAdapter implements Function3 {
    /**
     * Typed Object because it holds a TransformationSpec, MutableState, ShapeHelper or ScrollState
     * depending on the selector.
     */
    public final Object state;

    public ComposeScopeAdapter(Object state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        switch (selector) {
            case 0: return AlertDialogKt.transformedSpecItem((TransformationSpec) state, (TransformingLazyColumnItemScope) a1, (Composer) a2, (Integer) a3);
            case 1: return DatePickerKt.pickerRowContent((MutableState) state, (RowScope) a1, (Composer) a2, (Integer) a3);
            // The only branch whose three arguments are not scope, Composer, Integer; calling it
            // with composable arguments fails in the casts.
            case 2: return EdgeButtonKt.measureWithShape((ShapeHelper) state, (MeasureScope) a1, (Measurable) a2, (Constraints) a3);
            default: return ScreenScaffoldKt.scrollIndicatorContent((ScrollState) state, (BoxScope) a1, (Composer) a2, (Integer) a3);
        }
    }

    // Chooses which function invoke() forwards to.
    public final int selector;
}
