/*
 * Pairs one captured object with a kind so that a four-argument function can forward to five
 * different methods. invoke casts c to the type its kind expects and passes all four arguments on
 * without unboxing them.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class s2_2 implements Function4 {
    // Chooses which call invoke makes.
    public final int b;
    public final Object c;

    public s2_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.b) {
            case 0:
                // Kind 0 alone has a different shape: c is a Function2 and the first argument is a
                // BoxScope. Kinds 1 to 4 take a colors object and two Booleans instead, and the
                // default covers 4 and any other value.
                return DialogKt.c((Function2) this.c, (BoxScope) p1, (Boolean) p2, (Composer) p3, (Integer) p4);
            case 1:
                return IconToggleButtonKt.b((IconToggleButtonColors) this.c, (Boolean) p1, (Boolean) p2, (Composer) p3, (Integer) p4);
            case 2:
                return RadioButtonKt.h((RadioButtonColors) this.c, (Boolean) p1, (Boolean) p2, (Composer) p3, (Integer) p4);
            case 3:
                return RadioButtonKt.c((SplitRadioButtonColors) this.c, (Boolean) p1, (Boolean) p2, (Composer) p3, (Integer) p4);
            default:
                return TextToggleButtonKt.b((TextToggleButtonColors) this.c, (Boolean) p1, (Boolean) p2, (Composer) p3, (Integer) p4);
        }
    }
}
