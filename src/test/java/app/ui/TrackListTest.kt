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
    fun trackListShowsTheScannedTracksAndATapOnTheSecondPlaysItOnThePlayer() {
        val vm = screen.show { WearTrackListOverlay(it) {} }
        val shown = listOf("Song A", "Song B").map { screen.shows(it) }
        screen.tap("Song B")
        screen.idle(1500)
        val c = vm.mediaController!!
        assertEquals(listOf(true, true), shown)
        // The player's queue is the library in the view model's order: its current item is the tapped track.
        assertEquals(Triple("Song B", "Song B", true), Triple(vm.tracks.value[c.currentMediaItemIndex].title, vm.currentTrack.value?.title, c.playWhenReady))
    }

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
