/*
 * Turns three content slots, a TransformationSpec and a Function1 into a single Function1 that
 * runs against a TransformingLazyColumnScope. classId 0 sends them to AlertDialogKt.x and any
 * other value sends them to AlertDialogKt.h. Both targets receive the stored values in the same
 * order with the scope appended last. This lets a list body be built lazily, once the column
 * supplies its scope.
 */
package androidx.wear.compose.material3;

import androidx.wear.compose.foundation.lazy.TransformingLazyColumnScope;
import androidx.wear.compose.material3.lazy.TransformationSpec;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class v_2 implements Function1 {
    public final int classId;
    public final Function2 contentFirst;
    public final Function2 contentSecond;
    public final Function2 contentThird;
    /**
     * The stored Function1 is passed to the target after the spec. It is not called here.
     */
    public final Function1 next;
    public final TransformationSpec spec;

    public v_2(
            Function2 contentFirst,
            Function2 contentSecond,
            Function2 contentThird,
            TransformationSpec transformationSpec,
            Function1 next,
            int classId) {
        this.classId = classId;
        this.contentFirst = contentFirst;
        this.contentSecond = contentSecond;
        this.contentThird = contentThird;
        this.spec = transformationSpec;
        this.next = next;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.classId) {
            case 0:
                return AlertDialogKt.x(
                        this.contentFirst,
                        this.contentSecond,
                        this.contentThird,
                        this.spec,
                        this.next,
                        (TransformingLazyColumnScope) scope);
            default:
                return AlertDialogKt.h(
                        this.contentFirst,
                        this.contentSecond,
                        this.contentThird,
                        this.spec,
                        this.next,
                        (TransformingLazyColumnScope) scope);
        }
    }
}
