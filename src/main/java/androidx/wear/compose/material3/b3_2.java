/*
 * Holds the full argument list of an IconButtonKt call and replays it when invoked with a Composer
 * and an int: click and secondary-click callbacks, a Modifier, a label, an enabled flag, shapes,
 * colors, a border, an interaction source, content and two int masks. The fields are final and set
 * only by the constructor, so every invoke of one instance passes the same captured references.
 * Only the call-time Composer and int differ between invocations, and the case index picks which
 * of four IconButtonKt entry points receives them.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class b3_2 implements Function2 {
    public final int m;
    public final int n;
    public final IconButtonColors i;
    public final Function3 l;
    public final boolean g;
    public final Function0 e;
    public final int b;
    public final String f;
    public final BorderStroke j;
    public final MutableInteractionSource k;
    public final Function0 c;
    public final Modifier d;
    public final IconButtonShapes h;

    /**
     * Parameter order here matches the argument order used in every branch of invoke, so adding a
     * captured value means extending the constructor, a field and all four calls together.
     */
    public b3_2(Function0 onClick, Modifier modifier, Function0 onSecondaryClick, String label, boolean enabled, IconButtonShapes iconButtonShapes, IconButtonColors iconButtonColors, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, Function3 content, int changed, int changed1, int caseIndex) {
        this.b = caseIndex;
        this.c = onClick;
        this.d = modifier;
        this.e = onSecondaryClick;
        this.f = label;
        this.g = enabled;
        this.h = iconButtonShapes;
        this.i = iconButtonColors;
        this.j = borderStroke;
        this.k = mutableInteractionSource;
        this.l = content;
        // changed and changed1 are copied straight through to the target; invoke never alters
        // them.
        this.m = changed;
        this.n = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object unitValue;
        int caseIndex = this.b;
        Function0 onClick = this.c;
        Modifier modifier = this.d;
        Function0 onSecondaryClick = this.e;
        String label = this.f;
        boolean enabled = this.g;
        IconButtonShapes iconButtonShapes = this.h;
        IconButtonColors iconButtonColors = this.i;
        BorderStroke borderStroke = this.j;
        MutableInteractionSource mutableInteractionSource = this.k;
        Function3 content = this.l;
        int changed = this.m;
        int changed1 = this.n;
        // Index 0 goes to g, 1 to c, 2 to a, and any other value, such as 3 or 7, to h.
        switch (caseIndex) {
            case 0: {
                // If p1 is not a Composer or p2 is null, the cast or unboxing throws before any
                // IconButtonKt method is called.
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                unitValue = IconButtonKt.g(onClick, modifier, onSecondaryClick, label, enabled, iconButtonShapes, iconButtonColors, borderStroke, mutableInteractionSource, content, changed, changed1, composer, intValue);
                break;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                unitValue = IconButtonKt.c(onClick, modifier, onSecondaryClick, label, enabled, iconButtonShapes, iconButtonColors, borderStroke, mutableInteractionSource, content, changed, changed1, composer, intValue);
                break;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                unitValue = IconButtonKt.a(onClick, modifier, onSecondaryClick, label, enabled, iconButtonShapes, iconButtonColors, borderStroke, mutableInteractionSource, content, changed, changed1, composer, intValue);
                break;
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                unitValue = IconButtonKt.h(onClick, modifier, onSecondaryClick, label, enabled, iconButtonShapes, iconButtonColors, borderStroke, mutableInteractionSource, content, changed, changed1, composer, intValue);
                break;
            }
        }
        return unitValue;
    }
}
