/*
 * Replays a full dialog call, either a confirmation dialog or an open-on-phone dialog, as a
 * Function2 of composer and changed bits. Both shapes store the same fields: visibility, a dismiss
 * callback, a colors source, a modifier, colors, DialogProperties, a long timeout, content and two
 * int flag words. invoke casts colorsSource and colors to the types the chosen target needs. The
 * caller must therefore pair those two values with a matching classId.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class u1_2 implements Function2 {
    /**
     * 0 selects ConfirmationDialogKt.l, and any other value selects OpenOnPhoneDialogKt.e.
     */
    public final int classId;
    /**
     * This field is typed Object so that it can hold either ConfirmationDialogColors or
     * OpenOnPhoneDialogColors. A mismatch with classId surfaces as ClassCastException in invoke.
     */
    public final Object colors;
    /**
     * This field is typed as the shared Function supertype because the confirmation branch reads
     * it as a Function3 and the open-on-phone branch as a Function1.
     */
    public final Function colorsSource;
    public final Function2 content;
    /**
     * These two flag words are fixed at construction and are passed ahead of the composer. Only
     * the last int comes from the caller of invoke.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final Function0 onDismiss;
    public final DialogProperties properties;
    public final Modifier modifier;
    public final long timeout;
    public final boolean visible;

    public u1_2(
            boolean visible,
            Function0 onDismiss,
            Function colorsSource,
            Modifier modifier,
            Object colors,
            DialogProperties dialogProperties,
            long timeout,
            Function2 content,
            int changedFlags,
            int defaultFlags,
            int classId) {
        this.classId = classId;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.colorsSource = colorsSource;
        this.modifier = modifier;
        this.colors = colors;
        this.properties = dialogProperties;
        this.timeout = timeout;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.classId) {
            case 0:
                return ConfirmationDialogKt.l(
                        this.visible,
                        this.onDismiss,
                        (Function3) this.colorsSource,
                        this.modifier,
                        (ConfirmationDialogColors) this.colors,
                        this.properties,
                        this.timeout,
                        this.content,
                        this.changedFlags,
                        this.defaultFlags,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            // This branch is reached for every classId other than 0 and expects a Function1 colors
            // source.
            default:
                return OpenOnPhoneDialogKt.e(
                        this.visible,
                        this.onDismiss,
                        (Function1) this.colorsSource,
                        this.modifier,
                        (OpenOnPhoneDialogColors) this.colors,
                        this.properties,
                        this.timeout,
                        this.content,
                        this.changedFlags,
                        this.defaultFlags,
                        (Composer) composer,
                        ((Integer) changed).intValue());
        }
    }
}
