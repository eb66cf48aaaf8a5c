/*
 * Binds a ScaffoldState into a Function1 whose argument type depends on classId. 0 expects an
 * Animatable for DialogKt$Dialog$1$1$3.f, 1 expects a GraphicsLayerScope for AppScaffoldKt.b, and
 * any other value expects a DisposableEffectScope for DialogKt.g.
 */
package androidx.wear.compose.material3;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.functions.Function1;

public final class v2_2 implements Function1 {
    public final int classId;
    public final ScaffoldState state;

    public v2_2(ScaffoldState scaffoldState, int classId) {
        this.classId = classId;
        this.state = scaffoldState;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.classId) {
            case 0:
                return DialogKt$Dialog$1$1$3.f(
                        this.state, (Animatable) arg);
            case 1:
                return AppScaffoldKt.b(
                        this.state, (GraphicsLayerScope) arg);
            default:
                return DialogKt.g(this.state, (DisposableEffectScope) arg);
        }
    }
}
