/*
 * An Easing whose transform passes the fraction to one curve function picked by the kind stored at
 * construction: kinds 0 to 8 each map to their own function, and every other kind, negatives
 * included, uses AnimatorResources_androidKt.h.
 */
package androidx.compose.animation.core;

import androidx.compose.animation.graphics.res.AnimatorResources_androidKt;

// One easing class for several curves; a selects which curve transform applies.
public final class c_2
implements Easing {
    /**
     * Set once in the constructor, so one instance always applies the same curve.
     */
    public final int a;

    public c_2(int kind) {
        this.a = kind;
    }

    @Override
    public final float transform(float fraction) {
        switch (this.a) {
            default: {
                return AnimatorResources_androidKt.h(fraction);
            }
            case 8: {
                return AnimatorResources_androidKt.d(fraction);
            }
            case 7: {
                return AnimatorResources_androidKt.c(fraction);
            }
            case 6: {
                return EasingKt.a(fraction);
            }
            case 5: {
                return EasingFunctionsKt.c(fraction);
            }
            case 4: {
                return EasingFunctionsKt.d(fraction);
            }
            case 3: {
                return EasingFunctionsKt.b(fraction);
            }
            case 2: {
                return EasingFunctionsKt.f(fraction);
            }
            case 1: {
                return EasingFunctionsKt.e(fraction);
            }
            // Kind 0 has no body, so it leaves the switch and reaches the final return; new
            // c_2(0).transform(0.5f) returns EasingFunctionsKt.a(0.5f).
            case 0: 
        }
        return EasingFunctionsKt.a(fraction);
    }
}
