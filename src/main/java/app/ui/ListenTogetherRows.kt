/*
 * Draws the rows of a listen-together picker. ListCardItems and ListenInviteItem share one
 * SnapshotStateList of track ids. Each tap on a track card adds or removes its id. The start
 * button reads the same list, so it turns on once both a track and a peer are chosen.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Button
import androidx.wear.compose.material3.ButtonDefaults
import androidx.wear.compose.material3.Card
import androidx.wear.compose.material3.CardDefaults
import app.lan.LanPeer
import app.media.PlayerViewModel
import app.media.Track

/**
 * One selectable track row: a tap adds the track's id to [selected] or takes it out again; the
 * row shows its place in the selection order.
 */
class ListCardItems(
    private val items: List<Track>,
    private val selected: SnapshotStateList<Long>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(index: Int) {
        // index must lie within items, or the lookup throws.
        val track = items[index]
        // Reading the snapshot list here makes the card recompose whenever the selection changes.
        val isSelected = track.trackId in selected
        Card(
            onClick = { if (!selected.remove(track.trackId)) selected.add(track.trackId) },
            modifier = Modifier.fillMaxWidth(0.94f),
            colors = CardDefaults.cardColors(
                containerColor = if (isSelected) PeerListColors.selectedCardColor else PeerListColors.cardColor,
                contentColor = Color.White
            ),
            content = TrackCardContent(isSelected, selected, track)
        )
    }
}

/** The start button of the listen-together picker: invites the selected peer over the selected tracks. */
class ListenInviteItem(
    private val selectedIds: SnapshotStateList<Long>,
    private val peers: State<List<LanPeer>>,
    private val tracks: State<List<Track>>,
    private val viewModel: PlayerViewModel,
    private val selectedPeer: MutableState<String?>,
    private val status: MutableState<String?>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: ScalingLazyListItemScope) {
        // Keyed only on viewModel, the same action is kept across recompositions. It holds the
        // State objects themselves, not their values at build time.
        val onClick = remember(viewModel) {
            // The casts only widen the generic types and are not checked at run time.
            @Suppress("UNCHECKED_CAST")
            LanTransferAction(selectedIds, viewModel, peers as State<Any?>, selectedPeer as MutableState<Any?>, tracks as State<Any?>, status as MutableState<Any?>)
        }
        // The button stays disabled until at least one track and a peer are selected.
        Button(
            onClick = onClick,
            enabled = selectedIds.isNotEmpty() && selectedPeer.value != null,
            modifier = Modifier.fillMaxWidth(0.9f),
            colors = ButtonDefaults.buttonColors(containerColor = ListenAccent, contentColor = Color.Black)
        ) {
            WearTextLambda(selectedIds, 3)(this)
        }
    }
}
