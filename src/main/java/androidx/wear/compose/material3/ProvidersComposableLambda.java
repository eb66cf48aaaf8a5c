/*
 * Holds an n3.f_2 block and an untyped value and, when invoke receives a Composer and an Integer,
 * hands all four to one of ten ProvidersKt methods chosen by selector. Every branch passes the
 * same arguments in the same order, so the selector alone decides the target. Selector 9 and every
 * value outside 0 to 8 reach ProvidersKt.l.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;

public final class ProvidersComposableLambda implements n3.e_2 {
    public final int selector;
    public final n3.f_2 block;
    public final Object value;

    /**
     * Argument order differs from field order: value comes before block here, yet every call in
     * invoke passes block first.
     */
    public ProvidersComposableLambda(int selector, Object value, n3.f_2 block) {
        this.selector = selector;
        this.block = block;
        this.value = value;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.selector;
        Composer composer = (Composer)composerArg;
        // Unboxed once before the switch, so a null changedArg throws NullPointerException
        // whatever the selector.
        int changed = (Integer)changedArg;
        switch(selector) {
            case 0:
                return ProvidersKt.j(this.block, value, composer, changed);

            case 1:
                return ProvidersKt.k(this.block, value, composer, changed);

            case 2:
                return ProvidersKt.p(this.block, value, composer, changed);

            case 3:
                return ProvidersKt.q(this.block, value, composer, changed);

            case 4:
                return ProvidersKt.s(this.block, value, composer, changed);

            case 5:
                return ProvidersKt.r(this.block, value, composer, changed);

            case 6:
                return ProvidersKt.b(this.block, value, composer, changed);

            case 7:
                return ProvidersKt.i(this.block, value, composer, changed);

            case 8:
                return ProvidersKt.c(this.block, value, composer, changed);

            default:
                return ProvidersKt.l(this.block, value, composer, changed);

        }
    }
}
