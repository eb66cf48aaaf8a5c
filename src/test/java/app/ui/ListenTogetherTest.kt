/*
 * Runs a host view model and a follower view model in one process, each on its own MediaSession
 * whose QueuePlayer only records the queue, position and play state. The follower scans a one-song
 * library, gets a controller and starts the event collector. invite then has the host send its
 * queue to a loopback server socket, whose single accepted connection goes to
 * LanManager.handleConnection. The tests accept or decline the resulting offer and poll with
 * until, which advances the main looper and sleeps so that socket and coroutine threads make
 * progress.
 */
package app.ui

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import app.lan.LanManager
import app.lan.LanPeer
import app.media.PlayerViewModel
import app.media.Track
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.FolderMediaProvider

/**
 * Listen together over loopback: the host's invite (LanTransferAction kind 2) offers a queue to
 * LanManager.handleConnection, the invitation card's actions answer it, and the follower's view
 * model (PlaybackEventCollector, syncListenPlayback) plays and follows the host's control lines.
 */
@RunWith(RobolectricTestRunner::class)
class ListenTogetherTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    /**
     * Every session that controller builds is kept here, so tearDown can release it.
     */
    private val sessions = ArrayList<MediaSession>()
    private lateinit var server: ServerSocket

    @Before
    fun setUp() {
        LanManager.appContext = app
        // An ephemeral loopback port with a backlog of one; invite aims the host at this port.
        server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
    }

    @After
    fun tearDown() {
        sessions.forEach { it.release() }
        server.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))

    /** Runs the main looper, its clock 10 ms a step, until [done] holds, for at most 20 s. */
    private fun until(what: String, done: () -> Boolean) {
        // The deadline uses wall-clock time, so the real sleeps count toward it, not the looper's
        // clock.
        val end = System.currentTimeMillis() + 20000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            idle()
            Thread.sleep(10)
        }
    }

    /** A mono 8 kHz 16-bit WAV of a tone lasting [seconds]. */
    private fun wav(name: String, seconds: Int): File {
        // For example, 4 seconds gives 32000 samples, so 64000 data bytes and a file of 64044
        // bytes.
        val samples = 8000 * seconds
        val b = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        // The RIFF size counts everything after its own 8 bytes: 36 header bytes plus the data.
        b.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray())
        // The fmt chunk: size 16, PCM format 1, one channel, 8000 Hz, a byte rate of 16000 (8000 ×
        // 2 bytes), block align 2 and 16 bits per sample.
        b.putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
        b.put("data".toByteArray()).putInt(samples * 2)
        // A 440 Hz sine at amplitude 12000, which stays inside the 16-bit range.
        for (i in 0 until samples) b.putShort((Math.sin(2 * Math.PI * 440 * i / 8000) * 12000).toInt().toShort())
        return File(app.cacheDir, name).apply { writeBytes(b.array()) }
    }

    /** A player that takes a queue, seeks and pauses at once and holds its position (no decoding). */
    private class QueuePlayer : SimpleBasePlayer(Looper.getMainLooper()) {
        /**
         * Every command is advertised, so the session and controller allow all calls.
         */
        private var state = State.Builder().setAvailableCommands(Player.Commands.Builder().addAllCommands().build()).build()
        override fun getState() = state
        /**
         * Each handler replaces the state and returns an already completed future, so each change
         * takes effect at once.
         */
        private fun update(block: State.Builder.() -> Unit): ListenableFuture<*> {
            state = state.buildUpon().apply(block).build()
            return Futures.immediateVoidFuture()
        }
        override fun handleSetMediaItems(items: MutableList<MediaItem>, startIndex: Int, startPositionMs: Long) = update {
            // Each item gets a 4 s duration and is made seekable; a start index or position passed
            // as a negative unset value becomes 0.
            setPlaylist(items.mapIndexed { i, m -> MediaItemData.Builder(i).setMediaItem(m).setDurationUs(4_000_000L).setIsSeekable(true).build() })
            setCurrentMediaItemIndex(maxOf(startIndex, 0)).setContentPositionMs(PositionSupplier.getConstant(maxOf(startPositionMs, 0L))).setPlaybackState(Player.STATE_READY)
        }
        override fun handlePrepare() = update { }
        override fun handleSeek(mediaItemIndex: Int, positionMs: Long, seekCommand: Int) = update {
            setCurrentMediaItemIndex(mediaItemIndex).setContentPositionMs(PositionSupplier.getConstant(positionMs))
        }
        override fun handleSetPlayWhenReady(playWhenReady: Boolean) = update {
            setPlayWhenReady(playWhenReady, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
        }
        override fun handleStop() = update { setPlaybackState(Player.STATE_IDLE) }
        /**
         * Any removal clears the whole playlist and goes idle; the stop check waits for an item
         * count of 0.
         */
        override fun handleRemoveMediaItems(fromIndex: Int, toIndex: Int) = update {
            setPlaylist(emptyList()).setPlaybackState(Player.STATE_IDLE)
        }
    }

    /** A controller on a new [QueuePlayer] session named [id]. */
    private fun controller(id: String): MediaController {
        val session = MediaSession.Builder(app, QueuePlayer()).setId(id).build().also { sessions.add(it) }
        val future = MediaController.Builder(app, session.token).buildAsync()
        // The connection completes while the main looper runs, so until drives it.
        until("controller") { future.isDone }
        return future.get()
    }

    /** The follower: a view model on a player session, collecting transfer events as the screen does. */
    private fun follower(status: androidx.compose.runtime.MutableState<Any?>): Pair<PlayerViewModel, MediaController> {
        val controller = controller("follower")
        // The library holds one song; the view model's first scan has ended once it is listed.
        val root = File(app.cacheDir, "music").also { it.deleteRecursively() }
        wav("local.wav", 1).copyTo(File(root, "Blue/Ann - Local.wav"))
        FolderMediaProvider.root = root
        Robolectric.setupContentProvider(FolderMediaProvider::class.java, "media")
        val vm = PlayerViewModel(app)
        until("library") { vm.tracks.value.size == 1 }
        vm.mediaController = controller
        // The collector runs in the model's own scope and is given status, which it writes
        // messages into.
        vm.viewModelScope.launch { EventCollectAction(vm, status, 1).invoke(this) }
        // Waits until the collector subscribes, so it is listening before any invite is sent.
        until("collector") { LanManager.messageEvents.subscriptionCount.value > 0 }
        return vm to controller
    }

    /** The host's invite button on the listen-together screen (LanTransferAction kind 2), aimed at this machine. */
    private fun invite(host: PlayerViewModel, tracks: List<Track>): String {
        // The peer id p matches the selected-peer state passed below, and its address and port
        // lead to this test's server.
        val peer = LanPeer("p", "peer", "127.0.0.1", server.localPort)
        val chosen = mutableStateListOf<Long>().apply { addAll(tracks.map { it.trackId }) }
        LanTransferAction(chosen, host, mutableStateOf<Any?>(listOf(peer)), mutableStateOf<Any?>("p"), mutableStateOf<Any?>(tracks), mutableStateOf<Any?>(null)).invoke()
        LanManager.scope.launch { server.accept().use { LanManager.handleConnection(it) } }
        // The offer is ready once it is published and its transfer id has a pending session
        // waiting for an answer.
        until("offer") { LanManager.incomingListenFlow.value?.let { LanManager.pendingSessions.containsKey(it.transferId) } == true }
        return LanManager.incomingListenFlow.value!!.transferId
    }

    @Test
    fun acceptedQueuePlaysFollowsTheHostAndStops() {
        val status = mutableStateOf<Any?>(null)
        val (vm, controller) = follower(status)
        // The durations of 4000 and 4001 ms differ, so the ordered check below also tells the two
        // tracks apart.
        val tracks = listOf(wav("one.wav", 4), wav("two.wav", 4)).mapIndexed { i, f ->
            Track(i + 1L, "Song ${i + 1}", "Ann", "Blue", 1L, 4000L + i, f.name, Uri.fromFile(f))
        }
        // A lyric file named after the first song's file; it is expected to arrive as the
        // follower's lyric lines.
        File(app.cacheDir, "one.lrc").writeText("[00:01.00]hello")
        val host = PlayerViewModel(app)
        val hostPlayer = controller("host")
        host.mediaController = hostPlayer
        invite(host, tracks)
        // The host is expected to mark listen sync active as soon as it has sent the invite.
        assertTrue(host.listenSyncActive.value)
        acceptListenTogether(LanManager.incomingListenFlow.value!!)

        // The queue header comes back as the follower's tracks, and the first song's lyric as its lines.
        until("queue") { vm.tracks.value.size == 2 && controller.mediaItemCount == 2 }
        assertEquals(tracks.map { Triple(it.title, it.artist, it.durationMs) }, vm.tracks.value.map { Triple(it.title, it.artist, it.durationMs) })
        assertEquals(listOf("hello"), vm.sourceTracks.value.map { it.text })
        assertTrue(vm.listenSyncActive.value)
        // The second song's bytes arrive unchanged in the follower's own copy.
        assertArrayEquals(File(tracks[1].uri.path!!).readBytes(), File(vm.tracks.value[1].uri.path!!).readBytes())

        // The host's state lines (ListenStateSender, once a second) move the follower's player to
        // the host's song, position and play state.
        val player = sessions.first { it.id == "follower" }.player
        // QueuePlayer holds position constant, so comparing for exact equality is reliable.
        fun follows(idx: Int, pos: Long, playing: Boolean): () -> Boolean = {
            player.currentMediaItemIndex == idx && player.currentPosition == pos && player.playWhenReady == playing
        }
        // After the host seeks and pauses, the follower is expected to reach the second item at
        // 2000 ms, paused.
        hostPlayer.seekTo(1, 2000L)
        hostPlayer.pause()
        until("seek and pause", follows(1, 2000L, false))
        hostPlayer.play()
        until("play", follows(1, 2000L, true))

        // The host leaves: the follower stops and clears its listen cache.
        host.stopListenTogether()
        // The follower's player is expected to drop its queue, which QueuePlayer reports as zero
        // items.
        until("stop") { controller.mediaItemCount == 0 }
        assertFalse(File(app.cacheDir, "listen_together").exists())
        assertNull(vm.lanHeartbeatJob)
    }

    @Test
    fun declinedInvitationLeavesThePlayerAsItWas() {
        val status = mutableStateOf<Any?>(null)
        val (vm, controller) = follower(status)
        val track = wav("three.wav", 1).let { Track(3L, "Song 3", "Ann", "Blue", 1L, 1000L, it.name, Uri.fromFile(it)) }
        val id = invite(PlayerViewModel(app), listOf(track))
        // The cast succeeds because generic types are erased at run time, so decline writes into
        // the same state object the test reads.
        declineListenTogether(LanManager.incomingListenFlow.value!!, status as androidx.compose.runtime.MutableState<String?>)

        // The host's transfer record is expected to finish, not ok, once the refusal has come
        // back.
        until("refusal") { LanManager.transfersFlow.value.first { it.transferId == id }.isDone }
        val sent = LanManager.transfersFlow.value.first { it.transferId == id }
        assertFalse(sent.ok)
        assertEquals("已拒绝", status.value)
        assertNull(LanManager.incomingListenFlow.value)
        // The follower's player never received a queue.
        assertEquals(0, controller.mediaItemCount)
        assertFalse(vm.listenSyncActive.value)
    }
}
