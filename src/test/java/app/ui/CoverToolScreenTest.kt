/*
 * Uses the full app host to pick a picture that has a song's name, write it as cover art, and then
 * read the song file's tag back. The picture is named Song B, which matches Ann - Song B.wav, the
 * file AppScreen creates under music/Blue; that file is then checked for artwork with
 * jaudiotagger.
 */
package app.ui

import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import org.jaudiotagger.audio.AudioFileIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoverToolScreenTest {
    private val screen = AppScreen()

    @After
    fun stop() = screen.stop()

    @Test
    fun aPicturePickedInThePickerPairsWithTheSongOfItsNameAndIsWrittenIntoItsFile() {
        val picture = File(Environment.getExternalStorageDirectory().also { it.mkdirs() }, "Song B.png")
        // An 80 by 60 PNG is enough to count as artwork.
        picture.outputStream().use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val vm = screen.show { CoverToolScreen(it) {} }
        screen.tap("选择封面图片")
        screen.tap("Song B.png")
        screen.tap("完成(1)")
        screen.idle(2000)
        // The write button may sit below the visible area; up to four upward swipes bring it into
        // view.
        repeat(4) { if (!screen.shows("写入 1 个封面")) screen.swipe(0.5f, 0.7f, 0.5f, 0.4f) }
        screen.tap("写入 1 个封面")
        // Writing happens in the background, so this polls up to 100 times until the status
        // message reports completion.
        for (i in 0 until 100) { if (vm.statusMessage.value?.startsWith("批量写入完成") == true) break; Thread.sleep(50); screen.idle(50) }
        val song = File(vm.getApplication<android.app.Application>().cacheDir, "music/Blue/Ann - Song B.wav")
        assertEquals("批量写入完成：1 个封面已更新" to true,
            vm.statusMessage.value to (AudioFileIO.read(song).tag?.firstArtwork != null))
    }
}
