/*
 * Captures a float and either an IndicatorState or a ScrollInfoProvider, and on each no-argument
 * call hands both to the matching helper, so the result comes from the held object at call time
 * rather than at construction.
 */
package androidx.wear.compose.material3;

import androidx.wear.compose.foundation.ScrollInfoProvider;

import kotlin.jvm.functions.Function0;

public final class d5 implements Function0 {
    public final int b;
    public final float c;
    // An IndicatorState when b is 0, a ScrollInfoProvider otherwise.
    public final Object d;

    public d5(float offset, int caseIndex, Object stateOrProvider) {
        this.b = caseIndex;
        this.d = stateOrProvider;
        this.c = offset;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return ScrollIndicatorKt$IndicatorImpl$1$1$1.f((IndicatorState) this.d, this.c);
            default:
                return ScreenScaffoldKt.j((ScrollInfoProvider) this.d, this.c);
        }
    }
}
