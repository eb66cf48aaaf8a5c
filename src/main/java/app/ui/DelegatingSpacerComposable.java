/*
 * Replays TransferUiKt.TransferProgressRow with a width and two long values captured at
 * construction, using the Composer from invoke and the stored flags with their lowest bit set
 * after updateChangedFlags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DelegatingSpacerComposable implements Function2 {
    public final float width;
    public final long startValue;
    public final long endValue;
    public final int changedFlags;

    /**
     * The parameter order here (start, flags, end, width) differs from the call order (width,
     * start, end), and startValue and endValue are both long, so a swapped call compiles without
     * complaint.
     */
    public DelegatingSpacerComposable(long startValue, int changedFlags, long endValue, float width) {
        super();
        this.startValue = startValue;
        this.endValue = endValue;
        this.changedFlags = changedFlags;
        this.width = width;
    }

    @Override // app.function.SuspendAction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        TransferUiKt.TransferProgressRow(this.width, this.startValue, this.endValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
