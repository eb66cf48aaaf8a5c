/*
 * Pairs a Function3 with a SwipeToRevealScope. When invoked with a Composer and an Integer, it
 * passes all four values to the SwipeToRevealKt function chosen by b: 0 to v, 1 to A, 2 to J, and
 * any other value to l.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class g6 implements Function2 {
    public final Function3 c;
    public final SwipeToRevealScope d;
    public final int b;

    /**
     * The caller supplies b, so 3 or above, and any negative value, all land on SwipeToRevealKt.l.
     */
    public g6(Function3 function3, SwipeToRevealScope swipeToRevealScope, int i) {
        this.b = i;
        this.c = function3;
        this.d = swipeToRevealScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return SwipeToRevealKt.v(this.c, this.d, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return SwipeToRevealKt.A(this.c, this.d, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return SwipeToRevealKt.J(this.c, this.d, composer3, intValue3);
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return SwipeToRevealKt.l(this.c, this.d, composer4, intValue4);
        }
    }
}
