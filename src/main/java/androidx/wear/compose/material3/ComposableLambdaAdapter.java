/*
 * Wraps a content lambda with two extra values and exposes it as a three-argument composable
 * lambda. Selectors 0 and 1 forward to the ProvidersKt state and style functions with a State and
 * a TextStyle. Selector 2 forwards to AlertDialogKt.transformedContentItem with a second Function3
 * and a TransformationSpec.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnItemScope;
import androidx.wear.compose.material3.lazy.TransformationSpec;

import kotlin.jvm.functions.Function3;

public final class ComposableLambdaAdapter implements Function3 {
    public final Function3 content;
    /**
     * stateValue and style are typed Object because their real types change with the selector;
     * invoke() casts them back.
     */
    public final Object stateValue;
    public final Object style;

    /**
     * Meant for selectors 0 and 1; passing 2 here would make invoke() cast the State to Function3
     * and fail.
     */
    public ComposableLambdaAdapter(State stateValue, TextStyle style, Function3 content, int selector) {
        this.selector = selector;
        this.stateValue = stateValue;
        this.style = style;
        this.content = content;
    }

    /**
     * Fixes selector at 2; note that content comes first here, unlike the other constructor.
     */
    public ComposableLambdaAdapter(Function3 content, Function3 stateValue, TransformationSpec style) {
        this.selector = 2;
        this.content = content;
        this.stateValue = stateValue;
        this.style = style;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        switch (selector) {
            // a1 passes through uncast, so its type is left to the target function.
            case 0: return ProvidersKt.provideStateContent((State) stateValue, (TextStyle) style, content, a1, (Composer) a2, (Integer) a3);
            case 1: return ProvidersKt.provideStyledContent((State) stateValue, (TextStyle) style, content, a1, (Composer) a2, (Integer) a3);
            default: return AlertDialogKt.transformedContentItem(content, (Function3) stateValue, (TransformationSpec) style, (TransformingLazyColumnItemScope) a1, (Composer) a2, (Integer) a3);
        }
    }

    // Chooses which function invoke() forwards to.
    public final int selector;
}
