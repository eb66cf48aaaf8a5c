/*
 * Captures picker item settings and forwards them, followed by the five call arguments, to
 * PickerKt.n whenever the five-argument callback is invoked. The settings are an item height, a
 * count, two Function1 callbacks, three colors held as longs and a TextStyle.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class c4_2 implements Function5 {
    public final long h;
    public final float b;
    public final Function1 e;
    public final Function1 d;
    public final long f;
    public final TextStyle i;
    public final int c;
    public final long g;

    /**
     * Field letters follow the argument order of PickerKt.n, not this parameter order. For
     * example, onSelectionChanged, the last parameter, is stored in e and passed fourth.
     */
    public c4_2(TextStyle textStyle, Function1 onSelected, float itemHeight, int count, long selectedColor, long unselectedColor, long dividerColor, Function1 onSelectionChanged) {
        this.b = itemHeight;
        this.c = count;
        this.d = onSelected;
        this.e = onSelectionChanged;
        this.f = selectedColor;
        this.g = unselectedColor;
        this.h = dividerColor;
        this.i = textStyle;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return PickerKt.n(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, (PickerScope) p1, (Integer) p2, (Boolean) p3, (Composer) p4, (Integer) p5);
    }
}
