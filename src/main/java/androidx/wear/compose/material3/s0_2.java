/*
 * Holds every argument of a button call, three change ints and a kind, so the button can be
 * composed again from a two-argument function. invoke casts the Composer and unboxes the Integer
 * once, then forwards the twelve captured values c to n and the ints o, p, q in one fixed order to
 * one of four ButtonKt methods. The constructor takes its parameters in that same order, so any
 * new argument has to sit at matching positions in both.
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

public final class s0_2 implements Function2 {
    // Chooses which call invoke makes.
    public final int b;
    public final Function0 c;
    public final Modifier d;
    public final Function0 e;
    public final String f;
    public final boolean g;
    public final Shape h;
    public final ButtonColors i;
    public final BorderStroke j;
    public final PaddingValues k;
    public final MutableInteractionSource l;
    public final SurfaceTransformation m;
    public final Function3 n;
    public final int o;
    public final int p;
    public final int q;

    public s0_2(Function0 onClick, Modifier modifier, Function0 label, String contentDescription, boolean enabled, Shape shape, ButtonColors colors, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, SurfaceTransformation surfaceTransformation, Function3 content, int changed, int changedSecondary, int changedThird, int kind) {
        this.b = kind;
        this.c = onClick;
        this.d = modifier;
        this.e = label;
        this.f = contentDescription;
        this.g = enabled;
        this.h = shape;
        this.i = colors;
        this.j = border;
        this.k = contentPadding;
        this.l = interactionSource;
        this.m = surfaceTransformation;
        this.n = content;
        this.o = changed;
        this.p = changedSecondary;
        this.q = changedThird;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both conversions happen before the switch, so a wrong argument type fails the same way
        // for every kind. A p1 that is not a Composer throws ClassCastException, and a null p2
        // throws NullPointerException on unboxing.
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        // Kinds map as 0 to g, 1 to d, 2 to k, and 3 or any other value to l. The method letters
        // do not follow the kind order, so read the branch rather than inferring the target from
        // the number.
        switch (this.b) {
            case 0:
                return ButtonKt.g(this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p, this.q, composer, changed);
            case 1:
                return ButtonKt.d(this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p, this.q, composer, changed);
            case 2:
                return ButtonKt.k(this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p, this.q, composer, changed);
            default:
                return ButtonKt.l(this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p, this.q, composer, changed);
        }
    }
}
