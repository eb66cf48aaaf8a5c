/*
 * Builds the rows of a scrolling settings list on a ScalingLazyListScope, one collapsible section
 * per topic, in a fixed order: playback, sound effects, sleep timer, player appearance, lyrics,
 * lyric transition animation, LAN, music source, tools and about. Each section's expanded flag
 * lives in its own MutableState. invoke reads that flag, pairs it with a toggle built over the
 * same state, and hands the section's content builder the shared color, view model and settings
 * states passed to the constructor. The sleep timer section is assembled by hand with separate
 * items instead of going through addSettingsItem.
 */
package app.ui

import androidx.compose.foundation.text.contextmenu.provider.c_2
import androidx.compose.foundation.u
import androidx.compose.material3.qd
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import androidx.compose.ui.graphics.Color
import app.media.PlayerViewModel
import app.media.MusicSource

/**
 * Holds every state the sections read, so one instance can serve as the list's content lambda;
 * color stays a packed Long and is turned into a Color only where a composable needs one.
 */
internal class ScalingListContent(
    private val color: Long,
    private val playEnabled: MutableState<Boolean>,
    private val viewModel: PlayerViewModel,
    private val shuffleEnabled: State<Boolean>,
    private val repeatEnabled: State<Float>,
    private val effectsEnabled: MutableState<Boolean>,
    private val eqLow: State<Boolean>,
    private val eqMid: State<List<Int>>,
    private val eqHigh: State<List<Int>>,
    private val eqPreset: MutableState<Boolean>,
    private val balance: State<String>,
    private val bassBoost: State<List<String>>,
    private val loopEnabled: MutableState<Int?>,
    private val sleepTimerEnabled: MutableState<Boolean>,
    private val sleepTimerState: State<Int>,
    private val skinEnabled: MutableState<Boolean>,
    private val skinStyle: State<Int>,
    private val skinRadius: State<Float>,
    private val skinAlpha: State<Float>,
    private val skinTint: State<Float>,
    private val skinBorder: State<Float>,
    private val lyricsEnabled: MutableState<Boolean>,
    private val lyricsOffset: State<Float>,
    private val lyricsSize: State<Int>,
    private val lyricsColor: State<Int>,
    private val lyricsTransitionEnabled: MutableState<Boolean>,
    private val lyricsTransitionState: State<LyricStyle>,
    private val networkEnabled: MutableState<Boolean>,
    private val networkAddress: () -> Unit,
    private val networkPort: () -> Unit,
    private val sourceEnabled: MutableState<Boolean>,
    private val sourceState: State<List<MusicSource>>,
    private val toolsEnabled: MutableState<Boolean>,
    private val toolA: () -> Unit,
    private val toolB: () -> Unit,
    private val toolC: () -> Unit,
    private val aboutEnabled: MutableState<Boolean>,
    private val aboutVersion: MutableState<*>
) : Function1<ScalingLazyListScope, Unit> {
    // The calls run in display order, so moving a call moves its section within the list.
    override fun invoke(p1: ScalingLazyListScope) {
        addSettingsItem(p1, "播放", playEnabled.value, c_2(playEnabled, 8), color, u(color, viewModel, shuffleEnabled, repeatEnabled, 7))
        addSettingsItem(p1, "音效", effectsEnabled.value, c_2(effectsEnabled, 14), color, CollapsibleSectionBuilder(color, viewModel, eqLow, eqMid, eqHigh, eqPreset, balance, bassBoost, loopEnabled))
        // The sleep flag is read once and drives both the header and whether the option row
        // exists, so the two agree within one build.
        val sleepEnabled = sleepTimerEnabled.value
        val sleepToggle = c_2(sleepTimerEnabled, 15)
        p1.item(content = CollapsibleSectionItem(sleepEnabled, sleepToggle, color, "睡眠定时"))
        // A collapsed section adds no option item at all, so the list is one item shorter rather
        // than holding a hidden row.
        if (sleepEnabled) {
            // The packed Long color is rebuilt into a Color through its ULong value, the form
            // Color's constructor takes.
            p1.item { SettingsOptionItem(sleepTimerState, Color(color.toULong()), viewModel)(this) }
        }
        addSettingsItem(p1, "播放器外观", skinEnabled.value, c_2(skinEnabled, 16), color, androidx.compose.material3.internal.ripple.a_2(color, viewModel, skinStyle, skinRadius, skinAlpha, skinTint, skinBorder))
        addSettingsItem(p1, "歌词", lyricsEnabled.value, c_2(lyricsEnabled, 17), color, SettingsSectionBuilder(color, viewModel, lyricsOffset, lyricsSize, lyricsColor))
        addSettingsItem(p1, "歌词切换动画", lyricsTransitionEnabled.value, c_2(lyricsTransitionEnabled, 9), color, CollapsibleSectionContent(viewModel, color, lyricsTransitionState))
        addSettingsItem(p1, "局域网", networkEnabled.value, c_2(networkEnabled, 10), color, u(networkAddress, color, networkPort, viewModel, 5))
        addSettingsItem(p1, "音源", sourceEnabled.value, c_2(sourceEnabled, 11), color, CollapsibleSectionContent(sourceState, color, viewModel))
        addSettingsItem(p1, "工具", toolsEnabled.value, c_2(toolsEnabled, 12), color, u(toolA, color, toolB, toolC, 6))
        addSettingsItem(p1, "关于", aboutEnabled.value, c_2(aboutEnabled, 13), color, qd(color, aboutVersion, 3))
    }
}
