/*
 * Function1 that sets offsetState to 0 whenever it is invoked, then returns Unit; kinds 0, 1 and
 * every other value all behave the same.
 */
package app.ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OffsetResetAction implements Function1 {
    public final int kind;
    public final MutableFloatState offsetState;

    public OffsetResetAction(MutableFloatState state, int kind) {
        this.kind = kind;
        this.offsetState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableFloatState state = this.offsetState;
        // The argument must be an Offset or null, or the cast throws ClassCastException; its value
        // does not affect the result.
        Offset offset = (Offset) obj;
        switch (kind) {
            case 0:
                state.setFloatValue(0.0F);
                return unit;
            case 1:
                state.setFloatValue(0.0F);
                return unit;
            default:
                int defaultIndex = PlayerScreenKt.DEFAULT_INDEX;
                state.setFloatValue(0.0F);
                return unit;
        }
    }
}
