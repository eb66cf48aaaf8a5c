/*
 * Zero-argument action with two behaviours chosen by kind. Kind 0 treats owner as a MutableState
 * holding a List and replaces it with a copy that leaves out the element at index. Any other kind
 * calls playAt(index) on owner as a PlayerViewModel.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import app.media.PlayerViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ItemRemoveAction implements Function0 {
    public final int kind;
    public final Object owner;
    public final int index;

    public ItemRemoveAction(Object owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                MutableState state = (MutableState) owner;
                Iterable list = (List) state.getValue();
                // A fresh list is stored instead of editing the old one, so [a, b, c] with index 1
                // becomes [a, c]. An index outside the list yields a full copy, which is still
                // set.
                ArrayList result = new ArrayList();
                int i = 0;
                for (Object item : list) {
                    int nextIndex = i + 1;
                    // i turns negative only after counting past Integer.MAX_VALUE elements;
                    // throwIndexOverflow then throws, so throw null is never reached.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Every element must be a TrackImageHolder or this cast throws
                    // ClassCastException.
                    TrackImageHolder entry = (TrackImageHolder) item;
                    if (i != index) {
                        result.add(item);
                    }
                    i = nextIndex;
                }
                state.setValue(result);
                return unit;
            default:
                ((PlayerViewModel) owner).playAt(index);
                return unit;
        }
    }
}
