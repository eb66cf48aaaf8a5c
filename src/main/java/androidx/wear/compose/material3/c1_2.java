/*
 * Captures the fifteen arguments of a card call and replays them into CardKt when invoked with a
 * Composer and an int: click and secondary-click callbacks, a Modifier, a label, an enabled flag,
 * shape, colors, border, padding, interaction source, surface transformation, content and three
 * int masks. Because the fields are final and set only in the constructor, repeated invocations of
 * one instance pass the same captured references, and only the Composer and int vary. The case
 * index picks between two CardKt entry points that take the identical argument list.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class c1_2 implements Function2 {
    public final int o;
    public final int p;
    public final int q;
    public final CardColors i;
    public final Function3 n;
    public final boolean g;
    public final Shape h;
    /**
     * Selects the target in invoke: 0 reaches CardKt.m, and any other value reaches CardKt.l.
     */
    public final int b;
    public final String f;
    public final BorderStroke j;
    public final MutableInteractionSource l;
    public final Function0 c;
    public final Modifier d;
    public final PaddingValues k;
    public final Function0 e;
    public final SurfaceTransformation m;

    /**
     * Parameters arrive in the same order they are later passed to CardKt, which keeps the
     * field-to-argument mapping one to one; the index comes last and is not forwarded.
     */
    public c1_2(Function0 onClick, Modifier modifier, Function0 onSecondaryClick, String label, boolean enabled, Shape shape, CardColors cardColors, BorderStroke borderStroke, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, SurfaceTransformation surfaceTransformation, Function3 content, int changed, int changed1, int changed2, int caseIndex) {
        this.b = caseIndex;
        this.c = onClick;
        this.d = modifier;
        this.e = onSecondaryClick;
        this.f = label;
        this.g = enabled;
        this.h = shape;
        this.i = cardColors;
        this.j = borderStroke;
        this.k = paddingValues;
        this.l = mutableInteractionSource;
        this.m = surfaceTransformation;
        this.n = content;
        // The three masks are kept verbatim and passed after content, ahead of the call-time
        // Composer and int.
        this.o = changed;
        this.p = changed1;
        this.q = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object unitValue;
        int caseIndex = this.b;
        Function0 onClick = this.c;
        Modifier modifier = this.d;
        Function0 onSecondaryClick = this.e;
        String label = this.f;
        boolean enabled = this.g;
        Shape shape = this.h;
        CardColors cardColors = this.i;
        BorderStroke borderStroke = this.j;
        PaddingValues paddingValues = this.k;
        MutableInteractionSource mutableInteractionSource = this.l;
        SurfaceTransformation surfaceTransformation = this.m;
        Function3 content = this.n;
        int changed = this.o;
        int changed1 = this.p;
        int changed2 = this.q;
        // Both branches pass identical arguments, so changing the index changes only which CardKt
        // method runs, never the data it sees.
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                unitValue = CardKt.m(onClick, modifier, onSecondaryClick, label, enabled, shape, cardColors, borderStroke, paddingValues, mutableInteractionSource, surfaceTransformation, content, changed, changed1, changed2, composer, intValue);
                break;
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                unitValue = CardKt.l(onClick, modifier, onSecondaryClick, label, enabled, shape, cardColors, borderStroke, paddingValues, mutableInteractionSource, surfaceTransformation, content, changed, changed1, changed2, composer, intValue);
                break;
            }
        }
        return unitValue;
    }
}
