/*
 * Packages a CardColors value and a content lambda into a three-argument callback: when called
 * with a ColumnScope, a Composer and a boxed int, it forwards all five values to one card helper
 * picked by the case index fixed at construction.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class b1_2 implements Function3 {
    public final int b;
    public final CardColors c;
    public final Function3 d;

    public b1_2(CardColors colors, Function3 content, int caseIndex) {
        this.b = caseIndex;
        this.c = colors;
        this.d = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int caseIndex = this.b;
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        // Unboxing throws NullPointerException if p3 is null, before any helper runs.
        int intValue = (Integer) p3;
        CardColors cardColors = this.c;
        // Indexes 0 to 2 reach CardKt, and 3 and 4 reach NonClickableCardKt; every other index,
        // such as 5 or -1, falls through to NonClickableCardKt.g.
        switch (caseIndex) {
            case 0:
                return CardKt.t(cardColors, this.d, columnScope, composer, intValue);
            case 1:
                return CardKt.a(cardColors, this.d, columnScope, composer, intValue);
            case 2:
                return CardKt.e(cardColors, this.d, columnScope, composer, intValue);
            case 3:
                return NonClickableCardKt.j(cardColors, this.d, columnScope, composer, intValue);
            case 4:
                return NonClickableCardKt.e(cardColors, this.d, columnScope, composer, intValue);
            default:
                return NonClickableCardKt.g(cardColors, this.d, columnScope, composer, intValue);
        }
    }
}
