/*
 * Binds a ScaffoldState and a value into a Function1 that runs with a DisposableEffectScope.
 * classId 0 routes to PagerScaffoldKt.a and any other value to ScreenScaffoldKt.k, each receiving
 * the state, the value and the scope in that order.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

public final class u3_2 implements Function1 {
    public final int classId;
    /**
     * This field is typed Object and is passed on without a cast, so any type the target accepts
     * may be stored.
     */
    public final Object value;
    public final ScaffoldState state;

    public u3_2(
            ScaffoldState scaffoldState, Object value, int classId) {
        this.classId = classId;
        this.state = scaffoldState;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.classId) {
            case 0:
                return PagerScaffoldKt.a(
                        this.state, this.value, (DisposableEffectScope) scope);
            default:
                return ScreenScaffoldKt.k(
                        this.state, this.value, (DisposableEffectScope) scope);
        }
    }
}
