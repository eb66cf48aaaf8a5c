/*
 * Holds three captured values and, given one argument, hands them to a PickerKt,
 * DefaultTouchExplorationStateProvider or TimePickerKt helper chosen by mode. The Object fields
 * take different types in each mode and are cast back only inside the matching branch.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.lifecycle.q;
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

public final class a4_2 implements n3.ScopeBlock {
    public final Object c;
    public final Object e;
    public final Object d;
    public final int b;

    /**
     * Fixes mode 2 and stores the coroutine scope in d and the picker state in c, the slots from
     * which the mode 2 branch reads them.
     */
    public a4_2(CoroutineScope scope, PickerState state, Function0 action) {
        this.b = 2;
        this.d = scope;
        this.c = state;
        this.e = action;
    }

    public a4_2(Object first, Object second, Object third, int mode) {
        this.b = mode;
        this.c = first;
        this.d = second;
        this.e = third;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (b) {
            case 0:
                return PickerKt.h((PickerState) c, (PickerScopeImpl) d, (Function4) e, (ScalingLazyListScope) arg);
            case 1:
                return DefaultTouchExplorationStateProvider.a((q) c, (Function1) d, (Function0) e, (DisposableEffectScope) arg);
            case 2:
                return PickerKt.k((CoroutineScope) d, (PickerState) c, (Function0) e, (Integer) arg);
            // Mode 3, and any other value not matched above, reaches the TimePickerKt branch.
            default:
                return TimePickerKt.q((Function1) c, (FocusRequester) d, (MutableState) e, (TimePickerSelection) arg);
        }
    }
}
