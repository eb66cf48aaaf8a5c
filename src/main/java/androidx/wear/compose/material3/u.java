/*
 * Works like the transforming-column variant but wraps a dialog body built on a
 * ScalingLazyListState, with no TransformationSpec. The constructor holds the state, the
 * arrangement, three content slots and a footer. invoke adds the box scope, the padding, the
 * composer and the changed bits, and forwards everything to AlertDialogKt.q when classId is 0 or
 * to AlertDialogKt.S otherwise.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.wear.compose.foundation.lazy.ScalingLazyListState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class u implements Function4 {
    /**
     * Only 0 is told apart, so 1, 2 or a negative value all reach AlertDialogKt.S.
     */
    public final int classId;
    public final Function2 contentFirst;
    public final Function2 contentSecond;
    public final Function2 contentThird;
    public final ScalingLazyListState state;
    /**
     * The footer is a Function1 rather than a Function2 like the three content slots, and it is
     * passed after them in both calls.
     */
    public final Function1 footer;
    public final Arrangement.Vertical vertical;

    /**
     * The constructor takes the state first, while the fields are declared in a different order;
     * assignment is by name, so the order is irrelevant.
     */
    public u(
            ScalingLazyListState scalingLazyListState,
            Arrangement.Vertical vertical,
            Function2 contentFirst,
            Function2 contentSecond,
            Function2 contentThird,
            Function1 footer,
            int classId) {
        this.classId = classId;
        this.state = scalingLazyListState;
        this.vertical = vertical;
        this.contentFirst = contentFirst;
        this.contentSecond = contentSecond;
        this.contentThird = contentThird;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object scope, Object padding, Object composer, Object changed) {
        switch (this.classId) {
            case 0:
                // Unboxing the changed bits throws NullPointerException on null before the target
                // is reached.
                int intValue = ((Integer) changed).intValue();
                return AlertDialogKt.q(
                        this.state,
                        this.vertical,
                        this.contentFirst,
                        this.contentSecond,
                        this.contentThird,
                        this.footer,
                        (BoxScope) scope,
                        (PaddingValues) padding,
                        (Composer) composer,
                        intValue);
            default:
                int intValue2 = ((Integer) changed).intValue();
                return AlertDialogKt.S(
                        this.state,
                        this.vertical,
                        this.contentFirst,
                        this.contentSecond,
                        this.contentThird,
                        this.footer,
                        (BoxScope) scope,
                        (PaddingValues) padding,
                        (Composer) composer,
                        intValue2);
        }
    }
}
