/*
 * Turns a one-argument function into a curved-layout Element that wraps a child. Mode 0 uses
 * CurvedParentDataKt.b, mode 1 uses CurvedSemanticsKt.b, and any other mode uses
 * CurvedSemanticsKt.a, each given the function and the child.
 */
package androidx.wear.compose.foundation;

import kotlin.jvm.functions.Function1;

public final class l_2 implements Element {
    public final int a;
    public final Function1 b;

    public l_2(Function1 scopeBlock, int i) {
        this.a = i;
        this.b = scopeBlock;
    }

    @Override // androidx.wear.compose.foundation.Element
    public final CurvedChild wrap(CurvedChild curvedChild) {
        switch (this.a) {
            case 0:
                return CurvedParentDataKt.b(this.b, curvedChild);
            case 1:
                return CurvedSemanticsKt.b(this.b, curvedChild);
            default:
                return CurvedSemanticsKt.a(this.b, curvedChild);
        }
    }
}
