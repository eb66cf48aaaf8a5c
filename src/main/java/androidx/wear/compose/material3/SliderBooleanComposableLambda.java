/*
 * Binds SliderColors to a three-argument invoke. It unboxes a Boolean and an Integer, then calls
 * SliderKt.f for selector 0 or SliderKt.d for any other selector, passing the colors, the boolean,
 * the Composer and the flag value.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;

public final class SliderBooleanComposableLambda implements n3.f_2 {
    public final int selector;
    public final SliderColors colors;

    public SliderBooleanComposableLambda(SliderColors colors, int selector) {
        this.selector = selector;
        this.colors = colors;
    }
    @Override
    public final Object invoke(Object flagArg, Object composerArg, Object changedArg) {
        int selector = this.selector;
        // A null flagArg throws NullPointerException here, before either branch is chosen.
        boolean flag = (Boolean)flagArg;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        switch(selector) {
            case 0:
                return SliderKt.f(this.colors, flag, composer, changed);

            default:
                return SliderKt.d(this.colors, flag, composer, changed);

        }
    }
}
