/*
 * Shares one MutableState among five callbacks from different components. The class id chooses
 * which function receives the state along with the callback argument.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.functions.Function1;

public final class z2_2 implements Function1 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int b;
    public final MutableState c;

    public z2_2(MutableState state, int classId) {
        this.b = classId;
        this.c = state;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case casts the argument to a different type, so the id and the argument must match.
        // Id 0 expects a TextLayoutResult, 1 a Float that is unboxed, 2 an IntSize, 3 a
        // LayoutCoordinates, and any other id a SemanticsPropertyReceiver.
        switch (this.b) {
            case 0:
                return FadingExpandingLabelKt.b(this.c, (TextLayoutResult) value);
            case 1:
                return ScreenScaffoldKt.h(this.c, ((Float) value).floatValue());
            case 2:
                return ScrollIndicatorKt.c(this.c, (IntSize) value);
            case 3:
                return SwipeToRevealKt.t(this.c, (LayoutCoordinates) value);
            default:
                return TimePickerKt.E(this.c, (SemanticsPropertyReceiver) value);
        }
    }
}
