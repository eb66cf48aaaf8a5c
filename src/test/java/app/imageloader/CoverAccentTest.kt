/*
 * A Robolectric test of whether a track's cover colour becomes the player's accent. It writes a
 * solid red 64×64 PNG and registers AlbumArtProvider under the "media" authority so that any art
 * uri opens that file. It then runs ImageLoadCoroutine on the view model's scope, pumps the main
 * looper until the job ends, and compares both vm.lyricColor and AccentColor.current with one
 * expected colour. The static cover field has to be set before the provider is asked to open
 * anything.
 */
package app.imageloader

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import app.media.AccentColor
import app.media.PlayerViewModel
import app.media.Track
import java.io.File
import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The media library's album art: every albumart uri opens the one picture of [cover]. */
class AlbumArtProvider : ContentProvider() {
    /**
     * Shared static state read on each openFile call; it stays null until the test assigns it, so
     * it must be set before the loader runs.
     */
    companion object { var cover: File? = null }
    override fun onCreate() = true
    /**
     * The uri and mode are ignored: every open returns a read-only descriptor on the same file.
     */
    override fun openFile(uri: Uri, mode: String) = ParcelFileDescriptor.open(cover, ParcelFileDescriptor.MODE_READ_ONLY)
    /**
     * The provider is read-only; query and insert return null, and delete and update report zero
     * rows.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class CoverAccentTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    @Test
    fun theCoversAverageColourBecomesTheAccent() {
        AlbumArtProvider.cover = File(app.cacheDir, "cover.png").also { f ->
            val red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFCC0000.toInt()) }
            // PNG is lossless, so the decoded pixels keep exactly this colour.
            f.outputStream().use { red.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        Robolectric.setupContentProvider(AlbumArtProvider::class.java, "media")
        val vm = PlayerViewModel(app)
        // t.wav is never written; only the cover served by the provider matters here.
        val track = Track(1L, "t", "a", "al", 7L, 1000L, "t.wav", Uri.fromFile(File(app.cacheDir, "t.wav")))
        // Launched on the view model's scope, so its main-dispatcher steps only run when the
        // paused main looper is idled below.
        val job = vm.viewModelScope.launch { ImageLoadCoroutine(vm, track, 5).invoke(null) }
        // At most 500 rounds of idling plus 10 ms of sleep, about 5 s, stopping as soon as the job
        // completes.
        for (i in 0 until 500) { if (job.isCompleted) break; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // Pure red at lightness 0.6: (255, 51, 51).
        assertEquals(0xFFFF3333.toInt() to 0xFFFF3333.toInt(), vm.lyricColor.value to AccentColor.current.value)
    }
}
