package androidx.wear.compose.foundation;

import kotlin.jvm.functions.Function1;
import q0.LambdaHolder;

/**
 * Only holds the Function1 in a; it adds no behaviour of its own.
 */
public final class a0_2 implements LambdaHolder {
    public final Function1 a;

    public a0_2(Function1 scopeBlock) {
        this.a = scopeBlock;
    }
}
