package app.ui

import androidx.lifecycle.ViewModelProvider
import app.media.PlayerViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomAlbumManageScreenTest {
    private val screen = AppScreen()

    @After
    fun stop() = screen.stop()

    /** The custom album manager, opened as the settings page (page 3) opens it. */
    private fun openManager() = screen.openTool("自定义专辑")

    /** Waits for [text]: in this host a layer or list that a tap changes is drawn at the next input. */
    private fun await(text: String) {
        for (i in 0 until 10) { if (screen.shows(text)) break; screen.nudge() }
    }

    @Test
    fun anAlbumCreatedInTheManagerTakesASongTappedInTheLibrary() {
        screen.start().agree()
        openManager()
        await("新专辑名字…")
        screen.type("Road")
        listOf("创建", "Road", "添加歌曲", "Song C").forEach { await(it); screen.tap(it) }
        val vm = ViewModelProvider(screen.activity.get())[PlayerViewModel::class.java]
        assertEquals(listOf("Road" to listOf("Song C")),
            vm.customAlbums.value.map { a -> a.name to a.trackIds.map { id -> vm.tracks.value.single { it.trackId == id }.title } })
    }
}
