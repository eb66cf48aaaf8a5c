/*
 * Stores the arguments of a TimePickerKt.s call and replays them when given a composer and change
 * flags. Unlike its neighbours, it has no class id and always calls s.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;

import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class z6 implements Function2 {
    public final PickerGroupScope b;
    public final PickerState c;
    public final boolean d;
    public final Function0 e;
    public final Function0 f;
    public final int g;
    public final PickerLayoutConfig h;
    public final TimePickerColors i;
    public final Locale j;
    public final int k;

    /**
     * The leading flags int is kept in g and passed sixth, between the second callback and the
     * config. changed is kept in k and passed tenth, just before the composer.
     */
    public z6(int flags, int changed, PickerGroupScope scope, PickerLayoutConfig config, PickerState state, TimePickerColors colors, Locale locale, Function0 onFirstChange, Function0 onSecondChange, boolean enabled) {
        this.b = scope;
        this.c = state;
        this.d = enabled;
        this.e = onFirstChange;
        this.f = onSecondChange;
        this.g = flags;
        this.h = config;
        this.i = colors;
        this.j = locale;
        this.k = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return TimePickerKt.s(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, (Composer) composer, ((Integer) changed).intValue());
    }
}
