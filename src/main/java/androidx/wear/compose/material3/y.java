/*
 * Packages every argument of an AlertDialogKt call so that it can be replayed later as a Function2
 * that takes only a composer and change flags. Two constructors fill the same fields and differ
 * only in b and in what q holds. The first stores a TransformationSpec and sets b to 0; the second
 * stores a dismiss button Function3 and sets b to 1. invoke casts q back according to b and
 * forwards all stored values, in a fixed order, to U or s.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;
import androidx.wear.compose.material3.lazy.TransformationSpec;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class y implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int b;
    public final boolean c;
    public final Function0 d;
    public final Function3 e;
    public final Function2 f;
    public final Modifier g;
    // A TransformationSpec when b is 0, otherwise an Function3.
    public final Object q;
    public final Function2 h;
    public final Function2 i;
    public final Arrangement.Vertical j;
    public final PaddingValues k;
    public final DialogProperties l;
    public final Function1 m;
    public final int n;
    public final int o;
    public final int p;

    /**
     * Here transformationSpec comes before modifier, while the second constructor takes modifier
     * before dismissButton, so each caller must follow its own constructor's order. The three
     * trailing ints are stored unchanged in n, o and p.
     */
    public y(boolean enabled, Function0 onDismissRequest, Function3 confirmButton, Function2 title, TransformationSpec transformationSpec, Modifier modifier, Function2 icon, Function2 text, Arrangement.Vertical verticalArrangement, PaddingValues contentPadding, DialogProperties properties, Function1 content, int changed, int changed1, int defaults) {
        this.b = 0;
        this.c = enabled;
        this.d = onDismissRequest;
        this.e = confirmButton;
        this.f = title;
        this.q = transformationSpec;
        this.g = modifier;
        this.h = icon;
        this.i = text;
        this.j = verticalArrangement;
        this.k = contentPadding;
        this.l = properties;
        this.m = content;
        this.n = changed;
        this.o = changed1;
        this.p = defaults;
    }

    /**
     * Fills the same fields as the first constructor, but q receives dismissButton and b is fixed
     * at 1, so invoke takes the s branch.
     */
    public y(boolean enabled, Function0 onDismissRequest, Function3 confirmButton, Function2 title, Modifier modifier, Function3 dismissButton, Function2 icon, Function2 text, Arrangement.Vertical verticalArrangement, PaddingValues contentPadding, DialogProperties properties, Function1 content, int changed, int changed1, int defaults) {
        this.b = 1;
        this.c = enabled;
        this.d = onDismissRequest;
        this.e = confirmButton;
        this.f = title;
        this.g = modifier;
        this.q = dismissButton;
        this.h = icon;
        this.i = text;
        this.j = verticalArrangement;
        this.k = contentPadding;
        this.l = properties;
        this.m = content;
        this.n = changed;
        this.o = changed1;
        this.p = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.b) {
            case 0:
                // Only the first constructor stores a TransformationSpec in q, so this cast holds
                // for objects built by that constructor.
                TransformationSpec transformationSpec = (TransformationSpec) this.q;
                // Example: an object from the first constructor with changed set to 3 forwards c
                // through p, with n equal to 3, followed by the composer and the unboxed change
                // flags, in that order, to U.
                return AlertDialogKt.U(this.c, this.d, this.e, this.f, transformationSpec, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Any b other than 0 treats q as an Function3. Only the second constructor guarantees
                // that.
                Function3 dismissButton = (Function3) this.q;
                // s receives modifier before dismissButton, the same relative order as the second
                // constructor's parameters.
                return AlertDialogKt.s(this.c, this.d, this.e, this.f, this.g, dismissButton, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
