/*
 * Shapes the control of a switch button as a four-argument composable lambda. It forwards the
 * captured colors with two Booleans, a Composer and an Integer to one of four SwitchButtonKt
 * functions chosen by selector.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

public final class SwitchButtonAdapter implements Function4 {
    public final SwitchButtonColors colors;

    public SwitchButtonAdapter(SwitchButtonColors colors, int selector) {
        this.selector = selector;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3, Object a4) {
        // Values 0, 1 and 2 map to switchControl, switchControlIcon and switchControlTrack; every
        // other value maps to switchControlThumb. The two Booleans go through in the order
        // received.
        switch (selector) {
            case 0: return SwitchButtonKt.switchControl(colors, (Boolean) a1, (Boolean) a2, (Composer) a3, (Integer) a4);
            case 1: return SwitchButtonKt.switchControlIcon(colors, (Boolean) a1, (Boolean) a2, (Composer) a3, (Integer) a4);
            case 2: return SwitchButtonKt.switchControlTrack(colors, (Boolean) a1, (Boolean) a2, (Composer) a3, (Integer) a4);
            default: return SwitchButtonKt.switchControlThumb(colors, (Boolean) a1, (Boolean) a2, (Composer) a3, (Integer) a4);
        }
    }

    // Chooses which function invoke() forwards to.
    public final int selector;
}
