/*
 * Holds a content lambda and, when invoked with a Composer and an int, passes all three to
 * AlertDialogKt.e for case index 0 or to AlertDialogKt.n0 for any other index, returning that
 * method's result.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class d0 implements Function2 {
    public final int b;
    public final Function3 c;

    public d0(Function3 content, int caseIndex) {
        this.b = caseIndex;
        this.c = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        switch (this.b) {
            case 0:
                return AlertDialogKt.e(this.c, composer, intValue);
            default:
                return AlertDialogKt.n0(this.c, composer, intValue);
        }
    }
}
