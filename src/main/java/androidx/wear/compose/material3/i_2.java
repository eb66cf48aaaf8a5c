/*
 * Holds arguments for one of two composable bodies and forwards them when invoked with a Composer
 * and an Integer. Variant 0 calls AlertDialogKt.a0 with dialog slots, a TransformationSpec, an
 * arrangement, padding and a content builder. Variant 1 calls NonClickableCardKt.a with card
 * slots, shape, colors, border, padding and a SurfaceTransformation. The two constructors set b
 * themselves and share the typed fields c, d, e, f, g, h, i and j. Fields k, l, m and n are Object
 * fields whose type depends on the constructor, and invoke casts them back according to b.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.wear.compose.material3.lazy.TransformationSpec;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class i_2 implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    public final Function3 c;
    public final Modifier d;
    public final Function2 e;
    public final Function3 f;
    /**
     * Field k holds the third Function2 slot for the dialog and the Shape for the card. Fields l,
     * m and n likewise switch between TransformationSpec, arrangement and content builder for the
     * dialog, and colors, border and transformation for the card.
     */
    public final Object k;
    public final Object l;
    public final Object m;
    public final PaddingValues g;
    public final Object n;
    public final Function2 h;
    public final int i;
    public final int j;

    public i_2(
            Function3 scopedSlot,
            Function2 slot,
            Function3 secondScopedSlot,
            TransformationSpec transformationSpec,
            Modifier modifier,
            Function2 secondSlot,
            Function2 thirdSlot,
            Arrangement.Vertical verticalArrangement,
            PaddingValues contentPadding,
            Function1 contentBuilder,
            int firstFlags,
            int secondFlags) {
        b = 0;
        this.c = scopedSlot;
        e = slot;
        f = secondScopedSlot;
        this.l = transformationSpec;
        this.d = modifier;
        this.h = secondSlot;
        // The dialog's third Function2 slot is stored in the untyped k, and case 0 casts it back
        // to Function2 before the call.
        this.k = thirdSlot;
        this.m = verticalArrangement;
        this.g = contentPadding;
        this.n = contentBuilder;
        i = firstFlags;
        this.j = secondFlags;
    }

    public i_2(
            Function3 scopedSlot,
            Modifier modifier,
            Function2 slot,
            Function3 secondScopedSlot,
            Shape shape,
            CardColors colors,
            BorderStroke border,
            PaddingValues contentPadding,
            SurfaceTransformation transformation,
            Function2 secondSlot,
            int firstFlags,
            int secondFlags) {
        b = 1;
        this.c = scopedSlot;
        this.d = modifier;
        e = slot;
        f = secondScopedSlot;
        this.k = shape;
        this.l = colors;
        this.m = border;
        this.g = contentPadding;
        this.n = transformation;
        this.h = secondSlot;
        i = firstFlags;
        this.j = secondFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (b) {
            case 0:
                {
                    TransformationSpec transformationSpec = (TransformationSpec) this.l;
                    Function2 thirdSlot = (Function2) this.k;
                    Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) this.m;
                    Function1 contentBuilder = (Function1) this.n;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // The argument order differs from the field order. Modifier d comes after the
                    // TransformationSpec, and padding g comes after the arrangement, matching the
                    // constructor's parameter order.
                    return AlertDialogKt.a0(c, e, f, transformationSpec, d, h, thirdSlot, verticalArrangement, g,
                            contentBuilder, i, j, composer, intValue);
                }
            default:
                {
                    Shape shape = (Shape) this.k;
                    CardColors colors = (CardColors) this.l;
                    BorderStroke border = (BorderStroke) this.m;
                    SurfaceTransformation transformation = (SurfaceTransformation) this.n;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    return NonClickableCardKt.a(c, d, e, f, shape, colors, border, g, transformation, h, i, j,
                            composer, intValue);
                }
        }
    }
}
