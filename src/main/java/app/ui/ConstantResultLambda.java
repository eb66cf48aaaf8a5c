package app.ui;

import app.function.Action;
import app.runtime.UnitValue;

public final class ConstantResultLambda implements Action {
    public final int mode;

    public ConstantResultLambda(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 0 returns Unit, and every other mode returns the boxed Integer 4.
     */
    @Override public final Object invoke() {
        switch (mode) {
            case 0:
                return UnitValue.INSTANCE;
            default:
                return 4;
        }
    }
}
