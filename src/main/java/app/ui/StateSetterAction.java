/*
 * No-argument callback that writes a constant, chosen by mode, into one captured MutableState and
 * then returns Unit. Modes 0, 17, 19 and 22 to 25 store true. Modes 2 to 5, 7 to 9, 12 to 15, 26
 * to 28, and any higher or negative mode, store false. Modes 6 and 10 store null, and mode 1
 * stores the integer 1. Modes 11, 16, 18, 20 and 21 call WearAppKt.setFlagState with the state
 * instead of setValue, passing false for 11 and 16 and true for 18, 20 and 21.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StateSetterAction implements Function0 {
    public final int mode;
    /**
     * The state must accept what its mode writes: a Boolean for most modes, an Integer for mode 1,
     * and null for modes 6 and 10.
     */
    public final MutableState state;

    public StateSetterAction(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override public final Object invoke() {
        switch (mode) {
            case 0:
                state.setValue(true);
                break;
            case 1:
                state.setValue(1);
                break;
            case 2:
                state.setValue(false);
                break;
            case 3:
                state.setValue(false);
                break;
            case 4:
                state.setValue(false);
                break;
            case 5:
                state.setValue(false);
                break;
            case 6:
                // Storing null requires a state whose value type allows null.
                state.setValue(null);
                break;
            case 7:
                state.setValue(false);
                break;
            case 8:
                state.setValue(false);
                break;
            case 9:
                state.setValue(false);
                break;
            case 10:
                state.setValue(null);
                break;
            case 11:
                // This goes through WearAppKt.setFlagState rather than setValue; mode 16 makes the
                // same call.
                WearAppKt.setFlagState(state, false);
                break;
            case 12:
                state.setValue(false);
                break;
            case 13:
                state.setValue(false);
                break;
            case 14:
                state.setValue(false);
                break;
            case 15:
                state.setValue(false);
                break;
            case 16:
                WearAppKt.setFlagState(state, false);
                break;
            case 17:
                state.setValue(true);
                break;
            case 18:
                WearAppKt.setFlagState(state, true);
                break;
            case 19:
                state.setValue(true);
                break;
            case 20:
                WearAppKt.setFlagState(state, true);
                break;
            case 21:
                WearAppKt.setFlagState(state, true);
                break;
            case 22:
                state.setValue(true);
                break;
            case 23:
                state.setValue(true);
                break;
            case 24:
                state.setValue(true);
                break;
            case 25:
                state.setValue(true);
                break;
            case 26:
                state.setValue(false);
                break;
            case 27:
                state.setValue(false);
                break;
            case 28:
                state.setValue(false);
                break;
            // Mode 29 and above, and any negative mode, store false.
            default:
                state.setValue(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
