/*
 * Holds a CurvedRowChild and uses it in two roles as a one-argument function. Mode 0 hands the
 * child, with a Placeable.PlacementScope, to CurvedLayoutKt$CurvedLayout$2$1.a. Any other mode
 * hands it, with a ContentDrawScope, to CurvedLayoutKt.a.
 */
package androidx.wear.compose.foundation;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class k_2 implements Function1 {
    public final int b;
    public final CurvedRowChild c;

    public k_2(CurvedRowChild curvedRowChild, int i) {
        this.b = i;
        this.c = curvedRowChild;
    }

    @Override // n3.ScopeBlock
    public final Object invoke(Object obj) {
        int i = this.b;
        CurvedRowChild curvedRowChild = this.c;
        switch (i) {
            case 0:
                return CurvedLayoutKt$CurvedLayout$2$1.a(curvedRowChild, (Placeable.PlacementScope) obj);
            default:
                return CurvedLayoutKt.a(curvedRowChild, (ContentDrawScope) obj);
        }
    }
}
