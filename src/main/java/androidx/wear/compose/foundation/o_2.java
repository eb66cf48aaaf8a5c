/*
 * Builds a no-argument action from five captured objects whose types depend on the mode, and
 * compares an offset against a density-scaled threshold. Mode 1 starts a coroutine once the offset
 * reaches the threshold. Any other mode, 0 included, picks one of two actions by the offset's
 * sign, unless a boolean state blocks both.
 */
package androidx.wear.compose.foundation;

import app.imageloader.ImageLoadCoroutine;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.ui.PlayerScreenKt;
import kotlin.Unit;

public final class o_2 implements Function0 {
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    public o_2(Object first, Object second, Object third, Object fourth, Object fifth, int i) {
        this.b = i;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
        this.g = fifth;
    }

    @Override // n3.Action
    public final Object invoke() {
        switch (this.b) {
            case 1: {
                Density density = (Density) this.c;
                MutableFloatState offsetState = (MutableFloatState) this.d;
                CoroutineScope scope = (CoroutineScope) this.e;
                Animatable animatable = (Animatable) this.f;
                Function0 action = (Function0) this.g;
                // The threshold scales with screen density. At density 2.0 it is 120, so an offset
                // of 130 launches the coroutine and 100 does nothing.
                float threshold = density.getDensity() * 60;
                if (offsetState.getFloatValue() >= threshold) {
                    BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ImageLoadCoroutine(animatable, action, null, 7));
                }
                return Unit.INSTANCE;
            }
            default: {
                Density density = (Density) this.c;
                Function0 positiveAction = (Function0) this.d;
                Function0 negativeAction = (Function0) this.e;
                MutableState flagState = (MutableState) this.f;
                MutableFloatState offsetState = (MutableFloatState) this.g;
                // At density 2.0 the threshold is 140. An offset of 150 runs positiveAction, -150
                // runs negativeAction, and any value strictly between does nothing.
                float threshold = density.getDensity() * 70;
                // When the flag state reads true, neither action runs, whatever the offset.
                if (!PlayerScreenKt.readBoolean(flagState)) {
                    if (offsetState.getFloatValue() >= threshold) {
                        positiveAction.invoke();
                    } else if (offsetState.getFloatValue() <= -threshold) {
                        negativeAction.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
