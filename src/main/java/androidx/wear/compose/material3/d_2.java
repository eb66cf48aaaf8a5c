/*
 * Holds a content lambda and, when called with a scope, a Composer and an int, forwards them to
 * AlertDialogDefaults.a with p1 as a BoxScope for case index 0, or to ButtonKt.f with p1 as a
 * RowScope otherwise.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class d_2 implements Function3 {
    public final int b;
    public final Function3 c;

    public d_2(Function3 content, int caseIndex) {
        this.b = caseIndex;
        this.c = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.b) {
            case 0:
                return AlertDialogDefaults.a(this.c, (BoxScope) p1, (Composer) p2, (Integer) p3);
            default:
                return ButtonKt.f(this.c, (RowScope) p1, (Composer) p2, (Integer) p3);
        }
    }
}
