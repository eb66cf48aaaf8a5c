/*
 * Captures a single float and applies it inside a graphics-layer block. invoke passes the float
 * and the GraphicsLayerScope to ScaleAndAlignContentNode.b for kind 0, and to
 * OpenOnPhoneDialogKt.l for any other kind.
 */
package androidx.wear.compose.material3;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.functions.Function1;

public final class s4_2 implements Function1 {
    // Chooses which call invoke makes.
    public final int b;
    public final float c;

    public s4_2(float scale, int kind) {
        this.b = kind;
        this.c = scale;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.b) {
            case 0:
                return ScaleAndAlignContentNode.b(this.c, (GraphicsLayerScope) p1);
            default:
                return OpenOnPhoneDialogKt.l(this.c, (GraphicsLayerScope) p1);
        }
    }
}
