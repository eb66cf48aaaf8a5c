/*
 * Captures an enabled flag, a content function and slider colors, so slider content can be
 * composed later from a two-argument function that takes a Composer and an Integer.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class s5 implements Function2 {
    // Chooses which call invoke makes.
    public final int b;
    public final boolean c;
    public final Function2 d;
    public final SliderColors e;

    public s5(boolean enabled, Function2 content, SliderColors colors, int kind) {
        this.b = kind;
        this.c = enabled;
        this.d = content;
        this.e = colors;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        // Kind 0 calls SliderKt.i and every other value calls SliderKt.g. Both receive the three
        // captured values first, then the composer and the unboxed int.
        switch (this.b) {
            case 0:
                return SliderKt.i(this.c, this.d, this.e, composer, changed);
            default:
                return SliderKt.g(this.c, this.d, this.e, composer, changed);
        }
    }
}
