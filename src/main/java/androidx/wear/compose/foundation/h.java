package androidx.wear.compose.foundation;

import n3.SuspendAction;

/**
 * Wraps a CurvedChild. b must be a SuspendAction for modes 0 and 1, and an ArcPaddingValues for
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
                return CurvedDrawKt.f((SuspendAction) this.b, curvedChild);
            case 1:
                return CurvedDrawKt.b((SuspendAction) this.b, curvedChild);
            default:
                return CurvedPaddingKt.a((ArcPaddingValues) this.b, curvedChild);
        }
    }
}
