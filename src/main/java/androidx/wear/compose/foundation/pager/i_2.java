/*
 * A single one-argument block routes its input to one of thirty distinct helpers in the pager and
 * material3 classes, picked by the mode fixed at construction. Each case casts the incoming Object
 * to the type its helper expects, calls that helper and writes the result back into arg, so every
 * branch ends at the one return after the switch. The caller must pair a mode with an argument of
 * the matching type, because a mismatch fails with ClassCastException at the cast.
 */
package androidx.wear.compose.foundation.pager;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Constraints;
import androidx.lifecycle.o_2;
import androidx.wear.compose.material3.AlertDialogDefaults;
import androidx.wear.compose.material3.AlertDialogKt;
import androidx.wear.compose.material3.AnimationSpecUtilsKt;
import androidx.wear.compose.material3.ArcProgressIndicatorKt;
import androidx.wear.compose.material3.CardKt;
import androidx.wear.compose.material3.CheckboxButtonKt;
import androidx.wear.compose.material3.CircularProgressIndicatorKt;
import androidx.wear.compose.material3.ConfirmationDialogKt;
import androidx.wear.compose.material3.DatePickerKt;
import androidx.wear.compose.material3.DefaultTouchExplorationStateProvider;
import androidx.wear.compose.material3.DialogKt;
import androidx.wear.compose.material3.EdgeButtonKt;
import androidx.wear.compose.material3.FadingExpandingLabelKt;
import androidx.wear.compose.material3.ListHeaderKt;
import androidx.wear.compose.material3.OpenOnPhoneDialogKt;
import androidx.wear.compose.material3.PickerKt;

import java.util.List;

public final class i_2 implements n3.ScopeBlock {
    /**
     * Mode selector: values 0 through 28 have their own cases, and any other value, including
     * negatives, reaches the Constraints branch.
     */
    public final int b;

    public i_2(int mode) {
        this.b = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        // These locals only hold the cast argument for the active case, and they are reused across
        // cases that share an input type.
        List list;
        GraphicsLayerScope layerScope;
        SemanticsPropertyReceiver receiver;
        KeyframesSpec.KeyframesSpecConfig keyframes;
        Long longValue;
        switch (b) {
            // Modes 0 and 1 take a List and hand it to PagerState and PagerStateImpl respectively.
            case 0:
                list = (List) arg;
                arg = PagerState.a(list);
                break;
            case 1:
                list = (List) arg;
                arg = PagerStateImpl.h(list);
                break;
            // Eight modes (2, 16, 19, 20, 21, 24, 26, 27) take a GraphicsLayerScope.
            case 2:
                layerScope = (GraphicsLayerScope) arg;
                arg = AlertDialogDefaults.i(layerScope);
                break;
            // Ten modes (3, 8, 9, 10, 11, 15, 17, 22, 23, 25) take a SemanticsPropertyReceiver.
            case 3:
                receiver = (SemanticsPropertyReceiver) arg;
                arg = AlertDialogKt.T(receiver);
                break;
            // Modes 4 and 5 expect a boxed Long and pass the wrapper itself, not an unboxed
            // primitive, to the helper.
            case 4:
                longValue = (Long) arg;
                arg = AnimationSpecUtilsKt.a(longValue);
                break;
            case 5:
                longValue = (Long) arg;
                arg = AnimationSpecUtilsKt.d(longValue);
                break;
            // Five modes (6, 7, 12, 13, 14) take a keyframes configuration.
            case 6:
                keyframes = (KeyframesSpec.KeyframesSpecConfig) arg;
                arg = ArcProgressIndicatorKt.a(keyframes);
                break;
            case 7:
                keyframes = (KeyframesSpec.KeyframesSpecConfig) arg;
                arg = ArcProgressIndicatorKt.b(keyframes);
                break;
            case 8:
                receiver = (SemanticsPropertyReceiver) arg;
                arg = CardKt.c(receiver);
                break;
            case 9:
                receiver = (SemanticsPropertyReceiver) arg;
                arg = CheckboxButtonKt.d(receiver);
                break;
            case 10:
                receiver = (SemanticsPropertyReceiver) arg;
                arg = CheckboxButtonKt.g(receiver);
                break;
            case 11:
                receiver = (SemanticsPropertyReceiver) arg;
                arg = CircularProgressIndicatorKt.l(receiver);
                break;
            case 12:
                keyframes = (KeyframesSpec.KeyframesSpecConfig) arg;
                arg = CircularProgressIndicatorKt.b(keyframes);
                break;
            case 13:
                keyframes = (KeyframesSpec.KeyframesSpecConfig) arg;
                arg = CircularProgressIndicatorKt.m(keyframes);
                break;
            case 14:
                keyframes = (KeyframesSpec.KeyframesSpecConfig) arg;
                arg = CircularProgressIndicatorKt.k(keyframes);
                break;
            case 15:
                receiver = (SemanticsPropertyReceiver) arg;
                arg = CircularProgressIndicatorKt.j(receiver);
                break;
            case 16:
                layerScope = (GraphicsLayerScope) arg;
                arg = ConfirmationDialogKt.F(layerScope);
                break;
            case 17:
                receiver = (SemanticsPropertyReceiver) arg;
                arg = DatePickerKt.u(receiver);
                break;
            // Mode 18 is the only one that takes an o_2 argument.
            case 18:
                o_2 lifecycleArg = (o_2) arg;
                arg = DefaultTouchExplorationStateProvider.e(lifecycleArg);
                break;
            case 19:
                layerScope = (GraphicsLayerScope) arg;
                arg = DialogKt.a(layerScope);
                break;
            case 20:
                layerScope = (GraphicsLayerScope) arg;
                arg = EdgeButtonKt.g(layerScope);
                break;
            case 21:
                layerScope = (GraphicsLayerScope) arg;
                arg = FadingExpandingLabelKt.a(layerScope);
                break;
            case 22:
                receiver = (SemanticsPropertyReceiver) arg;
                arg = ListHeaderKt.c(receiver);
                break;
            case 23:
                receiver = (SemanticsPropertyReceiver) arg;
                arg = ListHeaderKt.e(receiver);
                break;
            case 24:
                layerScope = (GraphicsLayerScope) arg;
                arg = OpenOnPhoneDialogKt.j(layerScope);
                break;
            case 25:
                receiver = (SemanticsPropertyReceiver) arg;
                arg = OpenOnPhoneDialogKt.c(receiver);
                break;
            case 26:
                layerScope = (GraphicsLayerScope) arg;
                arg = PickerKt.r(layerScope);
                break;
            case 27:
                layerScope = (GraphicsLayerScope) arg;
                arg = PickerKt.g(layerScope);
                break;
            // Mode 28 is the only one taking an Integer, and it passes the wrapper on without
            // unboxing.
            case 28:
                Integer intValue = (Integer) arg;
                arg = PickerKt.f(intValue);
                break;
            // Every mode not matched above reaches this branch, so an out-of-range mode is not
            // rejected but treated as a Constraints request, and the cast throws
            // ClassCastException if arg holds anything else.
            default:
                Constraints constraints = (Constraints) arg;
                arg = PickerKt.e(constraints);
                break;
        }
        // Returns whatever the chosen helper produced, because arg now holds that result rather
        // than the input.
        return arg;
    }
}
