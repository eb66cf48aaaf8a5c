/*
 * Wraps title or message content of an alert dialog as a three-argument composable item for a
 * transforming lazy column. It forwards the captured spec and content lambda, along with the item
 * scope, Composer and Integer, to one of two AlertDialogKt functions.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnItemScope;
import androidx.wear.compose.material3.lazy.TransformationSpec;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TransformingItemAdapter implements Function3 {
    public final TransformationSpec spec;
    /**
     * A two-argument lambda, which the target receives as is; it is not invoked here.
     */
    public final Function2 content;

    public TransformingItemAdapter(TransformationSpec spec, Function2 content, int selector) {
        this.selector = selector;
        this.spec = spec;
        this.content = content;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        // Selector 0 produces the title item; every other value produces the message item.
        switch (selector) {
            case 0: return AlertDialogKt.transformedTitleItem(spec, content, (TransformingLazyColumnItemScope) a1, (Composer) a2, (Integer) a3);
            default: return AlertDialogKt.transformedMessageItem(spec, content, (TransformingLazyColumnItemScope) a1, (Composer) a2, (Integer) a3);
        }
    }

    // Chooses which function invoke() forwards to.
    public final int selector;
}
