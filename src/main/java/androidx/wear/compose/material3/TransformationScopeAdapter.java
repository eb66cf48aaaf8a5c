/*
 * Applies an alert dialog item transformation inside a graphics layer. The captured item scope and
 * TransformationSpec go, with the GraphicsLayerScope passed to invoke, to one of four
 * AlertDialogKt functions.
 */
package androidx.wear.compose.material3;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnItemScope;
import androidx.wear.compose.material3.lazy.TransformationSpec;

import kotlin.jvm.functions.Function1;

public final class TransformationScopeAdapter implements Function1 {
    /**
     * Captured once, so every layer update reads this same scope and spec.
     */
    public final TransformingLazyColumnItemScope scope;
    public final TransformationSpec spec;

    public TransformationScopeAdapter(TransformingLazyColumnItemScope scope, TransformationSpec spec, int selector) {
        this.selector = selector;
        this.scope = scope;
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object p1) {
        // Values 0, 1 and 2 pick the icon, title and text transformations; any other value picks
        // the button transformation.
        switch (selector) {
            case 0: return AlertDialogKt.applyIconTransformation(scope, spec, (GraphicsLayerScope) p1);
            case 1: return AlertDialogKt.applyTitleTransformation(scope, spec, (GraphicsLayerScope) p1);
            case 2: return AlertDialogKt.applyTextTransformation(scope, spec, (GraphicsLayerScope) p1);
            default: return AlertDialogKt.applyButtonTransformation(scope, spec, (GraphicsLayerScope) p1);
        }
    }

    // Chooses which function invoke() forwards to.
    public final int selector;
}
