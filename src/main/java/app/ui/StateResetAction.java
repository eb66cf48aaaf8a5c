/*
 * A callback that writes a fixed pair of values into two MutableStates, with kind choosing the
 * pair. There are eight branches: kinds 0 to 6 and a default for any other value.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final int kind;

    /**
     * Although it is typed as Object, this state receives a String, null or a Boolean depending on
     * kind. Kinds 1, 2, 3 and 6 write null, kinds 4 and 5 write false, and any kind outside 0–6
     * writes true.
     */
    public final MutableState<Object> textState;
    /**
     * This is set to true by kinds 0, 1, 2 and 5 and to false by kinds 3, 4 and 6. The default
     * branch writes null into it.
     */
    public final MutableState<Boolean> flagState;

    public StateResetAction(int i, MutableState state, MutableState state2) {
        this.kind = i;
        this.textState = state;
        this.flagState = state2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.textState.setValue("");
                this.flagState.setValue(Boolean.TRUE);
                break;
            case 1:
                this.textState.setValue(null);
                this.flagState.setValue(Boolean.TRUE);
                break;
            case 2:
                this.textState.setValue(null);
                this.flagState.setValue(Boolean.TRUE);
                break;
            case 3:
                this.textState.setValue(null);
                this.flagState.setValue(Boolean.FALSE);
                break;
            case 4:
                this.textState.setValue(Boolean.FALSE);
                this.flagState.setValue(Boolean.FALSE);
                break;
            case 5:
                this.textState.setValue(Boolean.FALSE);
                this.flagState.setValue(Boolean.TRUE);
                break;
            case 6:
                this.textState.setValue(null);
                this.flagState.setValue(Boolean.FALSE);
                break;
            default:
                this.textState.setValue(Boolean.TRUE);
                this.flagState.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
