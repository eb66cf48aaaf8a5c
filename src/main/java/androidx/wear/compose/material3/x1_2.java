/*
 * Adapts one of three ConfirmationDialogKt functions to the Kotlin Function3 interface, so the
 * stored colors and content can be handed to code that expects a three-argument lambda of box
 * scope, composer and change flags. The value of b is fixed at construction and picks which
 * function each invoke call forwards to.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class x1_2 implements Function3 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int b;
    public final ConfirmationDialogColors c;
    public final Function2 d;

    public x1_2(ConfirmationDialogColors colors, Function2 content, int classId) {
        this.b = classId;
        this.c = colors;
        this.d = content;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Class ids 0 and 1 pick f and c. Every other value, negatives included, falls through to
        // x. The third argument is unboxed from Integer, so a null fails before any target runs.
        switch (this.b) {
            case 0:
                return ConfirmationDialogKt.f(this.c, this.d, (BoxScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ConfirmationDialogKt.c(this.c, this.d, (BoxScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ConfirmationDialogKt.x(this.c, this.d, (BoxScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
