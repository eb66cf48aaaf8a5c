/*
 * Wraps a graphics layer and an item animation into a one-argument block that, when given an
 * Animatable, passes all three to the appearance helper or the disappearance helper, depending on
 * the mode fixed at construction.
 */
package androidx.wear.compose.foundation.lazy.layout;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

public final class a_2 implements n3.ScopeBlock {
    public final LazyLayoutItemAnimation d;
    public final GraphicsLayer c;
    public final int b;

    public a_2(GraphicsLayer layer, LazyLayoutItemAnimation animation, int mode) {
        this.b = mode;
        this.c = layer;
        this.d = animation;
    }

    @Override
    public final Object invoke(Object animatable) {
        // Mode 0 selects the appearance helper, and every other mode value falls to the
        // disappearance branch.
        switch (b) {
            case 0:
                return LazyLayoutItemAnimation$animateAppearance$2.f(c, d, (Animatable) animatable);
            default:
                return LazyLayoutItemAnimation$animateDisappearance$1.f(c, d, (Animatable) animatable);
        }
    }
}
