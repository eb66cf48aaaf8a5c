/*
 * Wraps a measured Placeable as a placement step, passing it with the PlacementScope to
 * AlertDialogKt for class 0 and to EdgeButtonKt for any other class.
 */
package androidx.wear.compose.material3;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;

public final class z implements Function1 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int b;
    public final Placeable c;

    /**
     * The class id comes first in this constructor, followed by the placeable.
     */
    public z(int classId, Placeable placeable) {
        this.b = classId;
        this.c = placeable;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.b) {
            case 0:
                return AlertDialogKt.n(this.c, (Placeable.PlacementScope) scope);
            default:
                return EdgeButtonKt.i(this.c, (Placeable.PlacementScope) scope);
        }
    }
}
