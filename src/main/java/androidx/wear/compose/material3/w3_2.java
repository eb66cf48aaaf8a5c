/*
 * Serves two unrelated Function1 shapes through shared fields. The list constructor fixes classId
 * at 0 and routes a PlacementScope to PickerGroupKt$AutoCenteringRow$1$1.a with a count, an
 * ArrayList of placeables, a State and a spacing int. The b_2 constructor fixes classId at 1 and
 * routes a Float argument to RangeSemanticsKt.a along with two ints and a Function1 callback.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.State;
import androidx.compose.ui.layout.Placeable;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import s3.b_2;

public final class w3_2 implements Function1 {
    public final int classId;
    public final int count;
    /**
     * This holds the ArrayList for shape 0 or the b_2 value for shape 1.
     */
    public final Object items;
    /**
     * This holds the State for shape 0 or the Function1 callback for shape 1.
     */
    public final Object holder;
    public final int spacing;

    public w3_2(int count, ArrayList placeables, State state,
            int spacing) {
        this.classId = 0;
        this.count = count;
        this.items = placeables;
        this.holder = state;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.classId) {
            case 0:
                return PickerGroupKt$AutoCenteringRow$1$1.a(
                        this.count,
                        (ArrayList) this.items,
                        (State) this.holder,
                        this.spacing,
                        (Placeable.PlacementScope) arg);
            default:
                return RangeSemanticsKt.a(
                        (b_2) this.items, this.count,
                        this.spacing,
                        (Function1) this.holder, ((Float) arg).floatValue());
        }
    }

    /**
     * This constructor takes count and spacing in the same order RangeSemanticsKt.a receives them,
     * after the b_2 value.
     */
    public w3_2(b_2 range, int count,
            int spacing, Function1 callback) {
        this.classId = 1;
        this.items = range;
        this.count = count;
        this.spacing = spacing;
        this.holder = callback;
    }
}
