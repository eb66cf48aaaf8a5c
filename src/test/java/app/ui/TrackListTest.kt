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
        screen.idle(500)
        val c = vm.mediaController!!
        c.pause()
        c.seekTo(0, 0L)
        // This host plays audio faster than real time: one song on repeat stays the song played.
        c.repeatMode = androidx.media3.common.Player.REPEAT_MODE_ONE
        screen.idle(200)
        screen.tap("Song B")
        var index = 0
        for (i in 0 until 200) { index = c.currentMediaItemIndex; if (index != 0) break; screen.idle(16) }
        assertEquals("Song B", vm.tracks.value[index].title)
    }
}
