/*
 * Stores a picker group scope, a picker state, a layout config, colors, a locale, two callbacks
 * and an enabled flag. When invoked with a composer and change flags, it replays them to one of
 * two TimePickerKt functions.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;

import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class y6 implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int b;
    public final PickerGroupScope c;
    public final PickerState d;
    public final boolean e;
    public final Function0 f;
    public final Function0 g;
    public final PickerLayoutConfig h;
    public final TimePickerColors i;
    public final Locale j;
    public final int k;

    /**
     * The constructor starts with changed and then classId, and takes the rest in an order that
     * differs from both the field order and the call order. Swapping the first two ints therefore
     * changes the branch without any error.
     */
    public y6(int changed, int classId, PickerGroupScope scope, PickerLayoutConfig config, PickerState state, TimePickerColors colors, Locale locale, Function0 onFirstChange, Function0 onSecondChange, boolean enabled) {
        this.b = classId;
        this.c = scope;
        this.d = state;
        this.e = enabled;
        this.f = onFirstChange;
        this.g = onSecondChange;
        this.h = config;
        this.i = colors;
        this.j = locale;
        this.k = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only a b of 0 runs r, and every other id runs B. Example: new y6(5, 0, ...) stores k as
        // 5 and b as 0, so r receives 5 as its ninth argument.
        return this.b != 0 ? TimePickerKt.B(this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, (Composer) composer, ((Integer) changed).intValue()) : TimePickerKt.r(this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, (Composer) composer, ((Integer) changed).intValue());
    }
}
