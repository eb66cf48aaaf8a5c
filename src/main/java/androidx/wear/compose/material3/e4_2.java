/*
 * Captures a Placeable, Constraints and two ints for a placement block. When invoked with a
 * Placeable.PlacementScope, it forwards them to PickerKt.a for case index 0 or to TimePickerKt.i
 * otherwise.
 */
package androidx.wear.compose.material3;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function1;

public final class e4_2 implements Function1 {
    public final int b;
    public final Constraints d;
    public final Placeable c;
    public final int e;
    public final int f;

    /**
     * Field letters differ from parameter order: the Placeable goes to c and the Constraints to d,
     * and invoke passes them in c, d, e, f order.
     */
    public e4_2(Placeable placeable, Constraints constraints, int x, int y, int caseIndex) {
        this.b = caseIndex;
        this.c = placeable;
        this.d = constraints;
        this.e = x;
        this.f = y;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.b) {
            case 0: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) p1;
                return PickerKt.a(this.c, this.d, this.e, this.f, placementScope);
            }
            default: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) p1;
                return TimePickerKt.i(this.c, this.d, this.e, this.f, placementScope);
            }
        }
    }
}
