/*
 * Reacts to finished LAN transfers: only TransferDone events are handled, and any other event
 * returns without effect. With mode 0 it shows a status line for a song transfer, refreshes the
 * catalog after a song is received, and then removes the transfer. With any other mode it handles
 * only "listen" transfers. A received listen session replaces the player queue with the shared
 * files, starts playback from the first file, loads that file's lyrics and starts one sync job.
 * Status text goes to the caller's statusState, and null clears it.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import app.lan.LanManager
import app.lan.TransferDone
import app.lan.TransferEvent
import app.media.LrcParser
import app.media.PlayerViewModel
import app.media.Track
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PlaybackEventCollector(
    private val mode: Int,
    private val viewModel: PlayerViewModel,
    private val statusState: MutableState<String?>,
) : FlowCollector<TransferEvent> {

        override suspend fun emit(value: TransferEvent) {
            when (mode) {
                0 -> {
                    val done = value as? TransferDone ?: return
                    val message = done.message
                    val ok = done.ok
                    // On success the message is shown as is; on failure it gets the "失败：" prefix.
                    val text = if (ok) message else "失败：" + message
                    statusState.value = text
                    // Only successfully received songs trigger a refresh, and sent songs do not.
                    // The refresh runs on the IO dispatcher in viewModelScope, so emit does not
                    // wait for it.
                    if (ok && done.kind == "song" && !done.sending) {
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.refreshCatalogSilently()
                        }
                    }
                    // The transfer is removed whether or not it succeeded, after the status is
                    // set.
                    LanManager.removeTransfer(done.transferId)
                }
                else -> {
                    val done = value as? TransferDone ?: return
                    val message = done.message
                    val ok = done.ok
                    // Transfers of any other kind fall through with no status change, and this
                    // branch does not remove them.
                    if (done.kind == "listen") {
                        if (!done.sending) {
                            if (ok) {
                                val shared = LanManager.listenTracks.value
                                // An empty shared list leaves the queue untouched, but the status
                                // is still cleared below.
                                if (shared.isNotEmpty()) {
                                    val mapped = shared.map { st ->
                                        val (meta, file) = st
                                        // The title falls back to the file name when the metadata
                                        // title is blank. Both ids are -1, and the album label is
                                        // fixed.
                                        Track(
                                            trackId = -1L,
                                            title = meta.title.ifBlank { file.name },
                                            artist = meta.artist,
                                            album = "一起听",
                                            albumId = -1L,
                                            durationMs = meta.durationMs,
                                            displayName = file.name,
                                            uri = Uri.fromFile(file),
                                        )
                                    }
                                    viewModel.tracks.value = mapped
                                    // Index 0 matches the start index and the 0 ms position given
                                    // to setMediaItems below.
                                    viewModel.currentIndex.value = 0
                                    viewModel.listenSyncActive.value = true
                                    viewModel.pendingQueueIndices = null
                                    // With no controller, the queue state is still replaced but
                                    // nothing starts playing.
                                    viewModel.mediaController?.let { controller ->
                                        controller.setMediaItems(mapped.map { MediaItem.fromUri(it.uri) }, 0, 0L)
                                        controller.play()
                                    }
                                    // Lyrics of the first shared track; parse failures fall back to no lines
                                    val lines = shared.firstOrNull()?.meta?.lyric?.let { lrcText ->
                                        runCatching { LrcParser.parseLrc(lrcText) }.getOrNull()
                                    } ?: emptyList()
                                    viewModel.sourceTracks.value = lines
                                    // The lyric position is reset to -1 because the lyric lines
                                    // were just replaced.
                                    viewModel.lyricIndex.value = -1
                                    // A new job starts only when none exists, so a second received
                                    // session does not start a second sync loop.
                                    if (viewModel.lanHeartbeatJob == null) {
                                        viewModel.lanHeartbeatJob = viewModel.viewModelScope.launch {
                                            viewModel.syncListenPlayback()
                                        }
                                    }
                                }
                                statusState.value = null
                            } else {
                                statusState.value = "接收失败：" + message
                            }
                        } else if (!ok) {
                            statusState.value = "发送失败：" + message
                        }
                    }
                }
            }
        }
    }
