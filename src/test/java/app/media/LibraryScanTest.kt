/*
 * Checks that scanning a folder served as the device library fills PlayerViewModel's tracks and
 * album playlist. It also checks that custom albums, their track order and the album order survive
 * new view model instances. library() writes three silent WAVs into two folders, registers
 * FolderMediaProvider under "media" and returns a refreshed view model. restart() builds a fresh
 * view model on the same app, so anything it shows must come from storage.
 */
package app.media

import android.app.Application
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import app.library.LibraryStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.FolderMediaProvider

/** Writes [ms] of 8 kHz 16-bit mono silence as a WAV file. */
internal fun wav(f: File, ms: Int) {
    // At 8000 samples per second and 2 bytes each, that is 16 bytes per ms; 1500 ms gives 24000
    // bytes. ByteBuffer.allocate zero-fills, so the samples are silent.
    val data = 16 * ms
    val b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
    b.put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
        .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(data)
    // Creates the album folder the file sits in.
    f.parentFile!!.mkdirs()
    f.writeBytes(b.array())
}

@RunWith(RobolectricTestRunner::class)
class LibraryScanTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    /** Three tracks in two album folders, served as the device library; returns a started view model. */
    private fun library(): PlayerViewModel {
        // Clears files left by earlier tests before writing.
        val root = File(app.cacheDir, "music").also { it.deleteRecursively() }
        // Song B is written before Song A, so the expected A, B, C order cannot come from creation
        // order.
        wav(File(root, "Blue/Ann - Song B.wav"), 1500)
        wav(File(root, "Blue/Ann - Song A.wav"), 1000)
        wav(File(root, "Red/Bob - Song C.wav"), 500)
        FolderMediaProvider.root = root
        Robolectric.setupContentProvider(FolderMediaProvider::class.java, "media")
        return restart()
    }

    /**
     * The tests read the tracks straight after this call, without idling any looper.
     */
    private fun restart() = PlayerViewModel(app).also { it.refreshCatalogSilently() }

    @Test
    fun scanFillsTracksAndGroupsThemIntoAlbums() {
        val vm = library()

        val tracks = vm.tracks.value
        assertEquals(listOf("Song A", "Song B", "Song C"), tracks.map { it.title })
        // Durations follow the written lengths: 1000, 1500 and 500 ms.
        assertEquals(listOf(1000L, 1500L, 500L), tracks.map { it.durationMs })
        // trackIndices point into tracks: Blue holds A and B (0 and 1), Red holds C (2).
        assertEquals(listOf("Blue" to listOf(0, 1), "Red" to listOf(2)), vm.playlist.value.map { it.name to it.trackIndices })
    }

    @Test
    fun customAlbumsTheirTrackOrderAndTheAlbumOrderComeBackAfterARestart() {
        val vm = library()
        // Destructured in scan order, so a is Song A and c is Song C.
        val (a, _, c) = vm.tracks.value
        val cover = android.net.Uri.fromFile(File(app.cacheDir, "mix.png"))
        // Saved straight to the store with id 5 and track order C then A, before any restart.
        LibraryStore.saveCustomAlbums(app, listOf(CustomAlbum(5L, "Mix", cover, listOf(c.trackId, a.trackId), 0)))
        val vm2 = restart()
        assertEquals(listOf("Blue", "Mix", "Red"), vm2.playlist.value.map { it.name })
        // After this move the album must hold A before C, indices 0 then 2, as the next restart
        // shows.
        vm2.updateCustomAlbum(5L, MoveTrackAction(false, 0))
        // A custom album is addressed by "custom:" plus its id; this call must put Mix first.
        vm2.moveAlbum("custom:5", true)
        val vm3 = restart()
        assertEquals(listOf("Mix" to listOf(0, 2), "Blue" to listOf(0, 1), "Red" to listOf(2)),
            vm3.playlist.value.map { it.name to it.trackIndices })
        // Moving a track keeps the album's chosen cover.
        assertEquals(cover, vm3.customAlbums.value.single().cover)
    }
}
