/*
 * Packs the arguments of one of two composable calls, ButtonKt.j or CardKt.d, so it can be
 * composed again through a two-argument function that takes a Composer and an Integer. Each
 * constructor fixes the kind, 0 for the button call and 1 for the card call. Both store into
 * shared fields whose meaning changes with the kind. invoke casts the untyped fields back and
 * forwards everything, ending with the three captured ints, the composer and the unboxed int.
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

public final class t0 implements Function2 {
    // Chooses which call invoke makes and which types s, t and u hold.
    public final int b;
    public final Function0 c;
    public final Painter d;
    public final Modifier f;
    public final Function0 g;
    public final String h;
    /**
     * A Function3 in both kinds. ButtonKt.j takes it sixth, after h, while CardKt.d takes it
     * third, right after d.
     */
    public final Function3 e;
    public final Function3 i;
    public final boolean j;
    /**
     * Holds the second Painter for kind 0 and the first slot function for kind 1.
     */
    public final Object s;
    public final Shape k;
    /**
     * Holds ButtonColors for kind 0 and the last slot function for kind 1.
     */
    public final Object u;
    public final BorderStroke l;
    public final PaddingValues m;
    public final MutableInteractionSource n;
    public final SurfaceTransformation o;
    /**
     * Holds the icon function for kind 0 and CardColors for kind 1.
     */
    public final Object t;
    public final int p;
    public final int q;
    public final int r;

    /**
     * Fixes kind 0, so s, u and t must hold a Painter, ButtonColors and a Function3. Colors goes
     * to u and icon to t, the opposite of how the card constructor uses u and t.
     */
    public t0(Function0 onClick, Painter painter, Modifier modifier, Function0 secondaryClick, String text, Function3 label, Function3 secondaryLabel, boolean enabled, Painter secondaryPainter, Shape shape, ButtonColors colors, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, SurfaceTransformation transformation, Function3 icon, int changed, int changedSecondary, int changedThird) {
        this.b = 0;
        this.c = onClick;
        this.d = painter;
        this.f = modifier;
        this.g = secondaryClick;
        this.h = text;
        this.e = label;
        this.i = secondaryLabel;
        this.j = enabled;
        this.s = secondaryPainter;
        this.k = shape;
        this.u = colors;
        this.l = border;
        this.m = contentPadding;
        this.n = interactionSource;
        this.o = transformation;
        this.t = icon;
        this.p = changed;
        this.q = changedSecondary;
        this.r = changedThird;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both constructors fix the kind, so the default branch is reached only for kind 1.
        switch (this.b) {
            case 0: {
                Painter secondaryPainter = (Painter) this.s;
                ButtonColors colors = (ButtonColors) this.u;
                Function3 icon = (Function3) this.t;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // Modifier f is passed third and label e sixth, so this call's argument order
                // differs from the field declaration order.
                return ButtonKt.j(this.c, this.d, this.f, this.g, this.h, this.e, this.i, this.j, secondaryPainter, this.k, colors, this.l, this.m, this.n, this.o, icon, this.p, this.q, this.r, composer, changed);
            }
            default: {
                Function2 firstSlot = (Function2) this.s;
                CardColors colors = (CardColors) this.t;
                Function2 lastSlot = (Function2) this.u;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return CardKt.d(this.c, this.d, this.e, this.f, this.g, this.h, firstSlot, this.i, this.j, this.k, colors, this.l, this.m, this.n, this.o, lastSlot, this.p, this.q, this.r, composer, changed);
            }
        }
    }

    /**
     * Fixes kind 1. Colors goes into t and the last slot into u, the reverse of the button
     * constructor, and content fills e ahead of modifier f.
     */
    public t0(Function0 onClick, Painter painter, Function3 content, Modifier modifier, Function0 secondaryClick, String text, Function2 firstSlot, Function3 secondaryLabel, boolean enabled, Shape shape, CardColors colors, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, SurfaceTransformation transformation, Function2 lastSlot, int changed, int changedSecondary, int changedThird) {
        this.b = 1;
        this.c = onClick;
        this.d = painter;
        this.e = content;
        this.f = modifier;
        this.g = secondaryClick;
        this.h = text;
        this.s = firstSlot;
        this.i = secondaryLabel;
        this.j = enabled;
        this.k = shape;
        this.t = colors;
        this.l = border;
        this.m = contentPadding;
        this.n = interactionSource;
        this.o = transformation;
        this.u = lastSlot;
        this.p = changed;
        this.q = changedSecondary;
        this.r = changedThird;
    }
}
