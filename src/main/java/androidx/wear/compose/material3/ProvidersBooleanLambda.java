/*
 * Forwards a captured State and n3.f_2 block, plus the untyped first invoke argument, to
 * ProvidersKt.d when selector is 0 and to ProvidersKt.t otherwise. The first argument is passed
 * uncast, so the target method decides what type it expects.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class ProvidersBooleanLambda implements n3.f_2 {
    public final int selector;
    public final State state;
    public final n3.f_2 block;

    public ProvidersBooleanLambda(State state, n3.f_2 block, int selector) {
        this.selector = selector;
        this.state = state;
        this.block = block;
    }
    @Override
    public final Object invoke(Object value, Object composerArg, Object changedArg) {
        int selector = this.selector;
        Composer composer = (Composer)composerArg;
        // Unboxing before the switch means a null changed value fails in both branches.
        int changed = (Integer)changedArg;
        switch(selector) {
            case 0:
                return ProvidersKt.d(this.state, this.block, value, composer, changed);

            default:
                return ProvidersKt.t(this.state, this.block, value, composer, changed);

        }
    }
}
