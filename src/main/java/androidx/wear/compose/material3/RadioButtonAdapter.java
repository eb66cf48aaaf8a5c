/*
 * Combines a HapticFeedback with a click callback as one no-argument action. Selector 0 calls
 * clickWithHaptic and any other selector calls selectWithHaptic, both receiving the feedback and
 * the callback.
 */
package androidx.wear.compose.material3;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.jvm.functions.Function0;

public final class RadioButtonAdapter implements Function0 {
    public final HapticFeedback feedback;
    public final Function0 onClick;

    public RadioButtonAdapter(HapticFeedback feedback, Function0 onClick, int selector) {
        this.selector = selector;
        this.feedback = feedback;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // Both branches take the same two fields, so swapping the selector changes behavior
        // without changing the stored state.
        switch (selector) {
            case 0: return RadioButtonKt.clickWithHaptic(feedback, onClick);
            default: return RadioButtonKt.selectWithHaptic(feedback, onClick);
        }
    }

    // Chooses which function invoke() forwards to.
    public final int selector;
}
