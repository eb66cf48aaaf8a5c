/*
 * Tests PlayerViewModel against media3 controllers. connected() starts PlaybackService through
 * Robolectric and hands the view model a controller on its session. stepping() puts a
 * SimpleBasePlayer whose position moves with the looper clock behind a plain MediaSession.
 * Controller commands and view-model coroutines only run as the paused main looper is idled, so
 * every step idles before reading state. The service is destroyed after each test.
 */
package app.media

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stubs.FolderMediaProvider

@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private var service: ServiceController<PlaybackService>? = null

    @After
    fun stopService() { service?.destroy() }

    /** A view model driving PlaybackService's player through a MediaController, as the app joins them. */
    private fun connected(): Pair<PlayerViewModel, MediaController> {
        val service = Robolectric.buildService(PlaybackService::class.java).create().also { this.service = it }.get()
        val info = MediaSession.ControllerInfo.createTestOnlyControllerInfo("test", 0, 0, 0, 0, false, Bundle.EMPTY)
        val future = MediaController.Builder(app, service.onGetSession(info)!!.token).buildAsync()
        // The controller future only completes as the looper runs the connection messages.
        while (!future.isDone) idle()
        val vm = PlayerViewModel(app)
        // The view model and the caller share this single controller.
        vm.mediaController = future.get()
        return vm to future.get()
    }

    @Test
    fun previousRestartsTheTrackPastThreeSecondsElseGoesBack() {
        val (vm, c) = connected()
        // Two 8-second silent files, long enough for seeks to 5 s and 2 s.
        val files = listOf("a", "b").map { File(app.cacheDir, "$it.wav").also { f -> wav(f, 8000) } }
        c.setMediaItems(files.map { MediaItem.fromUri(Uri.fromFile(it)) })
        c.prepare()
        c.seekTo(1, 5000)
        // Up to 500 rounds of idling and a 10 ms sleep, until the item is ready and seekable, so
        // the seek has landed before previous() runs.
        for (i in 0 until 500) { if (c.playbackState == Player.STATE_READY && c.isCurrentMediaItemSeekable) break; idle(); Thread.sleep(10) }
        // At 5 s, past the 3 s mark, previous() is expected to restart item 1 at 0.
        vm.previous(); idle()
        assertEquals(1 to 0L, c.currentMediaItemIndex to c.currentPosition)
        // At 2 s the same call must go back to item 0.
        c.seekTo(1, 2000); idle()
        vm.previous(); idle()
        assertEquals(0, c.currentMediaItemIndex)
    }

    @Test
    fun cyclePlayModeGoesRepeatOneShuffleSequentialOnThePlayer() {
        val (vm, c) = connected()
        // Each press is idled so the controller has the new modes before they are read; the third
        // press returns to SEQUENTIAL, completing the cycle.
        val seen = (1..3).map {
            vm.cyclePlayMode(); idle()
            Triple(vm.playMode.value, c.repeatMode, c.shuffleModeEnabled)
        }
        assertEquals(listOf(
            Triple(PlayMode.REPEAT_ONE, Player.REPEAT_MODE_ONE, false),
            Triple(PlayMode.SHUFFLE, Player.REPEAT_MODE_ALL, true),
            Triple(PlayMode.SEQUENTIAL, Player.REPEAT_MODE_ALL, false),
        ), seen)
    }

    /** A playing player whose position runs with the clock; only a seek moves it otherwise. */
    private class SteppingPlayer : SimpleBasePlayer(Looper.getMainLooper()) {
        /**
         * One 600-second seekable item, ready and playing, whose position extrapolates from 0 at
         * speed 1 on the looper's clock, which idleFor advances.
         */
        private var state = State.Builder()
            .setAvailableCommands(Player.Commands.Builder().addAllCommands().build())
            .setPlaylist(listOf(MediaItemData.Builder("a").setDurationUs(600_000_000L).setIsSeekable(true).build()))
            .setPlayWhenReady(true, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
            .setPlaybackState(Player.STATE_READY)
            .setContentPositionMs(SimpleBasePlayer.PositionSupplier.getExtrapolating(0L, 1f)).build()
        override fun getState() = state
        /**
         * A seek only restarts the extrapolation at the target; with a single item, the index is
         * not used.
         */
        override fun handleSeek(mediaItemIndex: Int, positionMs: Long, seekCommand: Int): ListenableFuture<*> {
            state = state.buildUpon().setContentPositionMs(SimpleBasePlayer.PositionSupplier.getExtrapolating(positionMs, 1f)).build()
            return Futures.immediateVoidFuture()
        }
        /**
         * Only the play-when-ready flag changes; the rest of the state is kept.
         */
        override fun handleSetPlayWhenReady(playWhenReady: Boolean): ListenableFuture<*> {
            state = state.buildUpon().setPlayWhenReady(playWhenReady, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST).build()
            return Futures.immediateVoidFuture()
        }
    }

    /** A session on a [SteppingPlayer] and a controller connected to it. */
    private fun stepping(): Pair<MediaSession, MediaController> {
        val session = MediaSession.Builder(app, SteppingPlayer()).build()
        val future = MediaController.Builder(app, session.token).buildAsync()
        while (!future.isDone) idle()
        return session to future.get()
    }

    @Test
    fun listeningTimeCountsOnlyNormalStepsBetweenPolls() {
        // A one-track library, so the view model has a track id to count against.
        val root = File(app.cacheDir, "music").also { it.deleteRecursively() }
        wav(File(root, "Blue/Ann - Song A.wav"), 1000)
        FolderMediaProvider.root = root
        Robolectric.setupContentProvider(FolderMediaProvider::class.java, "media")
        val (session, controller) = stepping()
        val vm = PlayerViewModel(app)
        vm.refreshCatalogSilently()
        vm.mediaController = controller
        val id = vm.tracks.value.single().trackId
        val shadow = shadowOf(Looper.getMainLooper())
        val seen = ArrayList<Long?>()
        // Samples at 200, 400, 600, 800 and 1000 ms of looper time; the first is expected to be
        // null, before the count starts.
        repeat(5) { shadow.idleFor(Duration.ofMillis(200)); seen.add(vm.listenedMs[id]) }
        controller.seekTo(40_000L)
        // After the seek to 40 s, the next sample stays at 800, and the one after that moves on to
        // 1000.
        repeat(2) { shadow.idleFor(Duration.ofMillis(200)); seen.add(vm.listenedMs[id]) }
        session.release()
        // Each 200 ms step counts once the track is known; the 40 s jump does not.
        assertEquals(listOf(null, 200L, 400L, 600L, 800L, 800L, 1000L), seen)
    }

    @Test
    fun sameNameLrcIsLoadedOnTrackChangeAndFollowsThePosition() {
        val root = File(app.cacheDir, "music").also { it.deleteRecursively() }
        wav(File(root, "Blue/Ann - Song A.wav"), 1000)
        // The lyric file shares the track's base name; its lines fall at 100, 500 and 9000 ms.
        File(root, "Blue/Ann - Song A.lrc").writeText("[00:00.10]one\n[00:00.50]two\n[00:09.00]three")
        FolderMediaProvider.root = root
        Robolectric.setupContentProvider(FolderMediaProvider::class.java, "media")
        val (session, controller) = stepping()
        val vm = PlayerViewModel(app)
        vm.refreshCatalogSilently()
        vm.mediaController = controller
        val shadow = shadowOf(Looper.getMainLooper())
        // Each round adds 200 ms of player time, then sleeps for work off the main thread and
        // idles to apply its results. At 400 ms the expected pair is "one"/"two"; at 600 ms it is
        // "two"/"three".
        val seen = (1..3).map { shadow.idleFor(Duration.ofMillis(200)); Thread.sleep(100); idle(); vm.activeLyricText.value to vm.nextLyricText.value }
        session.release()
        assertEquals(listOf("one", "two", "three"), vm.sourceTracks.value.map { it.text })
        // The first sample, taken at 200 ms, is not checked.
        assertEquals(listOf("one" to "two", "two" to "three"), seen.drop(1))
    }

    @Test
    fun sleepTimerPausesAfterItsMinutesAndClearsItself() {
        val (session, controller) = stepping()
        val vm = PlayerViewModel(app)
        vm.mediaController = controller
        vm.sleepMinutesFlow.value = 2
        // Kept in sleepTimerJob and run on the view model's scope, so it advances only with the
        // looper.
        vm.sleepTimerJob = vm.viewModelScope.launch { PlaybackCoroutine(0, 2, vm).run() }
        val shadow = shadowOf(Looper.getMainLooper())
        // After 119 s, one second short of the 2 minutes, playback should still run with 2 minutes
        // set; 2 more seconds cross the limit.
        shadow.idleFor(Duration.ofSeconds(119))
        val before = controller.playWhenReady to vm.sleepMinutesFlow.value
        shadow.idleFor(Duration.ofSeconds(2))
        session.release()
        assertEquals(listOf(true to 2, false to 0), listOf(before, controller.playWhenReady to vm.sleepMinutesFlow.value))
    }

    @Test
    fun eqPresetReachesTheEqualizerOnThePlayersSession() {
        val (vm, _) = connected()
        // Gives the new connection 200 ms of looper time before the preset is applied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        vm.applyEqPreset(EqualizerPresets.all[1])
        // The !! fails the test if no equalizer was registered.
        val eq = AudioEffectRegistry.state.equalizer!!
        // Each band's level must equal the preset's gain at the same index.
        assertEquals(EqualizerPresets.all[1].gains.toList(), (0 until eq.numberOfBands).map { eq.getBandLevel(it.toShort()).toInt() })
        assertEquals(EqualizerPresets.all[1].name, vm.eqPresetName.value)
        // The effect's own band centres (kHz) replace the five defaults.
        assertEquals((0 until eq.numberOfBands).map { eq.getCenterFreq(it.toShort()) / 1000 }, vm.eqBandFreqs.value)
    }
}
