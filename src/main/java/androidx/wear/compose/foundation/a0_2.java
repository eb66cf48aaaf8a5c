package androidx.wear.compose.foundation;

import n3.ScopeBlock;
import q0.LambdaHolder;

/**
 * Only holds the ScopeBlock in a; it adds no behaviour of its own.
 */
public final class a0_2 implements LambdaHolder {
    public final ScopeBlock a;

    public a0_2(ScopeBlock scopeBlock) {
        this.a = scopeBlock;
    }
}
