/*
 * Captures nine arguments and replays them, with a Composer and changed flags, into one of two
 * AlertDialogKt helpers. Both constructors fill the same fields and differ only in parameter order
 * and the mode they set, so the helper chosen depends on which constructor built the object.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class b0 implements n3.SuspendAction {
    public final Arrangement.Vertical e;
    public final n3.SuspendAction f;
    public final n3.SuspendAction h;
    public final Function3 j;
    public final Function3 k;
    public final n3.SuspendAction g;
    public final PaddingValues d;
    public final n3.ScopeBlock i;
    public final Modifier c;
    public final int b;

    /**
     * Sets mode 0, and although its parameters arrive in a different order from the other
     * constructor, they land in the same fields.
     */
    public b0(Function3 firstButton, n3.SuspendAction firstContent, Function3 secondButton, Modifier modifier, n3.SuspendAction secondContent, n3.SuspendAction thirdContent, Arrangement.Vertical arrangement, PaddingValues padding, n3.ScopeBlock block) {
        this.b = 0;
        this.j = firstButton;
        this.f = firstContent;
        this.k = secondButton;
        this.c = modifier;
        this.g = secondContent;
        this.h = thirdContent;
        this.e = arrangement;
        this.d = padding;
        this.i = block;
    }

    public b0(Modifier modifier, PaddingValues padding, Arrangement.Vertical arrangement, n3.SuspendAction firstContent, n3.SuspendAction secondContent, n3.SuspendAction thirdContent, n3.ScopeBlock block, Function3 firstButton, Function3 secondButton) {
        this.b = 1;
        this.c = modifier;
        this.d = padding;
        this.e = arrangement;
        this.f = firstContent;
        this.g = secondContent;
        this.h = thirdContent;
        this.i = block;
        this.j = firstButton;
        this.k = secondButton;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both branches pass the fields in the same order, c through k, so only the target helper
        // changes with mode; every mode other than 0 selects AlertDialogKt.F.
        switch (b) {
            case 0:
                return AlertDialogKt.d(c, d, e, f, g, h, i, j, k, (Composer) composer, ((Integer) changed).intValue());
            default:
                return AlertDialogKt.F(c, d, e, f, g, h, i, j, k, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
