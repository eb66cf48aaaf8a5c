/*
 * Keeps one int mask and, when called with a Composer and an int, does one of two things. For case
 * index 0 it forwards both to KeepScreenOnKt.b; for any other index it calls
 * OnlineSearchScreenKt.ListHeaderInline and returns Unit.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.OnlineSearchScreenKt;

public final class e3_2 implements Function2 {
    public final int b;
    public final int c;

    public e3_2(int changed, int caseIndex) {
        this.b = caseIndex;
        this.c = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object unitValue;
        int caseIndex = this.b;
        int changed = this.c;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                unitValue = KeepScreenOnKt.b(changed, composer, intValue);
                break;
            }
            default: {
                Composer composer = (Composer) p1;
                // The stored mask is OR-ed with 1 before updateChangedFlags, so a stored 0 becomes
                // 1 and a stored 6 becomes 7.
                OnlineSearchScreenKt.ListHeaderInline(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                unitValue = Unit.INSTANCE;
                break;
            }
        }
        return unitValue;
    }
}
