/*
 * Draws the equalizer screen body for a Wear OS scaffold: a snapping ScalingLazyColumn whose items
 * come from ScalingListContent, plus, while the picker is shown and a band is selected, a pill at
 * the top naming that band's frequency. The class is itself a composable lambda taking the
 * scaffold's BoxScope and padding, so an instance can be passed wherever such content is expected.
 * selectedIndexState routes rotary input: with no band selected the list scrolls, and with one
 * selected the pill receives rotary events through ActionLambda. State holders are forwarded
 * rather than read, except counts and selectedIndexState, which this code reads to decide layout
 * and build the pill label.
 */
package app.ui

import app.input.rotaryScroll
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.contextmenu.provider.c_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.rotary.onRotaryScrollEvent
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.ScalingLazyColumnDefaults
import androidx.wear.compose.foundation.lazy.ScalingLazyListState
import androidx.wear.compose.material3.Text
import androidx.compose.ui.input.rotary.RotaryScrollEvent
import app.media.MusicSource
import app.media.PlayerViewModel

/**
 * This class never assigns any holder's value itself; it only hands the holders on. showPicker is
 * a plain Boolean, not a State, so a different value needs a new instance.
 */
internal class EqualizerScaffoldContent(
    private val listState: ScalingLazyListState,
    private val textColor: Color,
    private val volumeState: State<Boolean>,
    private val viewModel: PlayerViewModel,
    private val gainLevels: State<Float>,
    private val frequencies: State<Boolean>,
    private val counts: State<List<Int>>,
    private val bassState: State<List<Int>>,
    private val trebleState: State<String>,
    private val midState: State<List<String>>,
    private val presetState: State<Int>,
    private val enabledState: State<Int>,
    private val lowGainState: State<Float>,
    private val highGainState: State<Float>,
    private val preampState: State<Float>,
    private val balanceState: State<Float>,
    private val stereoState: State<Float>,
    private val reverbState: State<Int>,
    private val echoState: State<Int>,
    private val loudnessState: State<LyricStyle>,
    private val onSliderChange: () -> Unit,
    private val onPresetChange: () -> Unit,
    private val scrollHintState: State<List<MusicSource>>,
    private val onBandDecrement: () -> Unit,
    private val onBandIncrement: () -> Unit,
    private val onReset: () -> Unit,
    private val showPicker: Boolean,
    private val listFocusRequester: FocusRequester,
    private val overlayFocusRequester: FocusRequester,
    private val selectedIndexState: MutableState<Int?>,
    private val selectedTrackState: MutableState<Boolean>,
    private val bandSelectionState: MutableState<Boolean>,
    private val gainSelectionState: MutableState<Boolean>,
    private val freqSelectionState: MutableState<Boolean>,
    private val qSelectionState: MutableState<Boolean>,
    private val presetSelectionState: MutableState<Boolean>,
    private val enabledSelectionState: MutableState<Boolean>,
    private val hintState: MutableState<Boolean>,
    private val pendingValueState: MutableState<Boolean>,
    private val pendingGainState: MutableState<Boolean>,
    private val pendingFreqState: MutableState<Boolean>,
    private val pendingQState: MutableState<Boolean>
) : @Composable (BoxScope, PaddingValues) -> Unit {
    @Composable
    override fun invoke(listScope: BoxScope, contentPadding: PaddingValues) {
        // The box fills the whole scaffold area so the pill's align(TopCenter) below is measured
        // against the full screen, while the list underneath starts at TopStart.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            val baseModifier = Modifier.fillMaxSize()
            // The list gets rotary scrolling only while the picker is open and no band is chosen.
            // Once a band is chosen, the pill below takes rotary input. When the picker is closed,
            // this code attaches no rotary handler to the list.
            val listModifier = if (showPicker && selectedIndexState.value == null) {
                baseModifier.rotaryScroll(listState, overlayFocusRequester)
            } else {
                baseModifier
            }
            // Snap fling makes flings settle on an item, and the scaffold's contentPadding is
            // passed straight through so items clear the scaffold's edges.
            ScalingLazyColumn(
                modifier = listModifier,
                state = listState,
                contentPadding = contentPadding,
                flingBehavior = ScalingLazyColumnDefaults.snapFlingBehavior(state = listState),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = remember(
                    textColor,
                    volumeState,
                    viewModel,
                    gainLevels,
                    frequencies,
                    counts,
                    bassState,
                    trebleState,
                    midState,
                    presetState,
                    enabledState,
                    lowGainState,
                    highGainState,
                    preampState,
                    balanceState,
                    stereoState,
                    reverbState,
                    echoState,
                    loudnessState,
                    onSliderChange,
                    onPresetChange,
                    scrollHintState,
                    onBandDecrement,
                    onBandIncrement,
                    onReset
                ) {
                    // This builder is cached by the remember around it and rebuilt only when one
                    // of its keys changes. The MutableState selection and pending holders are not
                    // keys, but each is a fixed constructor field, so the same holder is captured
                    // either way and value changes travel through it. Color.value is the packed
                    // ULong, and toLong keeps its bit pattern.
                    ScalingListContent(
                        color = textColor.value.toLong(),
                        playEnabled = selectedTrackState,
                        viewModel = viewModel,
                        shuffleEnabled = volumeState,
                        repeatEnabled = gainLevels,
                        effectsEnabled = bandSelectionState,
                        eqLow = frequencies,
                        eqMid = counts,
                        eqHigh = bassState,
                        eqPreset = gainSelectionState,
                        balance = trebleState,
                        bassBoost = midState,
                        loopEnabled = selectedIndexState,
                        sleepTimerEnabled = freqSelectionState,
                        sleepTimerState = presetState,
                        skinEnabled = qSelectionState,
                        skinStyle = enabledState,
                        skinRadius = lowGainState,
                        skinAlpha = highGainState,
                        skinTint = preampState,
                        skinBorder = balanceState,
                        lyricsEnabled = presetSelectionState,
                        lyricsOffset = stereoState,
                        lyricsSize = reverbState,
                        lyricsColor = echoState,
                        lyricsTransitionEnabled = enabledSelectionState,
                        lyricsTransitionState = loudnessState,
                        networkEnabled = hintState,
                        networkAddress = onSliderChange,
                        networkPort = onPresetChange,
                        sourceEnabled = pendingValueState,
                        sourceState = scrollHintState,
                        toolsEnabled = pendingGainState,
                        toolA = onBandDecrement,
                        toolB = onBandIncrement,
                        toolC = onReset,
                        aboutEnabled = pendingFreqState,
                        aboutVersion = pendingQState
                    )
                }
            )
            // This is the inverse of the list's rotary condition on the index, so the list and the
            // pill never both have rotary handlers at the same time.
            if (showPicker && selectedIndexState.value != null) {
                // Short label for the selected band, e.g. "2k" for 2000
                val pillLabel = counts.value.getOrNull(selectedIndexState.value!!)
                    ?.let { "${if (it >= 1000) "${it / 1000}k" else it}" }
                    .orEmpty()
                // The pill is pinned to the top over the list; align comes from the outer Box's
                // scope, not from the scaffold's listScope.
                val pillModifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .height(34.dp)
                // The 17dp bottom radii are half the 34dp height, so the lower edge is fully
                // rounded. focusRequester is attached before focusable so listFocusRequester can
                // move focus onto the pill. Rotary events go only to the focused node, so the pill
                // handles them only while it holds focus.
                Box(
                    modifier = pillModifier
                        .background(Color(0xCC06070A), RoundedCornerShape(0.dp, 0.dp, 17.dp, 17.dp))
                        .focusRequester(listFocusRequester)
                        .focusable()
                        .onRotaryScrollEvent(
                            remember(viewModel) {
                                // The handler is kept across recompositions and rebuilt only when
                                // viewModel changes; selectedIndexState is a fixed field and needs
                                // no key. The cast gives ActionLambda the handler type that
                                // onRotaryScrollEvent takes. The click handler below is remembered
                                // with no keys, so it is created once for the pill's lifetime in
                                // the composition.
                                ActionLambda(selectedIndexState, viewModel) as (RotaryScrollEvent) -> Boolean
                            }
                        )
                        .clickable(onClick = remember { c_2(selectedIndexState, 7) })
                ) {
                    // A counts entry of 1500 shows as "🎚 1k" because integer division truncates,
                    // and 440 shows as "🎚 440". An index past the end of counts leaves just the
                    // icon.
                    Text(
                        text = "🎚 $pillLabel",
                        modifier = Modifier.align(Alignment.Center),
                        color = textColor,
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
