/*
 * Pairs one Function2 with a variant number b. On invoke, it forwards the Function2 and the three
 * Compose arguments to one of five AlertDialogKt functions. Variants 0, 2 and 3 expect a
 * ScalingLazyListItemScope as the first argument. Variant 1 and the default expect a Boolean,
 * which is unboxed before the call.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class e_2 implements Function3 {
    public final Function2 c;
    public final int b;

    public e_2(Function2 function2, int i) {
        this.b = i;
        this.c = function2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any b above 3, or below 0, falls to the default and reaches AlertDialogKt.G.
        switch (this.b) {
            case 0:
                return AlertDialogKt.p0(this.c, (ScalingLazyListItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return AlertDialogKt.A(this.c, ((Boolean) obj).booleanValue(), (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return AlertDialogKt.O(this.c, (ScalingLazyListItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return AlertDialogKt.f(this.c, (ScalingLazyListItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return AlertDialogKt.G(this.c, ((Boolean) obj).booleanValue(), (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
