/*
 * Captures a HapticFeedback and exposes it as a no-argument function that calls either j or h of
 * ConfirmationDialogKt.
 */
package androidx.wear.compose.material3;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.jvm.functions.Function0;

public final class z1_2 implements Function0 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int b;
    public final HapticFeedback c;

    public z1_2(HapticFeedback hapticFeedback, int classId) {
        this.b = classId;
        this.c = hapticFeedback;
    }

    @Override
    public final Object invoke() {
        // A class id of 0 picks j, and every other class id picks h. Both receive the same
        // HapticFeedback.
        switch (this.b) {
            case 0:
                return ConfirmationDialogKt.j(this.c);
            default:
                return ConfirmationDialogKt.h(this.c);
        }
    }
}
