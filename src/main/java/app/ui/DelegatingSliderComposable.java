/*
 * Replays PlayerScreenKt.WavyDial with the float value, Function0, enabled flag, long duration and
 * Modifier captured at construction, plus the Composer from invoke. changedFlags gets its lowest
 * bit set and goes through updateChangedFlags before each call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DelegatingSliderComposable implements Function2 {
    public final float value;
    /**
     * A Function0, so nothing from the dial is passed to it by this class.
     */
    public final Function0 onValueChange;
    public final boolean enabled;
    public final long duration;
    public final Modifier modifier;
    public final int changedFlags;

    public DelegatingSliderComposable(float value, Function0 onValueChange, boolean enabled, long duration, Modifier modifier, int changedFlags) {
        super();
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.duration = duration;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // app.function.SuspendAction
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException unless the first argument is a Composer.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        PlayerScreenKt.WavyDial(this.value, this.onValueChange, this.enabled, this.duration, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
