/*
 * Captures a border stroke and, given an enabled flag, a Composer and changed flags, forwards them
 * to one of five helpers chosen by mode: modes 0 to 3 go to IconButtonKt and any other value goes
 * to TextButtonKt.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;

public final class a3_2 implements n3.Function3 {
    public final BorderStroke c;
    public final int b;

    public a3_2(BorderStroke stroke, int mode) {
        this.b = mode;
        this.c = stroke;
    }

    @Override
    public final Object invoke(Object enabled, Object composer, Object changed) {
        // The enabled argument must be a non-null Boolean, because it is unboxed before the call
        // and a null would throw NullPointerException.
        switch (b) {
            case 0:
                return IconButtonKt.b(c, ((Boolean) enabled).booleanValue(), (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return IconButtonKt.f(c, ((Boolean) enabled).booleanValue(), (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return IconButtonKt.e(c, ((Boolean) enabled).booleanValue(), (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return IconButtonKt.i(c, ((Boolean) enabled).booleanValue(), (Composer) composer, ((Integer) changed).intValue());
            default:
                return TextButtonKt.a(c, ((Boolean) enabled).booleanValue(), (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
