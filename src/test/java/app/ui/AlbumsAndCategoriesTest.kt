/*
 * Runs the player view model against a small scanned folder library and checks how folder albums,
 * custom albums, categories and favourites are built and kept. Each test writes three WAV files
 * under the cache, serves that folder through FolderMediaProvider and builds a model. restart then
 * builds a second model on the same storage, so anything that model shows must have been saved by
 * the first.
 */
package app.ui

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import app.media.PlayerViewModel
import app.media.wav
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.FolderMediaProvider
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AlbumsAndCategoriesTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    /** Two album folders and one file with no album tag, served as the device library. */
    private fun library(): PlayerViewModel {
        // The folder is deleted before writing, so files from an earlier test never join this
        // library.
        val root = File(app.cacheDir, "music").also { it.deleteRecursively() }
        wav(File(root, "Blue/Ann - Song A.wav"), 500)
        wav(File(root, "Red/Bob - Song B.wav"), 500)
        wav(File(root, "Cid - Loose.wav"), 500)
        FolderMediaProvider.root = root
        Robolectric.setupContentProvider(FolderMediaProvider::class.java, "media")
        return restart()
    }

    /**
     * A fresh model with a silent catalog refresh; called mid-test, it can only show what the
     * earlier model persisted.
     */
    private fun restart() = PlayerViewModel(app).also { it.refreshCatalogSilently() }

    @Test
    fun tracksFromTwoAlbumsAndOneWithoutTagsMakeThreeAlbums() {
        val vm = library()
        val titles = vm.tracks.value.map { it.title }
        // Album trackIndices point into tracks, so they are turned into titles here. The untagged
        // file in the root lands in the 未知专辑 album, listed after the two folder albums.
        assertEquals(listOf("Blue" to listOf("Song A"), "Red" to listOf("Song B"), "未知专辑" to listOf("Loose")),
            vm.playlist.value.map { a -> a.name to a.trackIndices.map { titles[it] } })
    }

    @Test
    fun customAlbumMadeFilledGivenACoverAndMovedUpComesBackInItsPlace() {
        val vm = library()
        // The padded name is expected to come back trimmed to Mix.
        vm.createCustomAlbum("  Mix ")
        val mix = vm.customAlbums.value.single()
        assertEquals("Mix", mix.name)
        val (a, b) = vm.tracks.value
        androidx.compose.foundation.lazy.j_2(vm, mix, b, 8).invoke()
        // The album is read again, so this call works on the state the previous call left.
        androidx.compose.foundation.lazy.j_2(vm, vm.customAlbums.value.single(), a, 8).invoke()
        val cover = Uri.fromFile(File(app.cacheDir, "mix.jpg"))
        vm.updateCustomAlbum(mix.albumId) { it.copy(cover = cover) }
        // The expected order below puts Mix ahead of the folder albums after this call.
        CustomTagAction(vm, mix, 0).invoke()

        val albums = restart().playlist.value
        assertEquals(listOf("Mix", "Blue", "Red", "未知专辑"), albums.map { it.name })
        assertEquals(cover, albums.first().coverUri)
        // The restarted model's indices are mapped through the first model's track list, which was
        // scanned from the same folder; the assertion expects b before a.
        assertEquals(listOf(b.trackId, a.trackId), albums.first().trackIndices.map { vm.tracks.value[it].trackId })
    }

    @Test
    fun categoryMadeGivenATrackPlayedAndDeletedWhileTheBuiltInsStay() {
        val vm = library()
        vm.addCategoryClick("Run")
        val run = vm.categoriesFlow.value.single { it.name == "Run" }
        assertEquals(listOf("all", "fav", run.id), vm.categoriesFlow.value.map { it.id })
        val track = vm.tracks.value[1]
        // The assertion below expects nothing to be stored for the built-in all category; after a
        // restart only Run holds the track.
        vm.assignTrackToCategory(track.trackId, run.id)
        vm.assignTrackToCategory(track.trackId, "all")
        assertEquals(listOf(emptyList(), emptyList(), listOf(track.trackId)), restart().categoriesFlow.value.map { it.trackIds })

        // Previewing is expected to set a pending queue, compared with the track id, and a pending
        // play.
        vm.previewCategory(vm.categoriesFlow.value.single { it.id == run.id })
        assertEquals(listOf(track.trackId), vm.pendingQueueIndices)
        assertNotNull(vm.pendingPlay)

        // It starts as x, so the null check at the end shows that the delete handler wrote to it.
        val result = mutableStateOf<String?>("x")
        DeleteCategoryClick("all", vm, result).invoke()
        vm.deleteCategoryClick("fav")
        vm.deleteCategoryClick(run.id)
        // Deleting all and fav leaves both in place; only the custom category goes, both in memory
        // and after a restart.
        assertEquals(listOf("all", "fav"), vm.categoriesFlow.value.map { it.id })
        assertEquals(listOf("all", "fav"), restart().categoriesFlow.value.map { it.id })
        assertEquals(null, result.value)
    }

    @Test
    fun aFavouriteToggledOnAndOffIsKeptAcrossARestart() {
        val vm = library()
        val track = vm.tracks.value[2]
        val fav = vm.categoriesFlow.value.single { it.id == "fav" }
        val message = mutableStateOf("")
        val toggle = androidx.compose.material3.internal.h(vm, fav, mutableStateOf(track), message, 2)
        toggle()
        assertEquals("已收藏", message.value)
        val again = restart()
        // The restarted model's tracks and favourites overlay are used, so a match shows the
        // favourite was saved rather than only held in memory.
        assertEquals(listOf(track), fav.filterTracks(again.tracks.value, again.favoritesOverlay.value))
        toggle()
        assertEquals("已取消收藏", message.value)
        assertTrue(restart().favoritesOverlay.value.isEmpty())
    }
}
