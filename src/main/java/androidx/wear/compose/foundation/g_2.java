/*
 * Turns CurvedSemanticProperties into a semantics block. Invoked with a SemanticsPropertyReceiver,
 * it calls CurvedComposableChild.b in mode 0 or CurvedTextChild.a in any other mode, so one holder
 * class serves both helpers.
 */
package androidx.wear.compose.foundation;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class g_2 implements Function1 {
    public final int b;
    public final CurvedSemanticProperties c;

    public g_2(CurvedSemanticProperties curvedSemanticProperties, int i) {
        this.b = i;
        this.c = curvedSemanticProperties;
    }

    @Override // n3.ScopeBlock
    public final Object invoke(Object obj) {
        int i = this.b;
        CurvedSemanticProperties curvedSemanticProperties = this.c;
        switch (i) {
            case 0:
                return CurvedComposableChild.b(curvedSemanticProperties, (SemanticsPropertyReceiver) obj);
            default:
                return CurvedTextChild.a(curvedSemanticProperties, (SemanticsPropertyReceiver) obj);
        }
    }
}
