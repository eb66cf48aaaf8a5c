/*
 * Turns a dialog body built on a TransformingLazyColumnState into a four-argument Compose
 * function. The constructor captures the list state, the vertical arrangement, three Function2
 * content slots, a TransformationSpec and a Function1 footer. Later, invoke supplies the box
 * scope, the padding, the composer and the changed bits. classId picks which AlertDialogKt entry
 * receives them, and both entries get the captured values in the same order, followed by the four
 * call arguments.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnState;
import androidx.wear.compose.material3.lazy.TransformationSpec;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class t_2 implements Function4 {
    /**
     * Chooses the target in invoke: 0 calls AlertDialogKt.R, and any other value, not only 1,
     * calls AlertDialogKt.P.
     */
    public final int classId;
    public final Function2 contentFirst;
    public final Function2 contentSecond;
    public final Function2 contentThird;
    public final TransformingLazyColumnState state;
    public final Arrangement.Vertical vertical;
    public final Function1 footer;
    public final TransformationSpec spec;

    /**
     * Each argument is stored as-is, and nothing is copied or checked, so a null slot reaches the
     * target unchanged.
     */
    public t_2(
            TransformingLazyColumnState transformingLazyColumnState,
            Arrangement.Vertical vertical,
            Function2 contentFirst,
            Function2 contentSecond,
            Function2 contentThird,
            TransformationSpec transformationSpec,
            Function1 footer,
            int classId) {
        this.classId = classId;
        this.state = transformingLazyColumnState;
        this.vertical = vertical;
        this.contentFirst = contentFirst;
        this.contentSecond = contentSecond;
        this.contentThird = contentThird;
        this.spec = transformationSpec;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object scope, Object padding, Object composer, Object changed) {
        switch (this.classId) {
            case 0:
                // A null changed argument passes the Integer cast but fails with
                // NullPointerException here, before AlertDialogKt.R runs.
                int intValue = ((Integer) changed).intValue();
                return AlertDialogKt.R(
                        this.state,
                        this.vertical,
                        this.contentFirst,
                        this.contentSecond,
                        this.contentThird,
                        this.spec,
                        this.footer,
                        (BoxScope) scope,
                        (PaddingValues) padding,
                        (Composer) composer,
                        intValue);
            default:
                // Same unboxing as case 0, so the same null and type failures apply before
                // AlertDialogKt.P runs.
                int intValue2 = ((Integer) changed).intValue();
                return AlertDialogKt.P(
                        this.state,
                        this.vertical,
                        this.contentFirst,
                        this.contentSecond,
                        this.contentThird,
                        this.spec,
                        this.footer,
                        (BoxScope) scope,
                        (PaddingValues) padding,
                        (Composer) composer,
                        intValue2);
        }
    }
}
