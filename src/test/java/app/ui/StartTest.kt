package app.ui

import androidx.lifecycle.ViewModelProvider
import app.media.PlayerViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
class StartTest {
    private val screen = AppScreen()

    @After
    fun stop() = screen.stop()

    @Test
    fun agreementFirstThenThePlayerPageAndASecondStartGoesStraightToThePlayer() {
        screen.start()
        assertTrue(screen.shows("使用协议"))
        assertFalse(screen.shows("未在播放"))
        screen.agree()
        assertEquals(false to true, screen.shows("使用协议") to screen.shows("未在播放"))
        screen.restart()
        assertEquals(false to true, screen.shows("使用协议") to screen.shows("未在播放"))
    }

    @Test
    fun swipesMoveThroughTheFourPagesAndBackPagesToTheFirstThenLeaves() {
        screen.start().agree()
        val pages = listOf("未在播放", "Ann · 2 首", "Song B", "均衡器")
        val seen = pages.indices.map { i ->
            if (i > 0) screen.swipe(0.9f, 0.5f, 0.1f, 0.5f)
            pages.filter { screen.shows(it) }
        }
        assertEquals(pages.map { listOf(it) }, seen)
        screen.back()
        assertEquals(listOf("未在播放"), pages.filter { screen.shows(it) })
        assertFalse(screen.activity.get().isFinishing)
        // On the first page no layer takes back: the activity closes.
        screen.back()
        assertTrue(screen.activity.get().isFinishing)
    }

    @Test
    fun queuePageListsTheScannedTracksAndATapPlaysThatTrackOnThePlayer() {
        screen.start().agree()
        repeat(2) { screen.swipe(0.9f, 0.5f, 0.1f, 0.5f) }
        assertTrue(listOf("Song A", "Song B").all { screen.shows(it) })
        screen.tap("Song B")
        val vm = ViewModelProvider(screen.activity.get())[PlayerViewModel::class.java]
        screen.idle(1500)
        val c = vm.mediaController!!
        assertEquals(1 to "Song B", c.currentMediaItemIndex to vm.currentTrack.value?.title)
        assertTrue(c.playWhenReady)
    }
}
