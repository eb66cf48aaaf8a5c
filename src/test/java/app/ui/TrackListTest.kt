package app.ui

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackListTest {
    private val screen = AppScreen()

    @After
    fun stop() = screen.stop()

    @Test
    fun queuePageTapPlaysThatEntryOfTheQueue() {
        val vm = screen.show { QueuePage.Content(it, true) }
        vm.playAt(0)
        screen.idle(2000)
        screen.tap("Song B")
        screen.idle(600)
        val c = vm.mediaController!!
        assertEquals("Song B" to "Song B", vm.tracks.value[c.currentMediaItemIndex].title to vm.currentTrack.value?.title)
    }
}
