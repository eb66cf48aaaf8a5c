package app.ui

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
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
        assertEquals(Triple(1, "Song B", true), Triple(c.currentMediaItemIndex, vm.currentTrack.value?.title, c.playWhenReady))
    }

    @Test
    fun queuePageTapPlaysThatEntryOfTheQueue() {
        val vm = screen.show { QueuePage.Content(it, true) }
        vm.playAt(0)
        screen.idle(1000)
        screen.tap("Song B")
        screen.idle(1500)
        assertEquals(1 to "Song B", vm.mediaController!!.currentMediaItemIndex to vm.currentTrack.value?.title)
    }
}
