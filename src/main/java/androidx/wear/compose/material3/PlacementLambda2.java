/*
 * Routes one invoke argument, plus two captured Object values, to one of eight static methods
 * across DatePickerKt, ScrollAwayModifierNode, ConfirmationDialogKt, DialogKt, EdgeButtonKt,
 * FadingExpandingLabelKt, ScreenScaffoldKt and TimeTextKt. The selector fixes the expected types
 * of both captured values and of the argument, which may be an Integer, Placeable.PlacementScope,
 * GraphicsLayerScope, ContentDrawScope or CurvedScope. All casts happen inside the branches, so a
 * mismatched combination is only detected when invoke runs.
 */
package androidx.wear.compose.material3;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.wear.compose.foundation.CurvedScope;

import java.util.ArrayList;
import java.util.List;

public final class PlacementLambda2 implements n3.c_2 {
    public final int selector;
    /**
     * Typed as Object because its type changes with the selector: a List for 0, a Placeable for 1
     * and 4, an ArrayList for 6.
     */
    public final Object first;
    /**
     * A Placeable for selector 6, but a Rect for 4 and a String for the default branch.
     */
    public final Object second;

    public PlacementLambda2(Object first, Object second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.selector;
        switch(selector) {
            case 0:
                return DatePickerKt.f(((List) first), (DatePickerState) second, ((Integer) arg));

            case 1:
                return ScrollAwayModifierNode.a(((Placeable) first), (ScrollAwayModifierNode) second, (Placeable.PlacementScope)arg);

            case 2:
                return ConfirmationDialogKt.d(((AnimatedRoundedCornerShape) first), (Animatable) second, (GraphicsLayerScope)arg);

            case 3:
                return DialogKt.d(((State) first), (State) second, (GraphicsLayerScope)arg);

            case 4:
                return EdgeButtonKt.b(((Placeable) first), (Rect) second, (Placeable.PlacementScope)arg);

            case 5:
                return FadingExpandingLabelKt.c(((Animatable) first), (MutableState) second, (ContentDrawScope)arg);

            case 6:
                return ScreenScaffoldKt.b(((ArrayList) first), (Placeable) second, (Placeable.PlacementScope)arg);

            // Selector 7 and every unlisted value land here, treating first as an n3.e_2 and
            // second as a String.
            default:
                return TimeTextKt.g(((n3.e_2) first), ((String) second), (CurvedScope)arg);

        }
    }
}
