package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.media.MusicSource
import app.media.wav
import app.stubs.MusicSourceServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnlineSearchScreenTest {
    private val screen = AppScreen()

    @After
    fun stop() = screen.stop()

    private fun nodes(): List<SemanticsNode> {
        fun find(v: View): View? = if (v is ViewRootForTest) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        return walk((find(screen.activity.get().window.decorView) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    /** A click on the node whose whole text is [text], or on its nearest clickable parent. */
    private fun tap(text: String) {
        var node: SemanticsNode? = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text }
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
        screen.idle(300)
    }

    /** The texts of the screen's nodes, laid out or not (CJK glyphs measure 0 wide under Robolectric). */
    private fun texts() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") }

    /** Waits for [text]; the list is nudged now and then, since under Robolectric it lays out changed rows only as it scrolls. */
    private fun waitFor(text: String) {
        val deadline = System.currentTimeMillis() + 10_000
        var n = 0
        while (texts().none { text in it } && System.currentTimeMillis() < deadline) {
            screen.idle(50); Thread.sleep(20)
            if (++n % 10 == 0) screen.swipe(0.5f, 0.6f, 0.5f, 0.55f)
        }
    }

    @Test
    fun searchThroughThePickedSourceListsItsHits() {
        val dir = File(screen.app.cacheDir, "source").also { it.deleteRecursively() }
        listOf("Ann - Rain Song" to 1500, "Bob - Sun" to 500, "Rain Band - Tide" to 2500, "Cid - Moon" to 500)
            .forEach { (n, ms) -> wav(File(dir, "$n.wav"), ms) }
        MusicSourceServer(dir).use { server ->
            repository.MusicSourceRepository.saveSources(screen.app, listOf(MusicSource("Down", "http://127.0.0.1:1"), MusicSource("Stand-in", server.baseUrl)))
            // page 2 of the app, after Agree
            screen.start().agree()
            repeat(2) { screen.swipe(0.9f, 0.5f, 0.1f, 0.5f) }
            val vm = androidx.lifecycle.ViewModelProvider(screen.activity.get())[app.media.PlayerViewModel::class.java]
            screen.type("rain")
            // the first source is picked at first; it is down, so the search ends in the error text
            tap("搜索")
            waitFor("搜索失败")
            assertTrue(texts().toString(), "搜索失败：搜索请求失败（网络/音源不可达）" in texts())
            // the picker lists both sources; picking the stand-in closes it
            tap("音源：Down")
            waitFor("Stand-in")
            assertTrue(texts().toString(), "Stand-in" in texts())
            tap("Stand-in")
            assertTrue(texts().toString(), "音源：Stand-in" in texts())
            tap("搜索")
            waitFor("Tide")
            assertEquals(listOf("Rain Song", "Ann · source", "0:01", "Tide", "Rain Band · source", "0:02"), texts().dropWhile { it != "Rain Song" }.take(6))
            assertFalse(texts().contains("Sun"))
            // a tap on a hit downloads it into the library and plays it; the banner says so
            tap("Tide")
            waitFor("已下载")
            assertTrue(texts().toString(), "已下载：Tide，开始播放" in texts())
            assertTrue(vm.tracks.value.any { it.title == "Tide" })
            repeat(100) { if (vm.currentTrack.value?.title != "Tide") screen.idle(100) }
            assertEquals("Tide", vm.currentTrack.value?.title)
            // a search with no hits says so (the field is at the list's top)
            screen.swipe(0.5f, 0.3f, 0.5f, 0.9f)
            screen.type("zzzz")
            tap("搜索")
            waitFor("没有搜到")
            assertTrue(texts().toString(), "没有搜到「zzzz」" in texts())
        }
    }
}
