package androidx.wear.compose.foundation;

import kotlin.jvm.functions.Function2;

/**
 * Wraps a CurvedChild. b must be a Function2 for modes 0 and 1, and an ArcPaddingValues for
 * any other mode.
 */
public final class h implements Element {
    public final int a;
    public final Object b;

    public h(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // androidx.wear.compose.foundation.Element
    public final CurvedChild wrap(CurvedChild curvedChild) {
        switch (this.a) {
            case 0:
                return CurvedDrawKt.f((Function2) this.b, curvedChild);
            case 1:
                return CurvedDrawKt.b((Function2) this.b, curvedChild);
            default:
                return CurvedPaddingKt.a((ArcPaddingValues) this.b, curvedChild);
        }
    }
}
