/*
 * Pairs a three-argument content lambda with the ColumnScope it should run in and exposes the pair
 * as a Function2 of composer and change flags. The class id picks one of five CardKt functions or
 * one of three NonClickableCardKt functions. Each receives the same lambda, scope, composer and
 * unboxed flags.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class y0_2 implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int b;
    public final Function3 c;
    public final ColumnScope d;

    public y0_2(Function3 content, ColumnScope scope, int classId) {
        this.b = classId;
        this.c = content;
        this.d = scope;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Ids 0 to 4 go to CardKt and ids 5 and 6 go to NonClickableCardKt. Any id above 6, or
        // below 0, reaches c in NonClickableCardKt.
        switch (this.b) {
            case 0:
                return CardKt.p(this.c, this.d, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return CardKt.g(this.c, this.d, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return CardKt.f(this.c, this.d, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return CardKt.w(this.c, this.d, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return CardKt.n(this.c, this.d, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return NonClickableCardKt.b(this.c, this.d, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return NonClickableCardKt.i(this.c, this.d, (Composer) composer, ((Integer) changed).intValue());
            default:
                return NonClickableCardKt.c(this.c, this.d, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
