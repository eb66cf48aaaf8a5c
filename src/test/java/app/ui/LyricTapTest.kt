/*
 * Checks that the handler returned by lyricClickHandler for a lyric line moves a live media
 * session's playback position to that line's timestamp. A PlaybackService is built under
 * Robolectric and a MediaController is connected to its session through a test-only
 * ControllerInfo. The controller is handed to a PlayerViewModel, a generated 8000 ms wav is
 * loaded, and the test waits until the media is ready and seekable. It then invokes the handler
 * and reads the controller's position.
 */
package app.ui

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import app.media.LrcLine
import app.media.PlaybackService
import app.media.PlayerViewModel
import app.media.wav
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LyricTapTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun tappingALyricLineSeeksThePlayerToItsTime() {
        val service = Robolectric.buildService(PlaybackService::class.java).create()
        val info = MediaSession.ControllerInfo.createTestOnlyControllerInfo("test", 0, 0, 0, 0, false, Bundle.EMPTY)
        val future = MediaController.Builder(app, service.get().onGetSession(info)!!.token).buildAsync()
        // buildAsync finishes its connection through main-looper messages, so the looper has to be
        // idled until the future completes or get() would block.
        while (!future.isDone) idle()
        val c = future.get()
        val vm = PlayerViewModel(app).also { it.mediaController = c }
        c.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(app.cacheDir, "tap.wav").also { wav(it, 8000) })))
        c.prepare()
        // Polls about 500 × 10 ms (roughly five seconds) and stops as soon as the item is ready
        // and seekable; the 5250 ms target lies inside the 8000 ms file.
        for (i in 0 until 500) { if (c.playbackState == Player.STATE_READY && c.isCurrentMediaItemSeekable) break; idle(); Thread.sleep(10) }

        // The handler is a function value, so the trailing () runs it, and the idle lets the seek
        // command reach the session.
        lyricClickHandler(vm, LrcLine(5_250L, "a later line"))(); idle()
        val afterTap = c.currentPosition
        // The position is read before the service is torn down, and the assert comes after, so the
        // service is destroyed whether or not the check passes.
        service.destroy()
        assertEquals(5_250L, afterTap)
    }
}
