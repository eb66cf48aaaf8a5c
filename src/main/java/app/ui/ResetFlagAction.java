/*
 * A callback that writes false into a Boolean MutableState each time it is invoked. kind picks a
 * branch, but every branch writes the same false.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final int kind;

    public final MutableState<Boolean> flagState;

    public ResetFlagAction(MutableState<Boolean> state, int i) {
        this.kind = i;
        this.flagState = state;
    }

    @Override
    public final Object invoke() {
        // Calling it again is harmless, because the state just receives false again.
        boolean flag = false;
        switch (this.kind) {
            case 0:
                this.flagState.setValue(Boolean.valueOf(flag));
                break;
            default:
                this.flagState.setValue(Boolean.valueOf(flag));
                break;
        }
        return Unit.INSTANCE;
    }
}
