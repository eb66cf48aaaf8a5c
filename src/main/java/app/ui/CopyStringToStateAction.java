/*
 * A zero-argument click callback that copies a LAN peer's peerId into a String MutableState, so
 * anything reading that state sees the peer's id.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import app.lan.LanPeer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CopyStringToStateAction implements Function0 {
    /**
     * This picks a branch in invoke, but every value (0 or any other) stores source.peerId, so
     * kind does not change the result.
     */
    public final int kind;

    public final LanPeer source;
    public final MutableState<String> targetState;

    public CopyStringToStateAction(LanPeer lanPeer, MutableState<String> state, int i) {
        this.kind = i;
        this.source = lanPeer;
        this.targetState = state;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String str = this.source.peerId;
                this.targetState.setValue(str);
                return unitValue;
            default:
                String str2 = this.source.peerId;
                this.targetState.setValue(str2);
                return unitValue;
        }
    }
}
