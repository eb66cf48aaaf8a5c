/*
 * Captures a float and an s3.b_2 value so a semantics block can be applied later. invoke passes
 * both of them, plus the SemanticsPropertyReceiver, to one of two SliderKt methods chosen by b.
 */
package androidx.wear.compose.material3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

public final class r5 implements Function1 {
    // Chooses which call invoke makes.
    public final int b;
    public final float c;
    public final s3.b_2 d;

    public r5(float value, s3.b_2 valueRangeState, int kind) {
        this.b = kind;
        this.c = value;
        this.d = valueRangeState;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 0 calls SliderKt.c and any other value calls SliderKt.h, with the same three
        // arguments in the same order.
        switch (this.b) {
            case 0:
                return SliderKt.c(this.c, this.d, (SemanticsPropertyReceiver) p1);
            default:
                return SliderKt.h(this.c, this.d, (SemanticsPropertyReceiver) p1);
        }
    }
}
