/*
 * Stores three untyped values and, when invoked with four arguments, casts them according to the
 * case index and forwards them to a picker, checkbox-button or switch-button helper.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope;

import kotlin.jvm.functions.Function4;

public final class d4 implements Function4 {
    // c, d and e hold different types depending on b.
    public final Object c;
    public final int b;
    public final Object e;
    public final Object d;

    /**
     * Nothing is checked here: the types required by case index b are enforced only by the casts
     * in invoke, so a mismatch surfaces as ClassCastException on the first call.
     */
    public d4(Object first, Object second, Object third, int caseIndex) {
        this.b = caseIndex;
        this.c = first;
        this.d = second;
        this.e = third;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.b) {
            case 0:
                // Only this branch treats p1 as a list item scope and p2 as an index; the other
                // two branches read p1 and p2 as Booleans.
                return PickerKt.b((PickerScopeImpl) this.c, (Function4) this.d, (PickerState) this.e, (ScalingLazyListItemScope) p1, (Integer) p2, (Composer) p3, (Integer) p4);
            case 1:
                return CheckboxButtonKt.e((CheckboxButtonColors) this.c, (SurfaceTransformation) this.d, (Shape) this.e, (Boolean) p1, (Boolean) p2, (Composer) p3, (Integer) p4);
            default:
                return SwitchButtonKt.q((SwitchButtonColors) this.c, (SurfaceTransformation) this.d, (Shape) this.e, (Boolean) p1, (Boolean) p2, (Composer) p3, (Integer) p4);
        }
    }
}
