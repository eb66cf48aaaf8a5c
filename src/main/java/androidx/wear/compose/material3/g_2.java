/*
 * Captures ten dialog-content arguments and replays them when invoked with a Composer and an int.
 * They go to AlertDialogKt.M when b is 0 and to AlertDialogKt.y otherwise. Both calls read the
 * fields in the same order, g, k, j, d, h, i, f, l, c, e, so the only difference between the
 * variants is the target.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.wear.compose.material3.lazy.TransformationSpec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class g_2 implements Function2 {
    public final Modifier g;
    public final PaddingValues k;
    public final Arrangement.Vertical j;
    public final Function2 d;
    public final Function2 h;
    public final Function2 i;
    public final TransformationSpec f;
    public final Function1 l;
    public final Function3 c;
    public final Function3 e;
    public final int b;

    /**
     * Variant 0 receives its parameters in the order the calls use, so each one maps straight to
     * the field read at that position.
     */
    public g_2(Modifier modifier, PaddingValues paddingValues, Arrangement.Vertical vertical, Function2 function2, Function2 function22, Function2 function23, TransformationSpec transformationSpec, Function1 function1, Function3 function3, Function3 function32) {
        this.b = 0;
        this.g = modifier;
        this.k = paddingValues;
        this.j = vertical;
        this.d = function2;
        this.h = function22;
        this.i = function23;
        this.f = transformationSpec;
        this.l = function1;
        this.c = function3;
        this.e = function32;
    }

    /**
     * Variant 1 receives its parameters in a different order, and the assignments reorder them so
     * invoke can use one field order for both targets. For example, the first parameter, a
     * Function3, is stored in c and passed ninth.
     */
    public g_2(Function3 function3, Function2 function2, Function3 function32, TransformationSpec transformationSpec, Modifier modifier, Function2 function22, Function2 function23, Arrangement.Vertical vertical, PaddingValues paddingValues, Function1 function1) {
        this.b = 1;
        this.c = function3;
        this.d = function2;
        this.e = function32;
        this.f = transformationSpec;
        this.g = modifier;
        this.h = function22;
        this.i = function23;
        this.j = vertical;
        this.k = paddingValues;
        this.l = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any b other than 0 takes the default. The only values the constructors set are 0 and 1,
        // so b = 1 always reaches AlertDialogKt.y.
        switch (this.b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return AlertDialogKt.M(this.g, this.k, this.j, this.d, this.h, this.i, this.f, this.l, this.c, this.e, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return AlertDialogKt.y(this.g, this.k, this.j, this.d, this.h, this.i, this.f, this.l, this.c, this.e, composer2, intValue2);
        }
    }
}
