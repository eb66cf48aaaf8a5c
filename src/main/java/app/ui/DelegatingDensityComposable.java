/*
 * Replays LyricsCache.LyricLineContent with the text, flag, colours, LyricStyle, elevation and
 * Density captured at construction. It uses the Composer handed to invoke and the stored
 * changedFlags with their lowest bit set after updateChangedFlags, and every invoke returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DelegatingDensityComposable implements Function2 {
    public final String text;
    public final boolean enabled;
    public final long backgroundColor;
    /**
     * Named shape, but it holds the LyricStyle passed as the constructor's fourth argument.
     */
    public final LyricStyle shape;
    public final float elevation;
    public final long contentColor;
    public final long borderColor;
    public final Density density;
    public final int changedFlags;

    public DelegatingDensityComposable(String text, boolean enabled, long backgroundColor, LyricStyle lyricStyle, float elevation, long contentColor, long borderColor, Density density, int changedFlags) {
        super();
        this.text = text;
        this.enabled = enabled;
        this.backgroundColor = backgroundColor;
        this.shape = lyricStyle;
        this.elevation = elevation;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.density = density;
        this.changedFlags = changedFlags;
    }

    @Override // app.function.SuspendAction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Arguments follow constructor order; three of them are long, so swapping backgroundColor,
        // contentColor or borderColor would still compile and pass the wrong value.
        LyricsCache.LyricLineContent(this.text, this.enabled, this.backgroundColor, this.shape, this.elevation, this.contentColor, this.borderColor, this.density, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
