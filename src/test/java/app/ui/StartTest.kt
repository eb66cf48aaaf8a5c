/*
 * Tests the app from its launch: the agreement shown on first start and remembered across a
 * restart, swiping through the four pages, and back presses that return to the first page and then
 * finish the activity. It also covers declining the agreement, opening an album's detail from the
 * album sheet, and opening and closing the lyrics. Each test drives a shared AppScreen and stops
 * it afterwards.
 */
package app.ui

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val screen = AppScreen()

    @After
    fun stop() = screen.stop()

    @Test
    fun agreementFirstThenThePlayerPageAndASecondStartGoesStraightToThePlayer() {
        screen.start()
        // On first start the agreement is shown and the player page is not.
        assertEquals(true to false, screen.shows("使用协议") to screen.shows("未在播放"))
        screen.agree()
        assertEquals(false to true, screen.shows("使用协议") to screen.shows("未在播放"))
        // After a restart the agreement has been remembered, so the player page shows straight
        // away.
        screen.restart()
        assertEquals(false to true, screen.shows("使用协议") to screen.shows("未在播放"))
    }

    @Test
    fun swipesMoveThroughTheFourPagesAndBackPagesToTheFirstThenLeaves() {
        screen.start().agree()
        // Each entry is text that only that page shows, and the assert requires exactly one of
        // them per page.
        val pages = listOf("未在播放", "搜索与统计", "在线搜索", "睡眠定时")
        val seen = pages.indices.map { i ->
            if (i > 0) screen.swipe(0.9f, 0.5f, 0.1f, 0.5f)
            pages.filter { screen.shows(it) }
        }
        assertEquals(pages.map { listOf(it) }, seen)
        // One back press from the last page returns all the way to the first page without
        // finishing the activity.
        screen.back()
        assertEquals(listOf("未在播放"), pages.filter { screen.shows(it) })
        assertFalse(screen.activity.get().isFinishing)
        // On the first page no layer takes back: the activity closes.
        screen.back()
        assertTrue(screen.activity.get().isFinishing)
    }

    @Test
    fun declineClosesTheActivity() {
        screen.start()
        screen.readAgreement()
        screen.tap("退出")
        assertTrue(screen.activity.get().isFinishing)
    }

    @Test
    fun anAlbumOpenedFromTheAlbumSheetListsItsTracksClosesOnBackAndATrackTapPlaysIt() {
        screen.start().agree()
        screen.swipe(0.9f, 0.5f, 0.1f, 0.5f)
        // A drag down on the search-and-stats page opens the album sheet.
        screen.swipe(0.5f, 0.2f, 0.5f, 0.8f)
        // Taps on the centred cover open the album's detail over the sheet.
        fun openDetail() = repeat(6) { if (!screen.shows("Song A")) screen.swipe(0.5f, 0.45f, 0.5f, 0.45f) }
        // The detail must list Song A, and back must close it.
        openDetail()
        assertTrue(screen.shows("Song A"))
        screen.back()
        assertFalse(screen.shows("Song A"))
        openDetail()
        val vm = androidx.lifecycle.ViewModelProvider(screen.activity.get())[app.media.PlayerViewModel::class.java]
        screen.tap("Song A")
        // Read as soon as a song plays: this host plays audio faster than real time.
        for (i in 0 until 200) { if (vm.currentTrack.value != null) break; screen.idle(16) }
        val played = vm.currentTrack.value?.title
        screen.idle(1000)
        // The title is taken as soon as playback starts, and "0:30" must no longer be on screen a
        // second later.
        assertEquals("Song A" to false, played to screen.shows("0:30"))
    }

    @Test
    fun anUpwardSwipeOnThePlayerPageOpensTheLyricsAndBackClosesThem() {
        screen.start().agree()
        // The swipe runs from 60% to 10% of the height, at 73% of the width.
        screen.swipe(0.73f, 0.6f, 0.73f, 0.1f)
        screen.nudge()
        val opened = screen.shows("暂无歌词")
        screen.back()
        screen.nudge()
        assertEquals(true to false, opened to screen.shows("暂无歌词"))
    }
}
