/*
 * Captures two ints and a Placeable into a Function1 that runs during placement. classId 0 calls
 * DynamicHeightNode.a and any other value calls MinimumInteractiveModifierNode.a. Both targets get
 * x, the placeable and y in that order, followed by the PlacementScope.
 */
package androidx.wear.compose.material3;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;

public final class w2_2 implements Function1 {
    public final int classId;
    public final int x;
    public final Placeable placeable;
    public final int y;

    /**
     * The constructor takes the Placeable last, but the targets receive it between x and y.
     */
    public w2_2(int x, int y, int classId,
            Placeable placeable) {
        this.classId = classId;
        this.x = x;
        this.placeable = placeable;
        this.y = y;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.classId) {
            case 0:
                return DynamicHeightNode.a(
                        this.x, this.placeable, this.y, (Placeable.PlacementScope) scope);
            default:
                return MinimumInteractiveModifierNode.a(
                        this.x, this.placeable, this.y, (Placeable.PlacementScope) scope);
        }
    }
}
