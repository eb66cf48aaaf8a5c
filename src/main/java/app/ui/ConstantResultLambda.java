/*
 * No-argument Kotlin function whose result depends only on mode: Unit for mode 0, and the boxed
 * integer 4 for every other value.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ConstantResultLambda implements Function0 {
    public final int mode;

    public ConstantResultLambda(int mode) {
        this.mode = mode;
    }

    @Override public final Object invoke() {
        switch (mode) {
            case 0:
                return Unit.INSTANCE;
            default:
                return 4;
        }
    }
}
