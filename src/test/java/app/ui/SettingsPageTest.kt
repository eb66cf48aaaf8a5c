/*
 * Drives page 3 of the running app through its Compose semantics tree. It covers the sleep timer
 * slider, the effects switch and equalizer presets, the cards that open the LAN and tools screens,
 * and the playing-song marker on the transfer screen. Every test first passes the agreement and
 * swipes across to the page. Sliders are moved by invoking their SetProgress action directly,
 * followed by a nudge so that the list redraws.
 */
package app.ui

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import app.media.AudioEffectRegistry
import app.media.EqualizerPresets
import app.media.PlayerViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Page 3, the settings list, from MainActivity's start. */
@RunWith(RobolectricTestRunner::class)
class SettingsPageTest {
    private val screen = AppScreen()

    @After
    fun stop() = screen.stop()

    /**
     * Three leftward swipes from the first page land on page 3.
     */
    private fun toPage3() = screen.start().agree().also { repeat(3) { screen.swipe(0.9f, 0.5f, 0.1f, 0.5f) } }

    /** Moves the page's one open slider to [value], as a drag on it does. */
    private fun slide(value: Float) {
        // Depth-first search of the view tree for the Compose root, which owns the semantics tree.
        fun find(v: View): View? = if (v is ViewRootForTest) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Takes the first node in tree order that has SetProgress and a non-negative left edge,
        // which skips sliders laid out to the left of the screen.
        fun SemanticsNode.slider(): SemanticsNode? = if (config.getOrNull(SemanticsActions.SetProgress) != null && boundsInRoot.left >= 0f) this else children.firstNotNullOfOrNull { it.slider() }
        val root = find(screen.activity.get().window.decorView) as ViewRootForTest
        root.semanticsOwner.unmergedRootSemanticsNode.slider()!!.config[SemanticsActions.SetProgress].action!!.invoke(value)
        // This host lays out a changed list at the next input.
        screen.nudge()
    }

    @Test
    fun theSleepTimerSetToOneMinutePausesTheSongAfterThatMinuteAndZeroCancelsIt() {
        toPage3()
        val vm = ViewModelProvider(screen.activity.get())[PlayerViewModel::class.java]
        val c = vm.mediaController!!
        // This host plays audio faster than real time: one song on repeat plays for as long as the test runs.
        c.repeatMode = Player.REPEAT_MODE_ONE
        vm.playAt(0)
        screen.tap("睡眠定时")
        screen.nudge()
        slide(1f)
        // The job started by the first setting is kept so the test can check that setting zero
        // cancels it.
        val first = vm.sleepTimerJob!!
        slide(0f)
        assertEquals(listOf(true, true), listOf(first.isCancelled, "关闭" in screen.texts()))
        // The start time is taken just before the one-minute setting so the elapsed uptime can be
        // measured against it.
        val set = SystemClock.uptimeMillis()
        slide(1f)
        assertEquals(true to true, c.playWhenReady to ("1 分钟" in screen.texts()))
        // Idles in one-second steps until playback pauses, giving up after 70 s of uptime so the
        // loop always ends.
        while (c.playWhenReady && SystemClock.uptimeMillis() - set < 70_000) screen.idle(1000)
        // Passing needs at least 60 s to have elapsed, playback to be paused, and the timer label
        // to have returned to its off text.
        assertEquals(listOf(true, false, true), listOf(SystemClock.uptimeMillis() - set >= 60_000, c.playWhenReady, "关闭" in screen.texts()))
    }

    @Test
    fun theEffectsSectionsSwitchAndPresetsActOnThePlayersEqualizer() {
        toPage3()
        screen.tap("音效")
        screen.nudge()
        // The switch (its label is the first commit's) turns the equalizer off.
        screen.tap("黑色背景")
        // A preset is picked by index, and its five gains are read back from the equalizer's
        // bands.
        val preset = EqualizerPresets.all[2]
        screen.reach(preset.name)
        screen.tap(preset.name)
        val eq = AudioEffectRegistry.state.equalizer!!
        // The preset is expected to set the band levels even while the switch has the equalizer
        // disabled.
        assertEquals(listOf(false, preset.gains.toList()), listOf(eq.enabled, (0 until 5).map { eq.getBandLevel(it.toShort()).toInt() }))
    }

    @Test
    fun eachCardOfTheLanAndToolsSectionsOpensItsScreenAndBackReturnsToThePage() {
        toPage3()
        // Each card label is paired with a text that only its opened screen shows.
        val cards = listOf("传歌" to "局域网传输", "一起听" to "未发现设备", "自定义专辑" to "新专辑名字…", "主题工坊" to "导入主题文件", "封面工具" to "选择封面图片（按文件名配对）")
        val seen = cards.mapIndexed { i, (card, shown) ->
            if (i == 0 || i == 2) { screen.reach(if (i == 0) "局域网" else "工具"); screen.tap(if (i == 0) "局域网" else "工具") }
            screen.reach(card)
            screen.tap(card)
            screen.nudge()
            // Waits up to 20 × 100 ms for the screen to appear.
            repeat(20) { if (!screen.shows(shown)) screen.idle(100) }
            val opened = screen.shows(shown)
            screen.back()
            screen.nudge()
            listOf(opened, screen.shows(shown), card in screen.texts())
        }
        // For every card, the screen must open, then close on back, with the card visible again.
        assertEquals(cards.map { listOf(true, false, true) }, seen)
    }

    @Test
    fun theTransferScreenOpenedWhileASongPlaysMarksItAndLeavesItPlaying() {
        toPage3()
        val c = ViewModelProvider(screen.activity.get())[PlayerViewModel::class.java].also { it.playAt(0) }.mediaController!!
        c.repeatMode = Player.REPEAT_MODE_ONE
        screen.reach("局域网")
        screen.tap("局域网")
        screen.reach("传歌")
        screen.tap("传歌")
        screen.nudge()
        // The transfer screen marks the playing song with "▶" in front of its title.
        repeat(20) { if (!screen.shows("▶ Song A")) screen.idle(100) }
        assertEquals(true to true, screen.shows("▶ Song A") to (c.playbackState != Player.STATE_IDLE))
    }
}
