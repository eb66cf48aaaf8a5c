/*
 * Stores the arguments of one of three Composer-taking calls, to AlertDialogDefaults.e,
 * AnimatedTextKt.b or MaterialThemeKt.b, and replays them when invoked with a Composer and changed
 * flags. The two int fields e and f are passed through unchanged as the last arguments before the
 * Composer, whichever helper runs, while the Object fields hold different types per mode and are
 * cast only in their own branch.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import z2.ComposableHolder;

public final class a_2 implements n3.SuspendAction {
    public final Object g;
    public final Object c;
    public final Object d;
    public final Object h;
    public final Object i;
    public final int e;
    public final int f;
    public final int b;

    /**
     * Fixes mode 1 and places each argument in the slot the mode 1 branch reads: the text goes in
     * g, the font registry in h, the action in c, the modifier in d and the alignment in i.
     */
    public a_2(String text, AnimatedTextFontRegistry fontRegistry, n3.Action action, Modifier modifier, Alignment alignment, int firstFlags, int secondFlags) {
        this.b = 1;
        this.g = text;
        this.h = fontRegistry;
        this.c = action;
        this.d = modifier;
        this.i = alignment;
        this.e = firstFlags;
        this.f = secondFlags;
    }

    public a_2(Object first, Object second, Object third, Object fourth, ComposableHolder fifth, int firstFlags, int secondFlags, int mode) {
        this.b = mode;
        this.g = first;
        this.c = second;
        this.d = third;
        this.h = fourth;
        this.i = fifth;
        this.e = firstFlags;
        this.f = secondFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (b) {
            case 0:
                return AlertDialogDefaults.e((AlertDialogDefaults) g, (n3.Action) c, (Modifier) d, (ButtonColors) h, (n3.Function3) i, e, f, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return AnimatedTextKt.b((String) g, (AnimatedTextFontRegistry) h, (n3.Action) c, (Modifier) d, (Alignment) i, e, f, (Composer) composer, ((Integer) changed).intValue());
            // Mode 2, and any other value that is not 0 or 1, reaches the MaterialThemeKt branch.
            default:
                return MaterialThemeKt.b((ColorScheme) g, (Typography) c, (Shapes) d, (MotionScheme) h, (n3.SuspendAction) i, e, f, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
