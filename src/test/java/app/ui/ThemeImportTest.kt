/*
 * Tests the theme file importer and theme deletion. Picked files are written as JSON into a cache
 * folder and passed to ThemeFileImporter. The test then checks the message it reports and the
 * themes that ThemeRepository loads back. Deleting the applied skin must leave a fresh view model
 * with no player skin.
 */
package app.ui

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.media.PlayerViewModel
import data.ThemeRepository
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeImportTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    private fun picked(vararg files: Pair<String, String>): List<File> {
        // The folder is shared by both tests, and files of the same name are overwritten.
        val dir = File(app.cacheDir, "picked").apply { mkdirs() }
        return files.map { (name, json) -> File(dir, name).apply { writeText(json) } }
    }

    @Test
    fun eachKindOfThemeIsImportedAndBrokenFilesAreRefused() {
        // The importer's result text is written into this state.
        val message = mutableStateOf<Any?>(null)
        // Six files are imported, and two must be refused: a truncated object and an object with
        // no type.
        ThemeFileImporter(PlayerViewModel(app), mutableStateOf(true), message).invoke(picked(
            "big.json" to """{"type":"player","name":"Big","titleSizeSp":20,"accent":"#FF102030"}""",
            "skin.json" to """{"type":"player","name":"Skin","bg":"#FF000000","widgets":[{"id":"progress","color":"#FF00FF00"}]}""",
            "glow.json" to """{"type":"lyrics","activeColor":"#FFFFFF00","fontSizeSp":18}""",
            "karaoke.json" to """{"type":"lyrics","active":{"color":"#FF0000FF","size":17}}""",
            "broken.json" to """{"type":"player",""",
            "notes.json" to """{"hello":1}""",
        ))
        // Only the four valid files are counted.
        assertEquals("已导入 4 个主题", message.value)
        val themes = ThemeRepository.loadThemes(app).associateBy { it.fileName }
        assertEquals(setOf("big.json", "skin.json", "glow.json", "karaoke.json"), themes.keys)
        assertEquals(20, themes.getValue("big.json").player!!.titleSizeSp)
        // The "#AARRGGBB" string is expected as the equivalent ARGB integer.
        assertEquals(0xFF00FF00.toInt(), themes.getValue("skin.json").playerSkin!!.widgets.single().color)
        assertEquals(18, themes.getValue("glow.json").lyrics!!.fontSizeSp)
        assertEquals(17, themes.getValue("karaoke.json").lyricsSkin!!.active.size)
    }

    @Test
    fun deletingTheAppliedSkinReturnsTheDefaultPlayerAfterARestart() {
        ThemeFileImporter(PlayerViewModel(app), mutableStateOf(true), mutableStateOf(null)).invoke(picked("skin.json" to """{"type":"player","name":"Skin","widgets":[{"id":"play","bg":"#FF112233"}]}"""))
        // A fresh view model lists the imported skin as its only theme.
        val vm = PlayerViewModel(app)
        vm.applyTheme(vm.themeList.value.single())
        // The applied skin survives into a new view model, so it was saved.
        assertNotNull(PlayerViewModel(app).playerSkin.value)
        // After this call the theme list must be empty.
        PlayerAction(vm, 0, 0).invoke()
        assertTrue(vm.themeList.value.isEmpty())
        // A new view model, standing in for a restart, must come back without a skin.
        assertNull(PlayerViewModel(app).playerSkin.value)
    }
}
