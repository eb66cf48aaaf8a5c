/*
 * Holds every argument of one full composable call (a dialog, a button or a card) so it can be
 * replayed later as a Function2 of Composer and int. Each constructor fixes b: 0 sends the
 * arguments to AlertDialogKt.p, 1 to ButtonKt.o and 2 to CardKt.i. Several fields are typed Object
 * or Function so one set of fields can serve all three variants, holding different things in each.
 * Invoke casts them back to the types each target expects. The ints i, j and k are passed through
 * unchanged, after the other captured values.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.window.DialogProperties;
import androidx.wear.compose.material3.lazy.TransformationSpec;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class g0_2 implements Function2 {
    public final Function0 c;
    public final Modifier d;
    /**
     * Holds a Function2 in variant 0 and a Function0 in variants 1 and 2. The declared type
     * Function covers both.
     */
    public final Function l;
    /**
     * Holds a String in variants 1 and 2 and a Function2 in variant 0.
     */
    public final Object m;
    public final Function3 e;
    public final boolean f;
    /**
     * Holds a Shape in variants 1 and 2 and a Function2 in variant 0.
     */
    public final Object n;
    /**
     * Holds ButtonColors in variant 1, CardColors in variant 2 and a TransformationSpec in variant
     * 0.
     */
    public final Object o;
    /**
     * Holds a BorderStroke in variants 1 and 2 and an Arrangement.Vertical in variant 0.
     */
    public final Object p;
    public final PaddingValues g;
    /**
     * Holds a MutableInteractionSource in variants 1 and 2 and DialogProperties in variant 0.
     */
    public final Object q;
    /**
     * Holds a SurfaceTransformation in variants 1 and 2 and a Function1 in variant 0.
     */
    public final Object r;
    /**
     * Holds a Function3 in variants 0 and 1 but a Painter in variant 2. In variant 2 the trailing
     * Function3 is stored in e instead.
     */
    public final Object h;
    public final int i;
    public final int j;
    public final int k;
    public final int b;

    public g0_2(Function0 function0, Modifier modifier, Function0 function02, String str, Function3 function3, boolean z, Shape shape, ButtonColors buttonColors, BorderStroke borderStroke, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, SurfaceTransformation surfaceTransformation, Function3 function32, int i, int i2, int i3) {
        this.b = 1;
        this.c = function0;
        this.d = modifier;
        this.l = function02;
        this.m = str;
        this.e = function3;
        this.f = z;
        this.n = shape;
        this.o = buttonColors;
        this.p = borderStroke;
        this.g = paddingValues;
        this.q = mutableInteractionSource;
        this.r = surfaceTransformation;
        this.h = function32;
        this.i = i;
        this.j = i2;
        this.k = i3;
    }

    /**
     * Variant 2 swaps the roles of e and h compared with variant 1. The Painter goes to h and is
     * passed second, while the Function3 goes to e and is passed just before the three ints.
     */
    public g0_2(Function0 function0, Painter painter, Modifier modifier, Function0 function02, String str, boolean z, Shape shape, CardColors cardColors, BorderStroke borderStroke, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, SurfaceTransformation surfaceTransformation, Function3 function3, int i, int i2, int i3) {
        this.b = 2;
        this.c = function0;
        this.h = painter;
        this.d = modifier;
        this.l = function02;
        this.m = str;
        this.f = z;
        this.n = shape;
        this.o = cardColors;
        this.p = borderStroke;
        this.g = paddingValues;
        this.q = mutableInteractionSource;
        this.r = surfaceTransformation;
        this.e = function3;
        this.i = i;
        this.j = i2;
        this.k = i3;
    }

    public g0_2(boolean z, Function0 function0, Function3 function3, Function2 function2, TransformationSpec transformationSpec, Modifier modifier, Function3 function32, Function2 function22, Function2 function23, Arrangement.Vertical vertical, PaddingValues paddingValues, DialogProperties dialogProperties, Function1 function1, int i, int i2, int i3) {
        this.b = 0;
        this.f = z;
        this.c = function0;
        this.e = function3;
        this.l = function2;
        this.o = transformationSpec;
        this.d = modifier;
        this.h = function32;
        this.m = function22;
        this.n = function23;
        this.p = vertical;
        this.g = paddingValues;
        this.q = dialogProperties;
        this.r = function1;
        this.i = i;
        this.j = i2;
        this.k = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch depends on the fields holding what its own constructor stored. A cast that
        // did not match would throw ClassCastException, but every constructor sets b together with
        // the fields it fills.
        switch (this.b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return AlertDialogKt.p(this.f, this.c, this.e, (Function2) this.l, (TransformationSpec) this.o, this.d, (Function3) this.h, (Function2) this.m, (Function2) this.n, (Arrangement.Vertical) this.p, this.g, (DialogProperties) this.q, (Function1) this.r, this.i, this.j, this.k, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ButtonKt.o(this.c, this.d, (Function0) this.l, (String) this.m, this.e, this.f, (Shape) this.n, (ButtonColors) this.o, (BorderStroke) this.p, this.g, (MutableInteractionSource) this.q, (SurfaceTransformation) this.r, (Function3) this.h, this.i, this.j, this.k, composer2, intValue2);
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return CardKt.i(this.c, (Painter) this.h, this.d, (Function0) this.l, (String) this.m, this.f, (Shape) this.n, (CardColors) this.o, (BorderStroke) this.p, this.g, (MutableInteractionSource) this.q, (SurfaceTransformation) this.r, this.e, this.i, this.j, this.k, composer3, intValue3);
        }
    }
}
