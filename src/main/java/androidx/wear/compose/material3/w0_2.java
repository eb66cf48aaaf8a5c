/*
 * Binds a function and a value into a Function2 whose two arguments mean different things per
 * classId. Cases 0 to 2 receive a composer and changed bits and call CardKt.q,
 * ConfirmationDialogKt.D or MaterialThemeKt.a. The default branch instead receives a
 * SubcomposeMeasureScope and Constraints and passes both stored fields, each as a Function2, to
 * ScreenScaffoldKt.u.
 */
package androidx.wear.compose.material3;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;
import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class w0_2 implements Function2 {
    public final int classId;
    public final Function content;
    public final Object value;

    /**
     * This constructor must get a classId of 0, 1 or 3 and above, with content and value types
     * matching that branch's casts.
     */
    public w0_2(Function content, Object value,
            int classId) {
        this.classId = classId;
        this.content = content;
        this.value = value;
    }

    /**
     * The Typography shape fixes classId at 2, so MaterialThemeKt.a always gets the casts it
     * needs.
     */
    public w0_2(Typography typography, Function2 content) {
        this.classId = 2;
        this.value = typography;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.classId) {
            case 0:
                return CardKt.q(
                        (Function2) this.content,
                        (CardColors) this.value,
                        (Composer) first,
                        ((Integer) second).intValue());
            case 1:
                return ConfirmationDialogKt.D(
                        (Function3) this.content,
                        (Animatable) this.value,
                        (Composer) first,
                        ((Integer) second).intValue());
            case 2:
                return MaterialThemeKt.a(
                        (Typography) this.value,
                        (Function2) this.content,
                        (Composer) first,
                        ((Integer) second).intValue());
            // In this branch the value field must itself be a Function2, because it is cast like
            // content.
            default:
                return ScreenScaffoldKt.u(
                        (Function2) this.content,
                        (Function2) this.value,
                        (SubcomposeMeasureScope) first,
                        (Constraints) second);
        }
    }
}
