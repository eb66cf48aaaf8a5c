
/*
 * Puts together the LAN transfer screen. It collects LanManager's offer, peer-list and transfer
 * flows and the player's tracks and current track. It keeps the peer selection, track keys and
 * status text as remembered state and passes all of them to LanTransferList. The screen's own
 * items (the top bar, a line of peer names and one card per transfer) go in through
 * LanTransferList's content lambda, which places them ahead of its own rows. A change in any
 * collected flow recomposes the screen and rebuilds the list.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.material3.ScreenScaffold
import androidx.wear.compose.material3.Text
import app.input.rememberFocusRequester
import app.lan.LanManager
import app.media.PlayerViewModel
import app.media.AccentColor

@Composable
fun LanTransferScreen(viewModel: PlayerViewModel, onClose: () -> Unit) {
    val incomingSong by LanManager.incomingSongFlow.collectAsState()
    // songState is passed on as LanTransferList's peers, and currentPlaylistIds is passed on as
    // its tracks.
    val songState by LanManager.songState.collectAsState()
    val currentPlaylistIds by viewModel.tracks.collectAsState()
    val currentId by viewModel.currentTrack.collectAsState()

    val listState = rememberScalingLazyListState()
    val focusRequester = rememberFocusRequester()

    // These three states live here rather than in the list. selectedKey holds the chosen peer's
    // peerId, or null until one is tapped.
    val selectedKey = remember { mutableStateOf<String?>(null) }
    val selectedKeys = remember { mutableStateListOf<String>() }
    val statusText = remember { mutableStateOf<String?>(null) }

    val transfers by LanManager.transfersFlow.collectAsState()

    // Keyed on Unit, the effect starts once when the screen enters composition and is cancelled
    // when it leaves. It is given statusText, the state the list shows as its status row.
    LaunchedEffect(Unit, EventCollectAction(viewModel, statusText, 0))

    // The scaffold shares listState with the list, so its scroll indicator follows the same
    // position. Its padding argument is ignored.
    ScreenScaffold(scrollState = listState) { _ ->
        LanTransferList(listState, focusRequester, onClose, incomingSong, songState, currentPlaylistIds, currentId, transfers, statusText, selectedKey, selectedKeys) {
            // 顶栏固定按钮行
            item {
                Box(Modifier.fillMaxWidth().padding(top = 0.dp, bottom = 0.dp)) {
                    // TransferTopBar is given the current track, and it shows that track's title.
                    TransferTopBar(listState = listState, focusRequester = focusRequester, currentSongId = currentId, onClose = onClose)
                }
            }

            // 接收状态消息一行（如果存在）
            if (songState.isNotEmpty()) {
                // The peer-name line appears only while at least one peer is known. For example,
                // peers named A and B read "A · B".
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(22.dp)
                            .background(Color.Black, RoundedCornerShape(20.dp))
                            .clip(RoundedCornerShape(20.dp))
                            .padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            songState.joinToString(" · ") { it.peerName },
                            color = Color.LightGray,
                            fontSize = 8.sp,
                            style = androidx.compose.ui.text.TextStyle(textAlign = androidx.compose.ui.text.style.TextAlign.Center),
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    Spacer(Modifier.height(4.dp))
                }
            }

            // 传输卡片
            transfers.forEach { t ->
                item {
                    // Each card has a fixed height of 28 dp, so the file name and the progress row
                    // must fit inside it.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 0.dp)
                            .height(28.dp)
                            .background(Color.Black, RoundedCornerShape(20.dp))
                            .clip(RoundedCornerShape(20.dp))
                            .padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // When totalBytes is 0, the card shows no progress rather than dividing by
                        // zero. For example, 512 of 2048 bytes gives 0.25.
                        Column(modifier = Modifier.fillMaxWidth()) {
                            // The file name is cut to one line with an ellipsis.
                            Text(
                                t.fileName,
                                color = Color.White,
                                fontSize = 5.sp,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                            // fillMaxWidth(fraction) accepts only 0..1, so out-of-range progress
                            // is clamped first.
                            TransferProgressRow((if (t.totalBytes > 0) t.transferred.toFloat() / t.totalBytes else 0f).coerceIn(0f, 1f), t.transferred, t.totalBytes)
                        }
                    }
                    Spacer(Modifier.height(3.dp))
                }
            }

            // Bottom padding lets the last card scroll clear of the round screen edge.
            item { Spacer(Modifier.height(48.dp)) }
        }
    }
}
