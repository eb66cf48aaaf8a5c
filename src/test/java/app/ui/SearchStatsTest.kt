package app.ui

import androidx.lifecycle.ViewModelProvider
import app.library.LibraryStore
import app.media.PlayerViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchStatsTest {
    private val screen = AppScreen()

    @After
    fun stop() = screen.stop()

    /** Waits for [text]; the list is nudged now and then, since under Robolectric it lays out changed rows only as it scrolls. */
    private fun waitFor(shown: () -> Boolean): Boolean {
        for (i in 0 until 30) { if (shown()) return true; screen.swipe(0.5f, 0.6f, 0.5f, 0.55f) }
        return false
    }

    private fun waitFor(text: String) = waitFor { screen.shows(text) }

    @Test
    fun aSearchHitPlaysAndTheRankingRowsShowTheListenedTimeInEachMode() {
        // Listening totals kept from earlier runs: the view model loads them as it starts.
        val ids = util.SongScanner.scanSongs(screen.app).associate { it.title to it.trackId }
        LibraryStore.saveListenStats(screen.app, mapOf(ids.getValue("Song A") to 45_000L, ids.getValue("Song B") to 90_000L, ids.getValue("Song C") to 45_000L))
        screen.start().agree()
        screen.swipe(0.9f, 0.5f, 0.1f, 0.5f)
        val vm = ViewModelProvider(screen.activity.get())[PlayerViewModel::class.java]
        screen.type("   ")
        val blank = waitFor("累计听歌时长") && screen.shows("匹配")
        screen.type("song b")
        waitFor("Ann · Blue")
        screen.tap("Ann · Blue")
        for (i in 0 until 200) { if (vm.currentTrack.value != null) break; screen.idle(16) }
        val played = vm.currentTrack.value?.title
        // The ranking rows: name, then listened time.
        fun row(name: String, time: String) = waitFor { screen.texts().zipWithNext().contains(name to time) }
        val modes = listOf("歌曲" to ("Song B" to "1 分钟"), "专辑" to ("Blue" to "2 分钟"), "歌手" to ("Ann" to "2 分钟"))
            .map { (mode, row) -> waitFor(mode); screen.tap(mode); row(row.first, row.second) }
        assertEquals(listOf(false, "Song B", true, true, true), listOf(blank, played) + modes)
    }
}
