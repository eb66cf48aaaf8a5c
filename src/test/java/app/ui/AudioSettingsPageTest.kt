/*
 * Drives the audio settings screen through its Compose semantics tree. The screen is set on a bare
 * activity, the lyric section is opened by clicking its label, a hex colour is typed into the
 * first text field and applied, and then the view model's lyric colour state is checked. Clicks
 * look in the unmerged semantics tree for an exact text match, then climb to the nearest node that
 * has a click action.
 */
package app.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.media.PlayerViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Page 3 as a user works it: open the lyric section and type a colour. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class AudioSettingsPageTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    /**
     * Lets 300 ms of main-looper time pass, so pending composition and layout can run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun composeRoot(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    /**
     * A depth-first search for a node whose text equals text exactly; the first match in child
     * order wins.
     */
    private fun SemanticsNode.find(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) this
        else children.firstNotNullOfOrNull { it.find(text) }

    /** Clicks the nearest clickable node at or above the one showing [text]. */
    private fun click(root: ViewRootForTest, text: String) {
        // A row that an expanding section adds may take a few frames to be laid out.
        var node: SemanticsNode? = null
        // Up to 250 tries, each one a 20 ms looper frame plus 20 ms of real sleep, so a row that
        // appears late is waited for, for about 5 s of real sleep at most.
        for (i in 0 until 250) {
            node = root.semanticsOwner.unmergedRootSemanticsNode.find(text)
            if (node != null) break
            frame(root)
            Thread.sleep(20)
        }
        if (node == null) error("no \"$text\" on the page")
        // Text nodes are often not clickable themselves; walking up reaches the row or button that
        // owns the click.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        // A frame at a time, as the screen would run, until the recomposition and layout have happened.
        repeat(10) { frame(root) }
    }

    /**
     * Advances the looper by 20 ms and asks for a new layout, so the next frame measures again.
     */
    private fun frame(root: ViewRootForTest) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); (root as View).requestLayout() }

    @Test
    fun aHexColourTypedInTheLyricSectionBecomesTheCustomLyricColour() {
        val vm = PlayerViewModel(app)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Six no-op callbacks and false fill the screen's other parameters; the test only checks
        // the view model.
        activity.setContent { AudioSettingsScreen(vm, {}, {}, {}, {}, {}, {}, false) }
        idle()
        val root = composeRoot(activity.window.decorView)!!
        click(root, "歌词")
        // The first node with a SetText action is taken as the colour field that opening the
        // section revealed.
        val field = root.semanticsOwner.unmergedRootSemanticsNode.findField()!!
        // The leading space is part of the input; the assertions expect it not to stop the colour
        // from being read.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(" #FF0000"))
        idle()
        click(root, "应用")
        // -65536 is 0xFFFF0000 as a signed Int: the colour #FF0000 with full alpha.
        assertEquals(-65536, vm.lyricCustomColor.value)
        // Applying the colour is expected to switch the colour mode to 1 as well.
        assertEquals(1, vm.lyricColorMode.value)
    }

    private fun SemanticsNode.findField(): SemanticsNode? =
        if (config.getOrNull(SemanticsActions.SetText) != null) this else children.firstNotNullOfOrNull { it.findField() }
}
