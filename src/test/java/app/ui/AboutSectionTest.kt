/*
 * Drives AudioSettingsScreen inside a Robolectric ComponentActivity without a Compose test rule.
 * It finds the Compose root view, searches the unmerged semantics tree for exact text, and invokes
 * the OnClick, ScrollBy and SetText actions directly. The main looper advances in 20 ms frames.
 * The update check is aimed at a local ReleaseServer through a system property, and the shadow
 * DownloadManager shows what was queued. The 6000dp-tall configuration lets long sections lay out
 * with little scrolling.
 */
package app.ui

import android.app.Application
import android.app.DownloadManager
import android.content.Context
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
import app.stubs.ReleaseServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Page 3's "关于" section as a user works it: the update card against the release stand-in, and the licence list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h6000dp")
class AboutSectionTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    private val opened = mutableListOf<ActivityController<ComponentActivity>>()

    /**
     * Closes the screens and lets their last frames run. Robolectric empties the main looper between
     * tests, but Compose's UI dispatcher lives on: had it a dispatch queued there, it would wait for it
     * for ever, and the next test's taps would change state that no screen redraws.
     */
    @After
    fun closeScreens() {
        // Keeps the release URL from leaking into later tests.
        System.clearProperty(RELEASE_URL_PROPERTY)
        opened.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * Depth-first search of the view tree for the first view that is a ViewRootForTest; null when
     * there is none.
     */
    private fun composeRoot(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    /**
     * Pre-order search for the first node with a text entry equal to text; partial matches do not
     * count.
     */
    private fun SemanticsNode.find(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) this
        else children.firstNotNullOfOrNull { it.find(text) }

    /**
     * Each frame advances 20 ms of looper time and requests a layout, so Compose recomposes and
     * measures.
     */
    private fun frames(root: ViewRootForTest, n: Int = 10) =
        repeat(n) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); (root as View).requestLayout() }

    /** Waits (the check runs on an IO thread, so for up to 20 s) until [text] shows, scrolling the list down a step at a time. */
    private fun await(root: ViewRootForTest, text: String): SemanticsNode {
        // Uses the wall clock, because work on IO threads does not follow the looper's fake clock.
        val end = System.currentTimeMillis() + 20_000
        var n = 0
        while (System.currentTimeMillis() < end) {
            root.semanticsOwner.unmergedRootSemanticsNode.find(text)?.let { return it }
            // Every tenth try, scrolls the first scrollable node 400 px down, so text further down
            // the page can enter the tree.
            if (++n % 10 == 0) root.semanticsOwner.unmergedRootSemanticsNode.scroller()?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 400f)
            frames(root, 1); Thread.sleep(20)
        }
        // Fails the test after 20 s without the text.
        error("no \"$text\" on the page")
    }

    private fun SemanticsNode.scroller(): SemanticsNode? =
        if (config.getOrNull(SemanticsActions.ScrollBy) != null) this else children.firstNotNullOfOrNull { it.scroller() }

    private fun click(root: ViewRootForTest, text: String) {
        var node: SemanticsNode? = await(root, text)
        // The text node itself often has no click action, so this climbs to the nearest ancestor
        // that has one; the !! below fails if there is none.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Ten frames let the click's state change recompose before the next lookup.
        frames(root)
    }

    private fun openAbout(vm: PlayerViewModel = PlayerViewModel(app), section: String = "关于"): ViewRootForTest {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { opened += it }.get()
        activity.setContent { AudioSettingsScreen(vm, {}, {}, {}, {}, {}, {}, false) }
        // 300 ms of looper time for the first composition before the root is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val root = composeRoot(activity.window.decorView)!!
        // Sections open by tapping their heading.
        click(root, section)
        return root
    }

    @Test
    fun theUpdateCardFindsANewerReleaseAndHandsItsApkToTheDownloadManager() {
        ReleaseServer("1.60", "notes", "app-v1.60.apk" to ByteArray(3)).use { server ->
            System.setProperty(RELEASE_URL_PROPERTY, server.latestUrl)
            val root = openAbout()
            // The result card's label carries the server's version.
            click(root, "检查更新")
            click(root, "发现新版本 v1.60 ▼")
            val dm = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            assertEquals(1, shadowOf(dm).requestCount)
            // The request's id is not known here, so ids 0 to 9 are tried and the first present
            // one is taken.
            val request = shadowOf((0L..9L).firstNotNullOf { shadowOf(dm).getRequest(it) })
            assertEquals("${server.baseUrl}/download/app-v1.60.apk", request.uri.toString())
            // Only the end of the destination is checked: it must carry the version and the .apk
            // suffix.
            assertEquals(true, request.destination.toString().endsWith("-v1.60.apk"))
        }
        // With the server gone the same card reports the failure.
        System.setProperty(RELEASE_URL_PROPERTY, "http://127.0.0.1:1/releases/latest")
        // The release URL now points at a loopback port where no server is expected.
        val root = openAbout()
        click(root, "检查更新")
        await(root, "检查失败（网络不可用）")
    }

    @Test
    fun theLicenceListUnfoldsToEveryEntry() {
        val root = openAbout()
        click(root, "用到的开源项目 ▼")
        // Every entry must be in the tree after unfolding, without scrolling; the assertion
        // message names the missing project.
        for (p in OpenSourceLicenses.licenses) assertNotNull((p as OpenSourceProject).name, root.semanticsOwner.unmergedRootSemanticsNode.find(p.name))
    }

    @Test
    fun theSectionRowsSetSpeedAndLyricTransitionAndTheSourceFormAddsASource() {
        val vm = PlayerViewModel(app)
        // Opens the "播放" section instead of the default one.
        val root = openAbout(vm, "播放")
        click(root, "1.5")
        assertEquals(1.5f, vm.playbackSpeed.value)
        click(root, "歌词切换动画")
        click(root, LyricStyle.Blur.name)
        assertEquals(LyricStyle.Blur, vm.lyricTransition.value)
        click(root, "音源")
        // Text fields in pre-order: the first takes the source name and the second its URL.
        val fields = root.semanticsOwner.unmergedRootSemanticsNode.fields()
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Local"))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("http://127.0.0.1:9/api"))
        click(root, "添加音源")
        // The new source is expected at the end of the list.
        assertEquals("http://127.0.0.1:9/api", vm.musicSources.value.last().baseUrl)
        await(root, "Local")
    }

    /**
     * Pre-order list of every node that accepts SetText.
     */
    private fun SemanticsNode.fields(): List<SemanticsNode> =
        (if (config.getOrNull(SemanticsActions.SetText) != null) listOf(this) else emptyList()) + children.flatMap { it.fields() }
}
