/*
 * Replays LyricsCache.LyricLine with the text, flag, three long colours, LyricStyle, elevation and
 * onClick Function0 captured at construction, using the Composer from invoke. Two ints follow:
 * first changedFlags with its lowest bit set after updateChangedFlags, then defaultFlags as
 * stored.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DelegatingTextComposable implements Function2 {
    public final String text;
    public final boolean enabled;
    public final long backgroundColor;
    /**
     * Holds the LyricStyle passed fourth to the constructor.
     */
    public final LyricStyle shape;
    public final float elevation;
    public final long contentColor;
    public final long borderColor;
    public final Function0 onClick;
    public final int changedFlags;
    /**
     * Passed through unchanged as the last argument; unlike changedFlags it is never ORed or run
     * through updateChangedFlags.
     */
    public final int defaultFlags;

    public DelegatingTextComposable(String text, boolean enabled, long backgroundColor, LyricStyle lyricStyle, float elevation, long contentColor, long borderColor, Function0 onClick, int changedFlags, int defaultFlags) {
        super();
        this.text = text;
        this.enabled = enabled;
        this.backgroundColor = backgroundColor;
        this.shape = lyricStyle;
        this.elevation = elevation;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // app.function.SuspendAction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        LyricsCache.LyricLine(this.text, this.enabled, this.backgroundColor, this.shape, this.elevation, this.contentColor, this.borderColor, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
