/*
 * Drives the theme workshop the way a user would, on a round watch screen, and checks every step's
 * outcome in a single assertion. The test writes three theme files to external storage before
 * start: a player theme, a lyrics theme and a truncated file. It then picks all three in the
 * import dialog and checks where each valid theme lands. It applies the player theme, resets to
 * default, deletes it and restarts the app. Each step's outcome is stored as a flag, so one
 * failing step does not hide the others.
 */
package app.ui

import android.os.Environment
import androidx.lifecycle.ViewModelProvider
import app.media.PlayerViewModel
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeWorkshopTest {
    private val screen = AppScreen()

    @After
    fun stop() = screen.stop()

    /** The workshop opened as the app opens it: page 3, its 工具 section, the 主题工坊 card. */
    private fun openWorkshop() = screen.openTool("主题工坊")

    /** Whether [text] shows; this host lays out a changed list at the next input. */
    private fun sees(text: String): Boolean {
        // Nudges up to five times, stopping once the text appears, then reports the final check.
        repeat(5) { if (!screen.shows(text)) screen.nudge() }
        return screen.shows(text)
    }

    /**
     * Reads the applied player skin's name from the activity's PlayerViewModel, or null when no
     * skin is set.
     */
    private fun player() = ViewModelProvider(screen.activity.get())[PlayerViewModel::class.java].playerSkin.value?.name

    @Test
    fun themesPickedInTheWorkshopLandInTheirTabsApplyResetAndDeleteFromTheirCards() {
        val dir = Environment.getExternalStorageDirectory().also { it.mkdirs() }
        File(dir, "big.json").writeText("""{"type":"player","name":"Big","bg":"#FF204080","widgets":[{"id":"progress","color":"#FF00FF00"}]}""")
        File(dir, "glow.json").writeText("""{"type":"lyrics","name":"Glow","active":{"color":"#FF0000FF","size":17}}""")
        // This is cut-off JSON, so only two of the three picked files can import, which is why the
        // toast expected below says 2.
        File(dir, "broken.json").writeText("""{"type":"player",""")
        screen.start().agree()
        openWorkshop()
        // Checked before any import, so the empty-state text must show on a fresh workshop.
        val empty = screen.shows("还没有主题")
        screen.tap("导入主题文件")
        screen.nudge()
        listOf("big.json", "glow.json", "broken.json").forEach { screen.tap(it) }
        screen.tap("完成(3)")
        val imported = sees("已导入 2 个主题") && screen.shows("Big") && !screen.shows("Glow")
        screen.tap("歌词", last = true)
        val lyricsTab = sees("Glow") && !screen.shows("Big")
        screen.tap("播放器UI", last = true)
        screen.tap("Big")
        val applied = sees("已应用：Big") && player() == "Big"
        // Swipes up from 0.8 to 0.4 of the height, at most four times, until the reset entry
        // scrolls into view.
        repeat(4) { if (!screen.shows("恢复默认主题")) screen.swipe(0.5f, 0.8f, 0.5f, 0.4f) }
        screen.tap("恢复默认主题")
        val reset = sees("已恢复默认") && player() == null
        screen.tap("Big")
        screen.tap("删除", last = true)
        val deleted = sees("已删除：Big") && "Big" !in screen.texts()
        screen.restart()
        // The seventh entry, null, is player() after the restart, so no skin may come back once
        // Big is reset and deleted.
        assertEquals(listOf(true, true, true, true, true, true, null, true),
            listOf(empty, imported, lyricsTab, applied, reset, deleted, player(), screen.shows("未在播放")))
    }
}
