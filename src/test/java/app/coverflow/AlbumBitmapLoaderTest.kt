/*
 * Robolectric tests of the album cover cache, run with native graphics so real bitmaps are encoded
 * and decoded. The first stores a cover file and checks that AlbumBitmapLoader caches it under
 * "a:" plus the album id. The second checks that BitmapLruCache measures size in kilobytes.
 */
package app.coverflow

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.media.Album
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlbumBitmapLoaderTest {
    @Test
    fun prefetchCachesStoredCoversByAlbumIdAndSkipsAlbumsWithoutArt() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val cover = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val dir = File(context.cacheDir, "album_covers").apply { mkdirs() }
        // The file name is the album id, so album 7 below has a stored cover and album 8 has none.
        File(dir, "7.png").outputStream().use { cover.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val withArt = Album("A", "X", 7, listOf(0), 0, null)
        val withoutArt = Album("B", "Y", 8, listOf(1), 0, null)

        // Constructing the loader is the only step before the asserts, so the constructor itself
        // must fill the cache.
        AlbumBitmapLoader(listOf(withArt, withoutArt), context)

        // Width 40 and a red pixel show that the cached image is the decoded stored PNG.
        val cached = AlbumCache.bitmapCache.get("a:7")!!.asAndroidBitmap()
        assertEquals(40, cached.width)
        assertEquals(Color.RED, cached.getPixel(5, 5))
        assertNull(AlbumCache.bitmapCache.get("a:8"))
    }

    @Test
    fun cacheWeighsCoversInKilobytes() {
        val cache = BitmapLruCache(24)
        // 64 x 48 ARGB pixels are 12 KB, so two fill the 24 KB and a third evicts the oldest.
        repeat(3) { cache.put("k$it", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).asImageBitmap()) }
        // size() counts kilobytes, so two 12 KB covers give 24, where an entry count would give 2.
        assertEquals(24, cache.size())
        assertNull(cache.get("k0"))
    }
}
