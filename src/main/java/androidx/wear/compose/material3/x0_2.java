/*
 * Captures the full argument list of a card composable and replays it when called with a composer
 * and changed bits. The captured arguments are two callbacks, five Function3 slots, a modifier, a
 * label, an enabled flag, a shape, colors, a border, padding, an interaction source, a surface
 * transformation and three int flag words. classId 0 sends them to CardKt.j and any other value to
 * CardKt.b, in the same order for both. Nothing is changed between construction and invoke, so
 * each call repeats the same inputs.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class x0_2 implements Function2 {
    /**
     * Only 0 is told apart, so every other value selects CardKt.b.
     */
    public final int classId;
    /**
     * This callback and the secondary one are forwarded untouched, and invoke never calls either
     * of them itself.
     */
    public final Function0 action;
    public final Function3 contentFirst;
    public final Function3 contentSecond;
    public final Modifier modifier;
    public final Function0 secondaryAction;
    public final String label;
    public final boolean enabled;
    public final Shape shape;
    public final CardColors colors;
    public final BorderStroke border;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    public final SurfaceTransformation surfaceTransformation;
    public final Function3 contentThird;
    public final Function3 contentFourth;
    public final Function3 contentFifth;
    /**
     * These three flag words are fixed at construction and passed before the composer. Only the
     * final int comes from the caller of invoke.
     */
    public final int changedFlags;
    public final int moreChangedFlags;
    public final int defaultFlags;

    /**
     * Each parameter is stored in the field of the same role. A caller therefore has to keep the
     * order that CardKt.j and CardKt.b both expect.
     */
    public x0_2(
            Function0 action,
            Function3 contentFirst,
            Function3 contentSecond,
            Modifier modifier,
            Function0 secondaryAction,
            String label,
            boolean enabled,
            Shape shape,
            CardColors cardColors,
            BorderStroke borderStroke,
            PaddingValues paddingValues,
            MutableInteractionSource mutableInteractionSource,
            SurfaceTransformation surfaceTransformation,
            Function3 contentThird,
            Function3 contentFourth,
            Function3 contentFifth,
            int changedFlags,
            int moreChangedFlags,
            int defaultFlags,
            int classId) {
        this.classId = classId;
        this.action = action;
        this.contentFirst = contentFirst;
        this.contentSecond = contentSecond;
        this.modifier = modifier;
        this.secondaryAction = secondaryAction;
        this.label = label;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = cardColors;
        this.border = borderStroke;
        this.contentPadding = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.surfaceTransformation = surfaceTransformation;
        this.contentThird = contentThird;
        this.contentFourth = contentFourth;
        this.contentFifth = contentFifth;
        this.changedFlags = changedFlags;
        this.moreChangedFlags = moreChangedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.classId) {
            case 0:
                // This is reached only when classId is exactly 0, and it appends the caller's
                // changed bits after the three stored flag words.
                return CardKt.j(
                        this.action,
                        this.contentFirst,
                        this.contentSecond,
                        this.modifier,
                        this.secondaryAction,
                        this.label,
                        this.enabled,
                        this.shape,
                        this.colors,
                        this.border,
                        this.contentPadding,
                        this.interactionSource,
                        this.surfaceTransformation,
                        this.contentThird,
                        this.contentFourth,
                        this.contentFifth,
                        this.changedFlags,
                        this.moreChangedFlags,
                        this.defaultFlags,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            // This is reached for classId 1 or any other non-zero value, with the same arguments
            // as the CardKt.j call.
            default:
                return CardKt.b(
                        this.action,
                        this.contentFirst,
                        this.contentSecond,
                        this.modifier,
                        this.secondaryAction,
                        this.label,
                        this.enabled,
                        this.shape,
                        this.colors,
                        this.border,
                        this.contentPadding,
                        this.interactionSource,
                        this.surfaceTransformation,
                        this.contentThird,
                        this.contentFourth,
                        this.contentFifth,
                        this.changedFlags,
                        this.moreChangedFlags,
                        this.defaultFlags,
                        (Composer) composer,
                        ((Integer) changed).intValue());
        }
    }
}
