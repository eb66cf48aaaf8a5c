/*
 * Builds the LAN transfer screen's scrolling list from state the caller owns. LanTransferList
 * keeps its own track selection in selectedIds and copies it as strings into the caller's
 * selectedKeys on each tap. The chosen peer lives in the caller's selectedKey, and the send row
 * appears only when both a track and a peer are chosen. Every row is drawn by LanRow, a black
 * rounded clickable column, and TransferTopBar is offered for the caller's own items.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import androidx.wear.compose.foundation.lazy.ScalingLazyListState
import androidx.wear.compose.material3.Text
import app.input.rotaryScroll
import app.lan.LanManager
import app.lan.LanPeer
import app.lan.SongOffer
import app.lan.TransferState
import app.media.Track

/**
 * The LAN transfer screen's list: the screen's own items (top bar, peer line, transfer cards),
 * then the incoming offer with accept/decline, the found peers (tap picks the receiver), the
 * tracks to send (tap toggles; the playing one is marked) and the send row (LanTransferAction kind 1).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LanTransferList(
    listState: ScalingLazyListState,
    focusRequester: FocusRequester,
    onClose: () -> Unit,
    incomingSong: SongOffer?,
    peers: List<LanPeer>,
    tracks: List<Track>,
    currentTrack: Track?,
    transfers: List<TransferState>,
    statusText: MutableState<String?>,
    selectedKey: MutableState<String?>,
    selectedKeys: SnapshotStateList<String>,
    content: ScalingLazyListScope.() -> Unit
) {
    // rememberUpdatedState gives LanTransferAction State objects that always point at the latest
    // peers and tracks, widened to Any? to match its parameters.
    val peersState = rememberUpdatedState<Any?>(peers)
    val tracksState = rememberUpdatedState<Any?>(tracks)
    // Concurrency is created once at 1, and nothing here changes it.
    val concurrency = remember { mutableStateOf<Any?>(1) }
    // The selection is remembered, so it outlives recompositions but not this composable leaving
    // the composition.
    val selectedIds = remember { mutableStateListOf<Long>() }
    // A new action is built on each recomposition. The casts only widen the generic type and are
    // not checked at run time.
    val send = LanTransferAction(selectedIds, peersState, selectedKey as MutableState<Any?>, tracksState, concurrency, statusText as MutableState<Any?>)
    val accent = themeAccentColor()
    // Items from content come first, so the caller's rows sit above the offer, status, peer and
    // track rows. rotaryScroll gets the same listState and focusRequester.
    ScalingLazyColumn(state = listState, modifier = Modifier.fillMaxSize().rotaryScroll(listState, focusRequester)) {
        content()
        if (incomingSong != null) {
            // The offer line does nothing on tap, and its size goes through formatBytes.
            item { LanRow("${incomingSong.peer.peerName}: ${incomingSong.name} (${formatBytes(incomingSong.size)})", Color.White) {} }
            item {
                Row(Modifier.fillMaxWidth()) {
                    // Accept and decline both finish the same transferId, with true for accept and
                    // false for decline.
                    Text("接收", color = accent, fontSize = 11.sp, modifier = Modifier.weight(1f).clickable { LanManager.completeTransfer(incomingSong.transferId, true) }.padding(6.dp))
                    Text("拒绝", color = Color.Gray, fontSize = 11.sp, modifier = Modifier.weight(1f).clickable { LanManager.completeTransfer(incomingSong.transferId, false) }.padding(6.dp))
                }
            }
        }
        (statusText.value as String?)?.let { msg -> item { LanRow(msg, Color.LightGray) {} } }
        peers.forEach { p ->
            item {
                // The card is marked selected when selectedKey equals this peer's peerId, and a
                // tap stores that peerId, so the mark moves on the next recomposition.
                LanRow(null, Color.White, { with(LanTransferItemContent(p, selectedKey.value == p.peerId)) { Content() } }) {
                    selectedKey.value = p.peerId
                }
            }
        }
        tracks.forEach { t ->
            item {
                // Marks stack in this order, so a track that is both selected and playing shows "✓
                // ▶ " before its title.
                val mark = (if (t.trackId in selectedIds) "✓ " else "") + (if (t.trackId == currentTrack?.trackId) "▶ " else "")
                LanRow(mark + t.title, if (t.trackId in selectedIds) accent else Color.White) {
                    // remove returns false when the id was absent, so one tap toggles the track:
                    // an absent id is added and a present one removed.
                    if (!selectedIds.remove(t.trackId)) selectedIds.add(t.trackId)
                    // selectedKeys is rebuilt from scratch so that it mirrors selectedIds exactly,
                    // in selection order.
                    selectedKeys.clear(); selectedKeys.addAll(selectedIds.map { it.toString() })
                }
            }
        }
        if (selectedIds.isNotEmpty() && selectedKey.value != null) {
            item { LanRow("发送 ${selectedIds.size} 首", accent) { send(); selectedKeys.clear() } }
        }
    }
}

@Composable
private fun LanRow(text: String?, color: Color, body: @Composable ColumnScope.() -> Unit = {}, onClick: () -> Unit) {
    // Padding comes after clickable, so the hit area includes the padding.
    Column(Modifier.fillMaxWidth().background(Color.Black, RoundedCornerShape(20.dp)).clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 4.dp)) {
        // Text is optional: peer rows pass null and draw only their body.
        if (text != null) Text(text, color = color, fontSize = 10.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        body()
    }
}

/** The screen's top bar: a close button and the title, with the playing track's name. */
@Composable
fun TransferTopBar(listState: ScalingLazyListState, focusRequester: FocusRequester, currentSongId: Track?, onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth()) {
        Text("✕", color = Color.White, fontSize = 12.sp, modifier = Modifier.clickable(onClick = onClose).padding(6.dp))
        // Falls back to the fixed title when no track is playing.
        Text(currentSongId?.title ?: "局域网传输", color = themeAccentColor(), fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(6.dp))
    }
}
