/*
 * Restart lambda for PlayerScreenKt.TriPill. It captures every argument of one TriPill call: the
 * modifier, two image vectors, the tint, three click callbacks, the description id and the
 * caller's flags. When the runtime invokes it with a composer and a change mask, it calls TriPill
 * again with those same captured values.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ImageIconContent implements Function2 {
    public final Modifier modifier;
    public final ImageVector imageVector;
    public final ImageVector selectedImageVector;
    public final long tint;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDoubleClick;
    public final long contentDescriptionId;
    public final int flags;

    public ImageIconContent(Modifier modifier, ImageVector imageVector, ImageVector selectedImageVector, long tint,
                     Function0 onClick, Function0 onLongClick, Function0 onDoubleClick, long contentDescriptionId, int flags) {
        this.modifier = modifier;
        this.imageVector = imageVector;
        this.selectedImageVector = selectedImageVector;
        this.tint = tint;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDoubleClick = onDoubleClick;
        this.contentDescriptionId = contentDescriptionId;
        this.flags = flags;
    }

    /**
     * The cast of changedValue to Integer throws if the runtime passes anything else. Its value is
     * not used further, because the flags sent on come from the captured field.
     */
    @Override public final Object invoke(Object composerValue, Object changedValue) {
        ((Integer) changedValue).getClass();
        // flags | 1 sets bit 0. The composable bodies in this package pass that bit to
        // shouldExecute as its second argument, so the restarted TriPill call runs instead of
        // being skipped.
        PlayerScreenKt.TriPill(modifier, imageVector, selectedImageVector, tint, onClick,
                onLongClick, onDoubleClick, contentDescriptionId, (Composer) composerValue,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
