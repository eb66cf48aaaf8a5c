/*
 * Captures the full set of time-picker arguments and replays them as one call to TimePickerKt.x
 * when invoked with a Composer and an Integer. These include the labels, colors, four picker
 * states, four click callbacks and two states. There is no switch here: the value in b does not
 * select a method but is passed through as the first argument. The constructor accepts a
 * ColumnScopeInstance but stores it as a ColumnScope.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class t6 implements Function2 {
    /**
     * Passed unchanged as the first argument of TimePickerKt.x; this class never branches on it.
     */
    public final int b;
    public final PickerLocaleConfig c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    public final ColumnScope h;
    public final float i;
    public final TimePickerColors j;
    public final int k;
    public final Function1 l;
    public final PickerState m;
    public final PickerState n;
    public final PickerState o;
    public final PickerState p;
    public final Function0 q;
    public final Function0 r;
    public final Function0 s;
    public final Function0 t;
    public final MutableState u;
    public final State v;

    public t6(int kind, PickerLocaleConfig localeConfig, String hourLabel, String minuteLabel, String secondLabel, String amPmLabel, ColumnScopeInstance columnScope, float spacing, TimePickerColors colors, int changed, Function1 onTimeChanged, PickerState hourState, PickerState minuteState, PickerState secondState, PickerState amPmState, Function0 onHourClick, Function0 onMinuteClick, Function0 onSecondClick, Function0 onAmPmClick, MutableState selectedState, State focusState) {
        this.b = kind;
        this.c = localeConfig;
        this.d = hourLabel;
        this.e = minuteLabel;
        this.f = secondLabel;
        this.g = amPmLabel;
        this.h = columnScope;
        this.i = spacing;
        this.j = colors;
        this.k = changed;
        this.l = onTimeChanged;
        this.m = hourState;
        this.n = minuteState;
        this.o = secondState;
        this.p = amPmState;
        this.q = onHourClick;
        this.r = onMinuteClick;
        this.s = onSecondClick;
        this.t = onAmPmClick;
        this.u = selectedState;
        this.v = focusState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Arguments go in field order from b to v, then the composer and the unboxed int. A null
        // p2 throws NullPointerException before the call is made.
        return TimePickerKt.x(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p, this.q, this.r, this.s, this.t, this.u, this.v, (Composer) p1, ((Integer) p2).intValue());
    }
}
