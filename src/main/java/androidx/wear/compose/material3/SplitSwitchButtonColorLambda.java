/*
 * Turns a four-argument invoke into a SwitchButtonKt call with the captured
 * SplitSwitchButtonColors, after unboxing two Booleans and an Integer. Selector 0 calls v, 1 calls
 * u, 2 calls s, and 3 or any other value, negatives included, calls f. Every branch receives the
 * same five arguments in the same order.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;

public final class SplitSwitchButtonColorLambda implements n3.g_2 {
    public final int selector;
    public final SplitSwitchButtonColors colors;

    public SplitSwitchButtonColorLambda(SplitSwitchButtonColors colors, int selector) {
        this.selector = selector;
        this.colors = colors;
    }
    @Override
    public final Object invoke(Object enabledArg, Object checkedArg, Object composerArg, Object changedArg) {
        // Casts and unboxing run before the switch, so a null or mistyped argument fails for every
        // selector.
        int selector = this.selector;
        boolean enabled = (Boolean)enabledArg;
        boolean checked = (Boolean)checkedArg;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        switch(selector) {
            case 0:
                return SwitchButtonKt.v(this.colors, enabled, checked, composer, changed);

            case 1:
                return SwitchButtonKt.u(this.colors, enabled, checked, composer, changed);

            case 2:
                return SwitchButtonKt.s(this.colors, enabled, checked, composer, changed);

            default:
                return SwitchButtonKt.f(this.colors, enabled, checked, composer, changed);

        }
    }
}
