/*
 * Holds a content lambda plus one slot lambda. When called with a scope, a Composer and an int, it
 * forwards them to an AlertDialogDefaults helper or an AlertDialogKt helper, and each constructor
 * fixes which one.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class b_2 implements Function3 {
    public final int b;
    public final Function3 c;
    // Holds a Function0 when b is 0 and a Function3 otherwise.
    public final Function d;

    /**
     * Sets b to 0. The slot lambda is the first parameter here and the second in the other
     * constructor; either way it lands in d.
     */
    public b_2(Function0 slotContent, Function3 content) {
        this.b = 0;
        this.d = slotContent;
        this.c = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Object unitValue;
        int caseIndex = this.b;
        Function3 content = this.c;
        // b is only ever 0 or 1, so default handles exactly the second constructor; p1 must then
        // be a ScalingLazyListItemScope rather than a BoxScope.
        switch (caseIndex) {
            case 0: {
                BoxScope boxScope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                unitValue = AlertDialogDefaults.c((Function0) this.d, content, boxScope, composer, intValue);
                break;
            }
            default: {
                ScalingLazyListItemScope scalingLazyListItemScope = (ScalingLazyListItemScope) p1;
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                unitValue = AlertDialogKt.i(content, (Function3) this.d, scalingLazyListItemScope, composer, intValue);
                break;
            }
        }
        return unitValue;
    }

    public b_2(Function3 content, Function3 slotContent) {
        this.b = 1;
        this.c = content;
        this.d = slotContent;
    }
}
