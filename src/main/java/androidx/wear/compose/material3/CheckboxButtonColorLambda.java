/*
 * Adapts a four-argument invoke into a CheckboxButtonKt call with the captured
 * CheckboxButtonColors. It unboxes the two Boolean arguments and the Integer flag value, then
 * calls i for selector 0 or k for any other value.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;

public final class CheckboxButtonColorLambda implements n3.g_2 {
    public final int selector;
    public final CheckboxButtonColors colors;

    public CheckboxButtonColorLambda(CheckboxButtonColors colors, int selector) {
        this.selector = selector;
        this.colors = colors;
    }
    @Override
    public final Object invoke(Object enabledArg, Object checkedArg, Object composerArg, Object changedArg) {
        // Casting and unboxing happen before the switch, so a null or mistyped argument fails
        // whichever branch would run.
        int selector = this.selector;
        boolean enabled = (Boolean)enabledArg;
        boolean checked = (Boolean)checkedArg;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        switch(selector) {
            case 0:
                return CheckboxButtonKt.i(this.colors, enabled, checked, composer, changed);

            default:
                return CheckboxButtonKt.k(this.colors, enabled, checked, composer, changed);

        }
    }
}
