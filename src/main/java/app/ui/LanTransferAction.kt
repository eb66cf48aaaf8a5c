/*
 * Runs one of four deferred actions picked by an integer code: an app update check or download,
 * sending selected songs to a LAN peer, inviting a peer to a shared listening session, or a song
 * search. Each secondary constructor puts its arguments into the same seven generic slots in a
 * different order. invoke then casts the slots back according to the code, so what a slot means
 * depends on the action. Every branch reads Compose state at call time, returns early on unusable
 * input, and only then launches work and writes state back.
 */
package app.ui

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import app.lan.LanManager
import app.lan.LanPeer
import app.lan.ListenSessionPusher
import app.lan.SongSendCoroutine
import app.lan.TransferState
import app.media.ListenStateSender
import app.media.MusicSource
import app.media.PlayerViewModel
import app.media.Track
import app.media.UpdateInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * A {@code () -> Unit} lambda that captures 7 references and runs one of four
 * deferred actions: download a new release, send selected songs to a LAN peer,
 * invite a peer to a listen session, or run a source search.
 */
internal class LanTransferAction private constructor(
    private val action: Int,
    private val subject: Any?,
    private val owner: Any?,
    private val inputState: MutableState<Any?>,
    private val sideState: State<Any?>,
    private val otherState: State<Any?>,
    private val outputState: MutableState<Any?>
) : Function0<Unit> {

    /**
     * Send wiring: peers goes to owner, selectedPeerId to inputState, tracks to sideState,
     * concurrency to otherState and status to outputState.
     */
    constructor(
        selectedIds: SnapshotStateList<Long>,
        peers: State<Any?>,
        selectedPeerId: MutableState<Any?>,
        tracks: State<Any?>,
        concurrency: State<Any?>,
        status: MutableState<Any?>
    ) : this(ACTION_SEND_TO_PEER, selectedIds, peers, selectedPeerId, tracks, concurrency, status)

    /**
     * Invite wiring differs: the view model takes owner, and peers and tracks move to sideState
     * and otherState.
     */
    constructor(
        selectedIds: SnapshotStateList<Long>,
        viewModel: PlayerViewModel,
        peers: State<Any?>,
        selectedPeerId: MutableState<Any?>,
        tracks: State<Any?>,
        status: MutableState<Any?>
    ) : this(ACTION_INVITE_LISTEN, selectedIds, viewModel, selectedPeerId, peers, tracks, status)

    /**
     * Wiring for the update and search actions, where the caller supplies the action code itself.
     */
    constructor(
        target: Any?,
        scope: CoroutineScope,
        input: MutableState<Any?>,
        output: MutableState<Any?>,
        side: MutableState<Any?>,
        other: MutableState<Any?>,
        action: Int
    ) : this(action, target, scope, input, side, other, output)

    override fun invoke() {
        when (action) {
            // Update slots: inputState is a busy flag, outputState the found UpdateInfo, and
            // sideState and otherState are two more flags.
            ACTION_DOWNLOAD_UPDATE -> {
                val ctx = subject as Context
                val scope = owner as CoroutineScope
                val isDownloading = sideState as MutableState<Any?>
                val progress = otherState as MutableState<Any?>
                // The busy flag is raised before a check is launched, so later taps do nothing
                // until it is cleared again.
                if (inputState.value as Boolean) return
                // With update info already present the tap downloads the release; without it, the
                // tap starts a check instead.
                if (outputState.value != null) {
                    try {
                        val info = outputState.value as UpdateInfo
                        // The APK goes to the public Downloads folder under a name that includes
                        // latestVersion. Its notification stays after completion so the file can
                        // be opened from there.
                        val req = DownloadManager.Request(Uri.parse(info.downloadUrl))
                            .setTitle("DEMOTUNES v${(outputState.value as UpdateInfo).latestVersion}.apk")
                            .setDescription("下载完成后在通知栏点开安装")
                            .setNotificationVisibility(
                                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                            )
                            .setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS,
                                "DEMOTUNES-v${(outputState.value as UpdateInfo).latestVersion}.apk"
                            )
                        val dm = ctx.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        dm.enqueue(req)
                        Toast.makeText(ctx, "已开始下载，完成后在通知栏安装", Toast.LENGTH_SHORT).show()
                    } catch (_: Exception) {
                        // Any exception while building or enqueuing falls back to opening
                        // downloadUrl through ACTION_VIEW. A second failure is swallowed, so the
                        // tap then has no visible effect.
                        try {
                            // NEW_TASK is needed because ctx may be a non-Activity context.
                            ctx.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse((outputState.value as UpdateInfo).downloadUrl))
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                        } catch (_: Exception) {
                        }
                    }
                } else {
                    // The check starts with the busy flag up and both other flags cleared.
                    inputState.value = true
                    isDownloading.value = false
                    progress.value = false
                    scope.launch { UpdateCheckSuspend(inputState as MutableState<Boolean>, progress, outputState, isDownloading).checkForUpdate() }
                }
            }

            ACTION_SEND_TO_PEER -> {
                // The selection is copied first because the live list is cleared at the end of
                // this branch.
                val chosen = (subject as MutableList<Long>).toList()
                val deviceList = (owner as State<*>).value as List<LanPeer>
                // A null or stale peer id finds no peer and ends the action, with the selection
                // and status left as they were.
                val selectedPeer = inputState.value as String?
                val peer = deviceList.firstOrNull { it.peerId == selectedPeer } ?: return
                val allTracks = sideState.value as List<Track>
                // Ids resolve in selection order, and ids missing from the track list are dropped.
                // For example, selecting 5, 9 and 2 when 9 is gone sends track 5, then track 2.
                val toSend = chosen.mapNotNull { id -> allTracks.firstOrNull { it.trackId == id } }
                if (toSend.isEmpty()) return
                val concurrency = otherState.value as Int
                for (t in toSend) {
                    // Each song gets its own random transfer id. That id is registered with
                    // LanManager before a send coroutine is launched with the same id and the
                    // shared concurrency value.
                    val id = UUID.randomUUID().toString()
                    LanManager.addTransfer(
                        TransferState(
                            transferId = id,
                            peerName = peer.peerName,
                            fileName = t.displayName,
                            type = "song",
                            isSending = true
                        )
                    )
                    LanManager.scope.launch(block = SongSendCoroutine(id, peer, t, concurrency))
                }
                // The count covers resolved tracks only. The selection is cleared once the sends
                // are launched, not when they finish.
                outputState.value = "正在发送 ${toSend.size} 首给 ${peer.peerName}…"
                (subject as MutableList<*>).clear()
            }

            ACTION_INVITE_LISTEN -> {
                val chosen = (subject as MutableList<Long>).toList()
                val vm = owner as PlayerViewModel
                val deviceList = sideState.value as List<LanPeer>
                val selectedPeer = inputState.value as String?
                val peer = deviceList.firstOrNull { it.peerId == selectedPeer } ?: return
                val allTracks = otherState.value as List<Track>
                val tracks = chosen.mapNotNull { id -> allTracks.firstOrNull { it.trackId == id } }
                if (tracks.isEmpty()) return

                if (tracks.isNotEmpty()) {
                    // Lyrics text per track, or null when it can't be read or is blank.
                    val lyrics = tracks.map { t ->
                        runCatching {
                            p3.LrcFileLoader.loadSameNameLrc(vm.getApplication<Application>(), t)
                                .joinToString("\n", transform = r.LrcLineFormatter(2))
                        }.getOrNull()?.takeIf { !it.isBlank() }
                    }

                    // Push the tracks and their metadata to the peer.
                    if (tracks.isNotEmpty()) {
                        // One session id covers the whole playlist, so this push is tracked as a
                        // single listen transfer rather than one per song.
                        val sessionId = UUID.randomUUID().toString()
                        val ctx = LanManager.appContext
                        // Without an app context nothing is pushed or registered, but the local
                        // queue below is still replaced and the invite status is still written.
                        if (ctx != null) {
                            val resolver = ctx.contentResolver
                            val sizes = tracks.map { t ->
                                runCatching {
                                    // A size of -1 marks a file that could not be opened or whose
                                    // length is unknown.
                                    resolver.openAssetFileDescriptor(t.uri, "r")?.use { afd -> afd.length } ?: -1L
                                }.getOrDefault(-1L)
                            }
                            // Unknown sizes count as zero. Sizes of 3000000, -1 and 2000000 give a
                            // totalBytes of 5000000, while sizes keeps the -1 for the pusher.
                            val totalBytes = sizes.sumOf { if (it > 0) it else 0L }
                            // The meta entries line up with tracks by index, and lyric carries
                            // that track's lyrics text or null.
                            val meta = tracks.mapIndexed { idx, t ->
                                app.lan.SharedMeta(
                                    title = t.title,
                                    artist = t.artist,
                                    lyric = lyrics.getOrNull(idx),
                                    durationMs = t.durationMs
                                )
                            }
                            LanManager.addTransfer(
                                TransferState(
                                    transferId = sessionId,
                                    peerName = peer.peerName,
                                    fileName = "一起听歌单(${tracks.size}首)",
                                    type = "listen",
                                    isSending = true,
                                    totalBytes = totalBytes
                                )
                            )
                            // The pusher receives tracks, meta and sizes, aligned by index, along
                            // with the resolver and the same total that was registered above.
                            LanManager.scope.launch(
                                block = ListenSessionPusher(sessionId, peer, tracks, meta, sizes, resolver, totalBytes)
                            )
                        }
                    }

                    // Local playback switches to the invited playlist from index 0, and
                    // pendingQueueIndices takes the track ids in the same order.
                    vm.tracks.value = tracks
                    vm.currentIndex.value = 0
                    vm.listenSyncActive.value = true
                    vm.pendingQueueIndices = tracks.map { it.trackId }
                    val controller = vm.mediaController
                    // Without a controller only the view model state changes and nothing starts
                    // playing.
                    if (controller != null) {
                        controller.setMediaItems(tracks.map { MediaItem.fromUri(it.uri) }, 0, 0L)
                        controller.play()
                    }

                    // Cancelling the stored job first keeps a repeated invite from leaving an
                    // earlier state sender running beside the new one.
                    vm.lanJob?.cancel(null)
                    vm.lanJob = vm.viewModelScope.launch { ListenStateSender(1, null, vm).invoke(this) }
                }
                // Unlike sending, an invite leaves the selection in place.
                outputState.value = "已邀请 ${peer.peerName}，等待接受…"
            }

            else -> {
                // Search slots: inputState holds the query, sideState the results, otherState the
                // progress text and outputState the searching flag.
                val source = subject as MusicSource?
                val scope = owner as CoroutineScope
                val results = sideState as MutableState<Any?>
                val progress = otherState as MutableState<Any?>
                val isSearching = outputState
                val query = inputState
                if (source == null || (query.value as String).isBlank()) return
                isSearching.value = true
                // The flag goes up and old results are cleared before the coroutine starts, so an
                // earlier query's results are not shown during the new search.
                results.value = null
                scope.launch { searchSongs(source, query as MutableState<String>, results as MutableState<List<*>>, progress as MutableState<String>, isSearching as MutableState<Boolean>) }
            }
        }
    }

    /**
     * No constant exists for search; any code other than these three reaches the else branch.
     */
    companion object {
        private const val ACTION_DOWNLOAD_UPDATE = 0
        private const val ACTION_SEND_TO_PEER = 1
        private const val ACTION_INVITE_LISTEN = 2
    }
}
