/*
 * Holds two untyped values and turns them into a no-argument function whose meaning depends on the
 * class id. Each case casts the values to the types its target expects. Eight targets across
 * several components can be reached, and each case fixes which field holds which type.
 */
package androidx.wear.compose.material3;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.wear.compose.foundation.ScrollInfoProvider;
import androidx.wear.compose.foundation.pager.PagerState;
import kotlin.jvm.functions.Function0;
import s3.b_2;
import kotlin.jvm.functions.Function2;
import app.coroutine.a0_2;

public final class z4_2 implements Function0 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int b;
    public final Object d;
    public final Object c;

    /**
     * Serves only id 7. scaffoldState goes into d and scrollInfoProvider into c, which matches the
     * casts in the default branch.
     */
    public z4_2(ScaffoldState scaffoldState, ScrollInfoProvider scrollInfoProvider) {
        this.b = 7;
        this.d = scaffoldState;
        this.c = scrollInfoProvider;
    }

    /**
     * primary lands in c and secondary in d. For id 5, primary must be the ScaffoldState, whereas
     * the default branch reads the ScaffoldState from d.
     */
    public z4_2(Object primary, Object secondary, int classId) {
        this.b = classId;
        this.c = primary;
        this.d = secondary;
    }

    @Override
    public final Object invoke() {
        // A mismatched pair of values is not caught at construction. It throws ClassCastException
        // at the cast inside the chosen case.
        switch (this.b) {
            case 0:
                return ScreenScaffoldKt$ScreenScaffold$15$2$1.f((ScrollInfoProvider) this.c, (State) this.d);
            case 1:
                return TimeTextKt$currentTime$1$1.g((TimeBroadcastReceiver) this.c, (Context) this.d);
            case 2:
                return DialogKt.b((Function0) this.c, (MutableState) this.d);
            case 3:
                return LevelIndicatorKt.c((Function0) this.c, (b_2) this.d);
            case 4:
                return LevelIndicatorKt.a((Function0) this.c, (Function2) this.d);
            case 5:
                return PagerScaffoldKt.g((ScaffoldState) this.c, (PagerState) this.d);
            case 6:
                return PickerKt.l((a0_2) this.c, (Function0) this.d);
            default:
                return ScreenScaffoldKt.m((ScaffoldState) this.d, (ScrollInfoProvider) this.c);
        }
    }
}
