/*
 * Stores three values whose roles depend on the case index. On invoke with two arguments it casts
 * them and routes them to one of four helpers: an AlertDialogKt measure step, a
 * ConfirmationDialogDefaults call taking an AnimatedImageVector, a ConfirmationDialogKt content
 * call, or a ListHeaderKt call.
 */
package androidx.wear.compose.material3;

import androidx.compose.animation.graphics.vector.AnimatedImageVector;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class e0 implements Function2 {
    // c, d and e hold different types depending on b.
    public final Object c;
    public final int b;
    public final Object d;
    public final Object e;

    public e0(Object first, Object second, Object third, int caseIndex) {
        this.b = caseIndex;
        this.c = first;
        this.d = second;
        this.e = third;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.b) {
            case 0: {
                Function2 content = (Function2) this.c;
                // Here p1 and p2 are a SubcomposeMeasureScope and Constraints, not a Composer and
                // an int, so this instance serves as a layout measure callback.
                return AlertDialogKt.v(content, (Function2) this.d, (Function2) this.e, (SubcomposeMeasureScope) p1, (Constraints) p2);
            }
            case 1: {
                AnimatedImageVector vector = (AnimatedImageVector) this.c;
                return ConfirmationDialogDefaults.d(vector, (Modifier) this.d, (MutableState) this.e, (Composer) p1, (Integer) p2);
            }
            case 2: {
                Function3 content = (Function3) this.d;
                return ConfirmationDialogKt.r(content, (ConfirmationDialogColors) this.e, (Function2) this.c, (Composer) p1, (Integer) p2);
            }
            default: {
                Function3 content = (Function3) this.c;
                // The RowScope comes from stored field e, not from the call arguments.
                return ListHeaderKt.a(content, (Function3) this.d, (RowScope) this.e, (Composer) p1, (Integer) p2);
            }
        }
    }

    /**
     * Sets b to 2 and stores content in d and the slot lambda in c, matching the reads in case 2;
     * the general constructor would instead put its first argument in c.
     */
    public e0(Function3 content, ConfirmationDialogColors colors, Function2 slotContent) {
        this.b = 2;
        this.d = content;
        this.e = colors;
        this.c = slotContent;
    }
}
