/*
 * Builds the rows of a listen-together screen on a ScalingLazyListScope each time it is invoked,
 * reading the passed state objects' current values. A header row always comes first. An active
 * session adds two session rows, and a pending offer adds a row tied to its matching transfer.
 * Only when no session is active and no offer is pending does it add the peer list, a selection
 * row, the offered tracks and an invite row. A status message, when present, is appended after all
 * of these.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import app.lan.LanPeer
import app.lan.ListenOffer
import app.lan.TransferState
import app.media.PlayerViewModel
import app.media.Track

class ListenTogetherColumnContent(
    val headerAction: () -> Unit,
    val sessionActive: State<Boolean>,
    val viewModel: PlayerViewModel,
    val sessionLabel: State<Track?>,
    val sessionDetail: State<List<Track>>,
    val sessionStatus: State<Int>,
    val sessionPlaying: State<Long>,
    val sessionProgress: State<Boolean>,
    val pendingOffer: State<ListenOffer?>,
    val transfers: State<List<TransferState>>,
    val statusMessage: MutableState<String?>,
    val peers: State<List<LanPeer>>,
    val selectedPeer: MutableState<String?>,
    val selectedIds: SnapshotStateList<Long>,
    val offers: State<List<Track>>,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val scope = arg as ScalingLazyListScope
        scope.item(
            content = { with(HeaderItemContent(
                2,
                headerAction
            )) { Content() } },
        )
        // An active session adds its content row and then one fixed row after it.
        val active = sessionActive.value
        val viewModel = viewModel
        if (active) {
            scope.item(
                content = { ListenTogetherContent(
                    viewModel,
                    sessionLabel,
                    sessionDetail,
                    sessionStatus,
                    sessionPlaying,
                    sessionProgress,
                ).itemContent(this) },
            )
            scope.item(
                content = { PreviewLambdas.lambda40.invoke(this, currentComposer, 0) },
            )
        }
        val offer = pendingOffer.value
        val statusMessage = statusMessage
        if (offer != null) {
            // Look up the transfer that belongs to the pending offer
            val transfer =
                transfers.value.firstOrNull {
                    it.transferId == offer.transferId
                }
            val transferActive =
                transfer != null && !transfer.isDone
            scope.item(
                content = { ListenTogetherItem(
                    offer,
                    transferActive,
                    transfer,
                    statusMessage,
                ) },
            )
        }
        // Peer picking and track offering appear only when neither a session nor an incoming offer
        // occupies the screen.
        if (!sessionActive.value && offer == null) {
            scope.item(
                content = { PreviewLambdas.lambda44.invoke(this, currentComposer, 0) },
            )
            val peers = peers
            // An extra row is added when no peers are known. The peer items that follow then
            // number zero.
            if (peers.value.isEmpty()) {
                scope.item(
                    content = { PreviewLambdas.lambda45.invoke(this, currentComposer, 0) },
                )
            }
            val peerList = peers.value
            val selectedPeer = selectedPeer
            // Adds one unkeyed item per peer, taken from peerList as read here, so each index i
            // refers to the list the count came from.
            scope.items(
                peerList.size,
                null,
                { i -> ScalingItemContent2(
                    peerList,
                    selectedPeer as MutableState<String>,
                    3
                )(this, i) },
            )
            val selectedIds = selectedIds
            // The row built from selectedIds shares that same list with the track rows and the
            // invite row below, so all three work from one selection.
            scope.item(
                content = { WearTextLambda(
                    selectedIds,
                    1
                )(this) },
            )
            val offers = offers
            val offerList = offers.value
            // Adds one unkeyed item per offered track, indexed into offerList as read above.
            scope.items(
                offerList.size,
                null,
                { i -> ListCardItems(
                    offerList,
                    selectedIds,
                    2
                )(i) },
            )
            scope.item(
                content = { ListenInviteItem(
                    selectedIds,
                    peers,
                    offers,
                    viewModel,
                    selectedPeer,
                    statusMessage,
                    2
                )(this) },
            )
        }
        // The message is read after every other row has been added, so its row lands last. The row
        // also receives the MutableState itself along with the text.
        val message = statusMessage.value
        if (message != null) {
            scope.item(
                content = { StatusMessageRow(
                    message,
                    statusMessage,
                    1
                )(this) },
            )
        }
    }
}
