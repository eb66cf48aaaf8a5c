/*
 * Bundles three two-argument content lambdas and one one-argument lambda. When invoked with a
 * ScalingLazyListScope, it passes all four, plus that scope, to one of two AlertDialogKt
 * functions.
 */
package androidx.wear.compose.material3;

import androidx.wear.compose.foundation.lazy.ScalingLazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class x_2 implements Function1 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int b;
    public final Function2 c;
    public final Function2 d;
    public final Function2 e;
    public final Function1 f;

    public x_2(Function2 titleContent, Function2 textContent, Function2 listContent, Function1 buttonContent, int classId) {
        this.b = classId;
        // The constructor keeps its parameter order in the fields c, d, e and f, and invoke passes
        // them on in that same order.
        this.c = titleContent;
        this.d = textContent;
        this.e = listContent;
        this.f = buttonContent;
    }

    @Override
    public final Object invoke(Object scope) {
        // A class id of 0 picks b0, and any other class id picks j.
        switch (this.b) {
            case 0:
                return AlertDialogKt.b0(this.c, this.d, this.e, this.f, (ScalingLazyListScope) scope);
            default:
                return AlertDialogKt.j(this.c, this.d, this.e, this.f, (ScalingLazyListScope) scope);
        }
    }
}
