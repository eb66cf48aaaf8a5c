/*
 * Bundles eight dialog-content arguments into a Function2. When Compose invokes it with a Composer
 * and an int, it forwards them to one of three AlertDialogKt functions. Each constructor sets b
 * itself to 0, 1 or 2, so the variant follows from which overload was used, not from a passed
 * number. Variants 0 and 1 put a TransformationSpec in i, and variant 2 puts PaddingValues there.
 * The invoke branch for each variant casts i back to the matching type.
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

public final class f_2 implements Function2 {
    public final Modifier c;
    public final Function3 d;
    public final Arrangement.Vertical e;
    public final Function2 f;
    public final Function2 g;
    public final Function2 h;
    // Holds a TransformationSpec or a PaddingValues, depending on the variant
    public final Object i;
    public final Function1 j;
    public final int b;

    /**
     * Variant 0 receives its parameters in a different order from the call it feeds. Each
     * parameter is stored in the field that AlertDialogKt.H reads at its own position; for
     * example, the first parameter goes to f and is passed fourth.
     */
    public f_2(Function2 function2, TransformationSpec transformationSpec, Modifier modifier, Function2 function22, Function2 function23, Arrangement.Vertical vertical, Function3 function3, Function1 function1) {
        this.b = 0;
        this.f = function2;
        this.i = transformationSpec;
        this.c = modifier;
        this.g = function22;
        this.h = function23;
        this.e = vertical;
        this.d = function3;
        this.j = function1;
    }

    /**
     * Variant 1 receives its parameters in the same order AlertDialogKt.i0 takes them, so each
     * field maps straight across.
     */
    public f_2(Modifier modifier, Function3 function3, Arrangement.Vertical vertical, Function2 function2, Function2 function22, Function2 function23, TransformationSpec transformationSpec, Function1 function1) {
        this.b = 1;
        this.c = modifier;
        this.d = function3;
        this.e = vertical;
        this.f = function2;
        this.g = function22;
        this.h = function23;
        this.i = transformationSpec;
        this.j = function1;
    }

    /**
     * Variant 2 is the only constructor that takes PaddingValues, which is why the default branch
     * casts i to PaddingValues. Its call also passes d and f ahead of c, unlike the other two
     * variants.
     */
    public f_2(Function3 function3, Function2 function2, Modifier modifier, Function2 function22, Function2 function23, Arrangement.Vertical vertical, PaddingValues paddingValues, Function1 function1) {
        this.b = 2;
        this.d = function3;
        this.f = function2;
        this.c = modifier;
        this.g = function22;
        this.h = function23;
        this.e = vertical;
        this.i = paddingValues;
        this.j = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch unboxes the Integer argument to int before appending it after the Composer.
        // A null there would throw NullPointerException before any AlertDialogKt function runs.
        switch (this.b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return AlertDialogKt.H(this.c, this.d, this.e, this.f, this.g, this.h, (TransformationSpec) this.i, this.j, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return AlertDialogKt.i0(this.c, this.d, this.e, this.f, this.g, this.h, (TransformationSpec) this.i, this.j, composer2, intValue2);
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return AlertDialogKt.K(this.d, this.f, this.c, this.g, this.h, this.e, (PaddingValues) this.i, this.j, composer3, intValue3);
        }
    }
}
