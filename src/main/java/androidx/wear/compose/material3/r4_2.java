/*
 * Binds one target object to a kind, so that one two-argument function class can serve four
 * different calls. invoke casts c to the type its kind needs and passes both arguments on still
 * boxed.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.wear.compose.foundation.CurvedTextStyle;
import kotlin.jvm.functions.Function2;

public final class r4_2 implements Function2 {
    // Chooses which call invoke makes.
    public final int b;
    public final Object c;

    public r4_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kinds 0 to 2 each have their own branch, and 3 or any other value reaches TimeTextKt.f.
        // In that case c must be a CurvedTextStyle, or the cast throws ClassCastException.
        switch (this.b) {
            case 0:
                return ScaffoldKt$AnimatedIndicator$1$1$1$1$2.f((MutableFloatState) this.c, (Float) p1, (Float) p2);
            case 1:
                return ScreenContent.d((ScreenContent) this.c, (Composer) p1, (Integer) p2);
            case 2:
                return SwipeToRevealKt.a((SwipeToRevealAction) this.c, (Composer) p1, (Integer) p2);
            default:
                return TimeTextKt.f((CurvedTextStyle) this.c, (Composer) p1, (Integer) p2);
        }
    }
}
