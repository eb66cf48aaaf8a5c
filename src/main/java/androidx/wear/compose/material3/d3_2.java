/*
 * Keeps a BorderStroke and, when called with two Booleans, a Composer and an int, passes the
 * stroke and the unboxed values to IconToggleButtonKt.a for case index 0 or to
 * TextToggleButtonKt.a otherwise.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

public final class d3_2 implements Function4 {
    public final int b;
    public final BorderStroke c;

    public d3_2(BorderStroke borderStroke, int caseIndex) {
        this.b = caseIndex;
        this.c = borderStroke;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.b) {
            case 0:
                // booleanValue and intValue throw NullPointerException if any boxed argument is
                // null.
                return IconToggleButtonKt.a(this.c, ((Boolean) p1).booleanValue(), ((Boolean) p2).booleanValue(), (Composer) p3, ((Integer) p4).intValue());
            default:
                return TextToggleButtonKt.a(this.c, ((Boolean) p1).booleanValue(), ((Boolean) p2).booleanValue(), (Composer) p3, ((Integer) p4).intValue());
        }
    }
}
