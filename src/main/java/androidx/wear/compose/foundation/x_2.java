/*
 * Binds one float to a one-argument function. Modes 0 and 1 pass the float, with a
 * GraphicsLayerScope, to the two ExpandableKt helpers, and mode 2 passes it to
 * CurvedComposableKt.a. Any other mode passes it to CurvedParentDataKt.a, where the argument is
 * passed uncast.
 */
package androidx.wear.compose.foundation;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class x_2 implements Function1 {
    public final int b;
    public final float c;

    public x_2(float f, int i) {
        this.b = i;
        this.c = f;
    }

    @Override // n3.ScopeBlock
    public final Object invoke(Object obj) {
        int i = this.b;
        float f = this.c;
        switch (i) {
            case 0:
                return ExpandableKt$expandableItemImpl$1$2$1.b(f, (GraphicsLayerScope) obj);
            case 1:
                return ExpandableKt$expandableItemImpl$1$2$1.a(f, (GraphicsLayerScope) obj);
            case 2:
                return CurvedComposableKt.a(f, (GraphicsLayerScope) obj);
            default:
                return CurvedParentDataKt.a(f, obj);
        }
    }
}
