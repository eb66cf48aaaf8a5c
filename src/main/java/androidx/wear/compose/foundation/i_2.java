/*
 * Binds an array of ListPair values to a function over CurvedLayoutInfo. It passes both to
 * CurvedDrawKt.d in mode 0 and to CurvedDrawKt.a in any other mode.
 */
package androidx.wear.compose.foundation;

import kotlin.jvm.functions.Function1;
import z2.ListPair;

public final class i_2 implements Function1 {
    public final int b;
    public final ListPair[] c;

    public i_2(ListPair[] listPairs, int i) {
        this.b = i;
        this.c = listPairs;
    }

    @Override // n3.ScopeBlock
    public final Object invoke(Object obj) {
        int i = this.b;
        ListPair[] listPairs = this.c;
        switch (i) {
            case 0:
                return CurvedDrawKt.d(listPairs, (CurvedLayoutInfo) obj);
            default:
                return CurvedDrawKt.a(listPairs, (CurvedLayoutInfo) obj);
        }
    }
}
