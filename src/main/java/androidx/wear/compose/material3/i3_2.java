/*
 * Captures the full parameter set of a non-clickable card: modifier, shape, CardColors, border
 * stroke, padding, SurfaceTransformation and content, plus two int flag words. Each invoke replays
 * them into NonClickableCardKt.f for variant 0 or NonClickableCardKt.h otherwise. Only the
 * Composer and the Integer arrive per call. All other values are fixed at construction, so
 * changing a card parameter needs a new instance.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class i3_2 implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    public final Modifier c;
    public final Shape d;
    public final CardColors e;
    public final BorderStroke f;
    public final PaddingValues g;
    public final SurfaceTransformation h;
    public final Function3 i;
    public final int j;
    public final int k;

    public i3_2(
            Modifier modifier,
            Shape shape,
            CardColors colors,
            BorderStroke stroke,
            PaddingValues values,
            SurfaceTransformation transformation,
            Function3 content,
            int firstFlags,
            int secondFlags,
            int variant) {
        b = variant;
        c = modifier;
        d = shape;
        e = colors;
        f = stroke;
        g = values;
        h = transformation;
        i = content;
        // Both flag words are stored unchanged and passed in the same order, j then k, ahead of
        // the Composer and the per-call Integer.
        j = firstFlags;
        k = secondFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (b) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    return NonClickableCardKt.f(c, d, e, f, g, h, i, j, k, composer, intValue);
                }
            // Variant 1 and any other non-zero value take this branch.
            default:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    return NonClickableCardKt.h(c, d, e, f, g, h, i, j, k, composer, intValue);
                }
        }
    }
}
