package androidx.wear.compose.material3;

import androidx.wear.compose.foundation.lazy.ScalingLazyListScope;
import n3.c_2;
import n3.e_2;

/**
 * Bundles four slot lambdas so an AlertDialogKt body can emit them into a ScalingLazyListScope.
 */
public final class x_2 implements c_2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int b;
    public final e_2 c;
    public final e_2 d;
    public final e_2 e;
    public final c_2 f;

    public x_2(e_2 titleContent, e_2 textContent, e_2 listContent, c_2 buttonContent, int classId) {
        this.b = classId;
        this.c = titleContent;
        this.d = textContent;
        this.e = listContent;
        this.f = buttonContent;
    }

    @Override
    public final Object invoke(Object scope) {
        // Id 0 runs b0, and any other id runs j.
        switch (this.b) {
            case 0:
                return AlertDialogKt.b0(this.c, this.d, this.e, this.f, (ScalingLazyListScope) scope);
            default:
                return AlertDialogKt.j(this.c, this.d, this.e, this.f, (ScalingLazyListScope) scope);
        }
    }
}
