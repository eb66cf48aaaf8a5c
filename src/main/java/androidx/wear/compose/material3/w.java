/*
 * Packs one of four composable calls into a Function2 of composer and changed bits. Each
 * constructor fixes its own classId: 0 for two Function3 values, 1 for a Modifier with Function2
 * content, 2 for a Modifier with Function4 content and 3 for a Track row. invoke switches on
 * classId to cast the shared modifier and content fields back to their real types. Cases 0 to 2
 * forward the stored number and flags plus the incoming changed bits, while case 3 calls
 * TrackListScreenKt.trackRow with recomputed flags and returns Unit itself.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import app.media.Track;
import app.ui.TrackListScreenKt;

public final class w implements Function2 {
    public final int classId;
    public final int number;
    public final int flags;
    /**
     * This boolean and the next are passed through unchanged in the same positions to every
     * target.
     */
    public final boolean interactionSource;
    public final boolean changed;
    /**
     * This field is typed Object because it holds a Function3, a Modifier or a Track, depending on
     * which constructor ran.
     */
    public final Object modifier;
    /**
     * This field is typed as the Function supertype because it holds a Function3, Function2,
     * Function4 or Function0, depending on the constructor.
     */
    public final Function content;

    /**
     * This shape sets classId 1, which routes to PickerGroupKt.a.
     */
    public w(
            Modifier modifier, boolean interactionSource, boolean changed, Function2 content, int number, int flags) {
        this.classId = 1;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.content = content;
        this.number = number;
        this.flags = flags;
    }

    /**
     * This shape sets classId 0, which routes to AlertDialogKt.D. Both Function3 values are stored
     * and cast back by that branch.
     */
    public w(
            Function3 modifier,
            Function3 content,
            boolean interactionSource,
            boolean changed,
            int number,
            int flags) {
        this.classId = 0;
        this.modifier = modifier;
        this.content = content;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.number = number;
        this.flags = flags;
    }

    /**
     * This is the Track shape. number comes second here, matching the position trackRow expects,
     * while the other constructors take it near the end.
     */
    public w(
            Track track,
            int number,
            boolean interactionSource,
            boolean changed,
            Function0 content,
            int flags) {
        this.classId = 3;
        this.modifier = track;
        this.number = number;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.content = content;
        this.flags = flags;
    }

    /**
     * This shape sets classId 2, which routes to RadioButtonKt.n with the Function4 content.
     */
    public w(
            boolean interactionSource,
            boolean changed,
            Modifier modifier,
            Function4 content,
            int number,
            int flags) {
        this.classId = 2;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.modifier = modifier;
        this.content = content;
        this.number = number;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.classId) {
            case 0:
                return AlertDialogKt.D(
                        (Function3) this.modifier,
                        (Function3) this.content,
                        this.interactionSource,
                        this.changed,
                        this.number,
                        this.flags,
                        (Composer) composer,
                        ((Integer) changedFlags).intValue());
            case 1:
                return PickerGroupKt.a(
                        (Modifier) this.modifier,
                        this.interactionSource,
                        this.changed,
                        (Function2) this.content,
                        this.number,
                        this.flags,
                        (Composer) composer,
                        ((Integer) changedFlags).intValue());
            case 2:
                return RadioButtonKt.n(
                        this.interactionSource,
                        this.changed,
                        (Modifier) this.modifier,
                        (Function4) this.content,
                        this.number,
                        this.flags,
                        (Composer) composer,
                        ((Integer) changedFlags).intValue());
            // Only the Track constructor reaches this branch, because the others fix classId at 0,
            // 1 or 2.
            default:
                ((Integer) changedFlags).intValue();
                // The lowest bit of the stored flags is set before the Compose runtime adjusts
                // them. For example, stored flags 6 become 7 before updateChangedFlags runs.
                int updateChangedFlags =
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TrackListScreenKt.trackRow(
                        (Track) this.modifier,
                        this.number,
                        this.interactionSource,
                        this.changed,
                        (Function0) this.content,
                        (Composer) composer,
                        updateChangedFlags);
                // This branch returns Unit.INSTANCE explicitly, whereas the other branches return
                // whatever their target returns.
                return Unit.INSTANCE;
        }
    }
}
