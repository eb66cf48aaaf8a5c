/*
 * Writes two JSON files into filesDir/themes. Only the one typed as a player theme may appear in
 * themeList, or single() fails. Applying it must persist: a second PlayerViewModel, given nothing
 * by the first, starts with title size 20 and the theme's accent as its lyric colour.
 */
package app.media

import android.app.Application
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    @Test
    fun anImportedThemeIsListedAppliedAndRestoredAtTheNextStart() {
        val app = RuntimeEnvironment.getApplication() as Application
        File(app.filesDir, "themes").mkdirs()
        File(app.filesDir, "themes/big.json").writeText("""{"type":"player","name":"Big","titleSizeSp":20,"accent":"#FF102030"}""")
        // Has no type or name, so it must be left out of the theme list.
        File(app.filesDir, "themes/notes.json").writeText("""{"hello":1}""")
        val vm = PlayerViewModel(app)
        vm.applyTheme(vm.themeList.value.single())
        // A fresh instance, so these values can only come from what applyTheme saved.
        val again = PlayerViewModel(app)
        assertEquals(20 to 0xFF102030.toInt(), again.titleSizeSp.value to again.lyricColor.value)
    }
}
