/*
 * Renders each row of a track list. For index i it reads the Track at i, marks it playing when i
 * equals selectedIndexState's value and selected when selectedKeysState's Set holds its id. It
 * then calls WearTrackRow with position i + 1 and a remembered ItemRemoveAction of kind 1, which
 * calls playAt(i) on owner. The action is rebuilt only when owner or the index counts as changed,
 * or the slot is still empty.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import app.media.PlayerViewModel;
import app.media.Track;
import kotlin.Unit;

public final class ScalingIndexedItemsAction implements Function4 {
    public final List items;
    public final PlayerViewModel owner;
    public final State selectedIndexState;
    public final State selectedKeysState;

    public ScalingIndexedItemsAction(List items, PlayerViewModel owner, State selectedIndexState, State selectedKeysState) {
        this.items = items;
        this.owner = owner;
        this.selectedIndexState = selectedIndexState;
        this.selectedKeysState = selectedKeysState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ScalingLazyListItemScope itemsIndexed = (ScalingLazyListItemScope) obj;
        int i = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj3;
        int $changed = ((Number) obj4).intValue();
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(itemsIndexed) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            $changed |= $composer.changed(i) ? 32 : 16;
        }
        if ($composer.shouldExecute(($changed & 0x93) != 146, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1254810288, $changed, -1, "androidx.wear.compose.foundation.lazy.itemsIndexed.<anonymous> (ScalingLazyColumn.kt:144)");
            }
            Track track = (Track) this.items.get(i);
            $composer.startReplaceGroup(-1161725416);
            // selectedIndexState must hold a Number; with a state of 3, the row at i = 3 is the
            // playing one.
            boolean currentlyPlaying = i == ((Number) this.selectedIndexState.getValue()).intValue();
            // The id is boxed as Long, so a Set holding Integer 5 would not match a track id of 5.
            boolean isSelected = ((Set) this.selectedKeysState.getValue()).contains(Long.valueOf(track.getTrackId()));
            // The index counts as changed when its 0x30 bits are exactly 32, or when (flags &
            // 0x70) ^ 0x30 exceeds 32 and the composer reports a change. With 16 and bit 64 clear,
            // 16 ^ 0x30 = 32, so the index stays unchanged; with bit 64 also set, 80 ^ 0x30 = 96,
            // so the composer is asked.
            boolean changed = $composer.changedInstance(this.owner)
                    | (((($changed & 0x70) ^ 0x30) > 32 && $composer.changed(i)) || ($changed & 0x30) == 32);
            Object value$iv = $composer.rememberedValue();
            PlayerViewModel vm = this.owner;
            if (changed || value$iv == Composer.Companion.getEmpty()) {
                Function0 itemRemoveAction = new ItemRemoveAction(vm, i, 1);
                $composer.updateRememberedValue(itemRemoveAction);
                value$iv = itemRemoveAction;
            }
            // i + 1 makes the first row number 1.
            TrackListScreenKt.WearTrackRow(track, i + 1, currentlyPlaying, isSelected, (Function0) value$iv, $composer, 0);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
