/*
 * Binds a PlaceholderState to one of two callbacks. With b = 0, the argument is cast to
 * DisposableEffectScope and passed to PlaceholderKt.a. With any other b, it is cast to
 * GraphicsLayerScope and passed to PlaceholderKt.c. The result is returned as it is.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class g4_2 implements Function1 {
    public final PlaceholderState c;
    public final int b;

    public g4_2(PlaceholderState placeholderState, int i) {
        this.b = i;
        this.c = placeholderState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                PlaceholderState placeholderState = this.c;
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                return PlaceholderKt.a(placeholderState, disposableEffectScope);
            default:
                PlaceholderState placeholderState2 = this.c;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                return PlaceholderKt.c(placeholderState2, graphicsLayerScope);
        }
    }
}
