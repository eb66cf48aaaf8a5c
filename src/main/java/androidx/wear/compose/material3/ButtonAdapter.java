/*
 * Bundles every argument of a button composable so the button can be passed around as a
 * two-argument composable lambda and drawn later. Both constructors only copy their arguments into
 * fields, and invoke() forwards all of them to one ButtonKt function picked by selector. It
 * appends the caller's Composer and Integer as the final two arguments. Selectors 0 to 3 reach the
 * plain, filled, outlined and tonal content functions, and any other value reaches
 * imageButtonContent.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonAdapter implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function0 onLongClick;
    public final String label;
    public final Function3 content;
    /**
     * Typed Object so it can hold a Function3 for selectors 0 to 3 or a Painter for the image
     * path; invoke() casts it back to match the selector.
     */
    public final Object secondaryContent;
    public final boolean enabled;
    public final Shape shape;
    public final ButtonColors colors;
    public final BorderStroke border;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    public final SurfaceTransformation transformation;
    /**
     * Shares the same dual role as secondaryContent: a Function3 slot for the text buttons, a
     * Painter for the image button.
     */
    public final Object trailing;
    /**
     * The three flag ints are never read here; they travel unchanged as the last int arguments
     * before the Composer.
     */
    public final int flags1;
    public final int flags2;
    public final int flags3;

    /**
     * Used for the Function3-based buttons; the selector must be 0 to 3, since any other value
     * sends the Function3 values into Painter casts and fails with ClassCastException.
     */
    public ButtonAdapter(Function0 onClick, Modifier modifier, Function0 onLongClick, String label, Function3 content, Function3 secondaryContent, boolean enabled, Shape shape, ButtonColors colors, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, SurfaceTransformation transformation, Function3 trailing, int flags1, int flags2, int flags3, int selector) {
        this.selector = selector;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.label = label;
        this.content = content;
        this.secondaryContent = secondaryContent;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.transformation = transformation;
        this.trailing = trailing;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    /**
     * Fixes selector at 4 so invoke() takes the default image branch. Its parameter order differs
     * from the other constructor, so callers must match positions, not field order.
     */
    public ButtonAdapter(Function0 onClick, Painter secondaryContent, Modifier modifier, Function0 onLongClick, String label, boolean enabled, Painter trailing, Shape shape, ButtonColors colors, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, SurfaceTransformation transformation, Function3 content, int flags1, int flags2, int flags3) {
        this.selector = 4;
        this.onClick = onClick;
        this.secondaryContent = secondaryContent;
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.label = label;
        this.enabled = enabled;
        this.trailing = trailing;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.transformation = transformation;
        this.content = content;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case forwards the stored fields in the same order; only the target function and the
        // two casts differ.
        switch (selector) {
            case 0: return ButtonKt.buttonContent(onClick, modifier, onLongClick, label, content, (Function3) secondaryContent, enabled, shape, colors, border, contentPadding, interactionSource, transformation, (Function3) trailing, flags1, flags2, flags3, (Composer) p1, (Integer) p2);
            case 1: return ButtonKt.filledButtonContent(onClick, modifier, onLongClick, label, content, (Function3) secondaryContent, enabled, shape, colors, border, contentPadding, interactionSource, transformation, (Function3) trailing, flags1, flags2, flags3, (Composer) p1, (Integer) p2);
            case 2: return ButtonKt.outlinedButtonContent(onClick, modifier, onLongClick, label, content, (Function3) secondaryContent, enabled, shape, colors, border, contentPadding, interactionSource, transformation, (Function3) trailing, flags1, flags2, flags3, (Composer) p1, (Integer) p2);
            case 3: return ButtonKt.tonalButtonContent(onClick, modifier, onLongClick, label, content, (Function3) secondaryContent, enabled, shape, colors, border, contentPadding, interactionSource, transformation, (Function3) trailing, flags1, flags2, flags3, (Composer) p1, (Integer) p2);
            // Reached for selector 4 and for any value outside 0 to 3.
            default: return ButtonKt.imageButtonContent(onClick, (Painter) secondaryContent, modifier, onLongClick, label, enabled, (Painter) trailing, shape, colors, border, contentPadding, interactionSource, transformation, content, flags1, flags2, flags3, (Composer) p1, (Integer) p2);
        }
    }

    // Chooses which function invoke() forwards to.
    public final int selector;
}
