package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;
import androidx.wear.compose.material3.lazy.TransformationSpec;
import n3.a_2;
import n3.c_2;
import n3.e_2;
import n3.f_2;

/**
 * Captures every argument so an AlertDialogKt body can be invoked later with a Composer. The
 * constructor sets b, and b is never passed in.
 */
public final class y implements e_2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int b;
    public final boolean c;
    public final a_2 d;
    public final f_2 e;
    public final e_2 f;
    public final Modifier g;
    // A TransformationSpec when b is 0, otherwise an f_2.
    public final Object q;
    public final e_2 h;
    public final e_2 i;
    public final Arrangement.Vertical j;
    public final PaddingValues k;
    public final DialogProperties l;
    public final c_2 m;
    public final int n;
    public final int o;
    public final int p;

    /**
     * Fixes b at 0 and stores the TransformationSpec in q.
     */
    public y(boolean enabled, a_2 onDismissRequest, f_2 confirmButton, e_2 title, TransformationSpec transformationSpec, Modifier modifier, e_2 icon, e_2 text, Arrangement.Vertical verticalArrangement, PaddingValues contentPadding, DialogProperties properties, c_2 content, int changed, int changed1, int defaults) {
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
        // n, o and p are forwarded unchanged on every call, next to the changed value given at
        // invoke time.
        this.n = changed;
        this.o = changed1;
        this.p = defaults;
    }

    /**
     * Fixes b at 1 and stores the dismiss button in q. Here modifier comes before the q argument,
     * the opposite of the other constructor.
     */
    public y(boolean enabled, a_2 onDismissRequest, f_2 confirmButton, e_2 title, Modifier modifier, f_2 dismissButton, e_2 icon, e_2 text, Arrangement.Vertical verticalArrangement, PaddingValues contentPadding, DialogProperties properties, c_2 content, int changed, int changed1, int defaults) {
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
                // This cast relies on the first constructor having put a TransformationSpec in q.
                TransformationSpec transformationSpec = (TransformationSpec) this.q;
                return AlertDialogKt.U(this.c, this.d, this.e, this.f, transformationSpec, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Any b other than 0 treats q as an f_2. Only the second constructor guarantees
                // that.
                f_2 dismissButton = (f_2) this.q;
                return AlertDialogKt.s(this.c, this.d, this.e, this.f, this.g, dismissButton, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
