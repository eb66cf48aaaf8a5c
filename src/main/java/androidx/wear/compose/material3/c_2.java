/*
 * Binds an AlertDialogDefaults instance together with a click callback, a Modifier,
 * IconButtonColors, content and two int masks. On invoke it passes them with the call-time
 * Composer and int to AlertDialogDefaults.g when the case index is 0, or to AlertDialogDefaults.b
 * for any other index.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class c_2 implements Function2 {
    public final int b;
    public final AlertDialogDefaults c;
    public final IconButtonColors f;
    public final int h;
    public final int i;
    public final Modifier e;
    public final Function0 d;
    public final Function3 g;

    /**
     * The two int masks are stored as given and forwarded untouched; the index is the only
     * captured value not passed on.
     */
    public c_2(AlertDialogDefaults defaults, Function0 onClick, Modifier modifier, IconButtonColors colors, Function3 content, int changed, int changed1, int caseIndex) {
        this.b = caseIndex;
        this.c = defaults;
        this.d = onClick;
        this.e = modifier;
        this.f = colors;
        this.g = content;
        this.h = changed;
        this.i = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Modifier modifier = this.e;
        int changed = this.h;
        int changed1 = this.i;
        Function0 onClick = this.d;
        switch (this.b) {
            case 0: {
                // A non-Composer p1 or a null p2 throws from the cast or unboxing before the
                // target runs.
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return AlertDialogDefaults.g(this.c, onClick, modifier, this.f, this.g, changed, changed1, composer, intValue);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return AlertDialogDefaults.b(this.c, onClick, modifier, this.f, this.g, changed, changed1, composer, intValue);
            }
        }
    }
}
