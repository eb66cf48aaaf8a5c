/*
 * Records the arguments of either an IconButtonKt call or a materialcore CardKt call and replays
 * them when invoked with a Composer and an int. Two constructors share one set of fields. Values
 * common to both calls use typed fields: the click callback, Modifier, enabled flag, interaction
 * source, Indication, content and two int masks. The five values that differ are parked in Object
 * fields and cast back in the matching branch. Each constructor hard-codes b, so the layout of the
 * fields and the branch taken always agree.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class c3_2 implements Function2 {
    public final int b;
    // The Object fields hold different types depending on b (0: icon button, otherwise: card).
    public final Object m;
    /**
     * n carries contentOrShape for index 0 and a Shape for index 1; m, just above, carries
     * contentOrPadding or PaddingValues in the same way.
     */
    public final Object n;
    public final Function3 h;
    public final int i;
    public final int j;
    public final boolean e;
    /**
     * o carries IconButtonShapes for index 0 and a Role for index 1.
     */
    public final Object o;
    /**
     * k carries the secondary-click Function0 for index 0 and a BorderStroke for index 1.
     */
    public final Object k;
    public final Modifier d;
    public final MutableInteractionSource f;
    public final Function0 c;
    /**
     * l carries the label String for index 0 and a Painter for index 1.
     */
    public final Object l;
    public final Indication g;

    public c3_2(Function0 onClick, Modifier modifier, Function0 onSecondaryClick, String label, boolean enabled, Function3 content, MutableInteractionSource interactionSource, IconButtonShapes shapes, Function3 contentOrPadding, Indication indication, Function3 contentOrShape, int changed, int changed1) {
        this.b = 0;
        this.c = onClick;
        this.d = modifier;
        this.k = onSecondaryClick;
        this.l = label;
        this.e = enabled;
        this.h = content;
        this.f = interactionSource;
        this.o = shapes;
        this.m = contentOrPadding;
        this.g = indication;
        this.n = contentOrShape;
        this.i = changed;
        this.j = changed1;
    }

    /**
     * Sets b to 1 and fills the same Object fields with card values; reading them through the
     * index-0 casts would throw ClassCastException.
     */
    public c3_2(Function0 onClick, Modifier modifier, BorderStroke border, Painter painter, boolean enabled, PaddingValues padding, Shape shape, MutableInteractionSource interactionSource, Role role, Indication indication, Function3 content, int changed, int changed1) {
        this.b = 1;
        this.c = onClick;
        this.d = modifier;
        this.k = border;
        this.l = painter;
        this.e = enabled;
        this.m = padding;
        this.n = shape;
        this.f = interactionSource;
        this.o = role;
        this.g = indication;
        this.h = content;
        this.i = changed;
        this.j = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object unitValue;
        int caseIndex = this.b;
        Function0 onClick = this.c;
        Modifier modifier = this.d;
        int changed = this.i;
        Function3 content = this.h;
        int changed1 = this.j;
        // b is only 0 or 1, so default runs exactly for the second constructor; the fields read
        // above the switch are typed identically in both layouts.
        switch (caseIndex) {
            case 0: {
                Function0 onSecondaryClick = (Function0) this.k;
                String label = (String) this.l;
                boolean enabled = this.e;
                Function3 contentOrPadding = (Function3) this.m;
                MutableInteractionSource interactionSource = this.f;
                IconButtonShapes iconButtonShapes = (IconButtonShapes) this.o;
                Function3 contentOrShape = (Function3) this.n;
                Indication indication = this.g;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                unitValue = IconButtonKt.d(onClick, modifier, onSecondaryClick, label, enabled, content, interactionSource, iconButtonShapes, contentOrPadding, indication, contentOrShape, changed, changed1, composer, intValue);
                break;
            }
            default: {
                BorderStroke borderStroke = (BorderStroke) this.k;
                Painter painter = (Painter) this.l;
                boolean enabled = this.e;
                PaddingValues paddingValues = (PaddingValues) this.m;
                Shape shape = (Shape) this.n;
                MutableInteractionSource interactionSource = this.f;
                Role role = (Role) this.o;
                Indication indication = this.g;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // The fully qualified name selects the materialcore CardKt rather than the CardKt
                // in this package.
                unitValue = androidx.wear.compose.materialcore.CardKt.c(onClick, modifier, borderStroke, painter, enabled, paddingValues, shape, interactionSource, role, indication, content, changed, changed1, composer, intValue);
                break;
            }
        }
        return unitValue;
    }
}
