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
import app.media.PlayerViewModel

internal class EqualizerScaffoldContent(
    private val listState: ScalingLazyListState,
    private val textColor: Color,
    private val volumeState: State<Float>,
    private val viewModel: PlayerViewModel,
    private val gainLevels: State<List<Int>>,
    private val frequencies: State<List<Int>>,
    private val counts: State<List<Int>>,
    private val bassState: State<Float>,
    private val trebleState: State<Float>,
    private val midState: State<Float>,
    private val presetState: State<Int>,
    private val enabledState: State<Boolean>,
    private val lowGainState: State<Float>,
    private val highGainState: State<Float>,
    private val preampState: State<Float>,
    private val balanceState: State<Float>,
    private val stereoState: State<Boolean>,
    private val reverbState: State<Float>,
    private val echoState: State<Float>,
    private val loudnessState: State<Float>,
    private val onSliderChange: () -> Unit,
    private val onPresetChange: () -> Unit,
    private val scrollHintState: State<Boolean>,
    private val onBandDecrement: () -> Unit,
    private val onBandIncrement: () -> Unit,
    private val onReset: () -> Unit,
    private val showPicker: Boolean,
    private val listFocusRequester: FocusRequester,
    private val overlayFocusRequester: FocusRequester,
    private val selectedIndexState: MutableState<Int?>,
    private val selectedTrackState: MutableState<Int?>,
    private val bandSelectionState: MutableState<Int?>,
    private val gainSelectionState: MutableState<Int?>,
    private val freqSelectionState: MutableState<Int?>,
    private val qSelectionState: MutableState<Int?>,
    private val presetSelectionState: MutableState<Int?>,
    private val enabledSelectionState: MutableState<Int?>,
    private val hintState: MutableState<Int?>,
    private val pendingValueState: MutableState<Int?>,
    private val pendingGainState: MutableState<Int?>,
    private val pendingFreqState: MutableState<Int?>,
    private val pendingQState: MutableState<Int?>
) : @Composable (BoxScope, PaddingValues) -> Unit {
    @Composable
    override fun invoke(listScope: BoxScope, contentPadding: PaddingValues) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            val baseModifier = Modifier.fillMaxSize()
            // The overlay focus requester and scroll handling go on the list only while the picker
            // is open with no band selected. Once a band is selected, the pill below takes rotary
            // input instead, so at most one of the two is active.
            val listModifier = if (showPicker && selectedIndexState.value == null) {
                baseModifier.rotaryScroll(listState, overlayFocusRequester)
            } else {
                baseModifier
            }
            // Snap fling settles the list on an item after a fling, so scrolling always stops with
            // a row centred.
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
                    // This content is rebuilt only when one of the keys above changes. The
                    // selection and pending holders are not keys, but they are passed as holders,
                    // so the content still reads their current values.
                    ScalingListContent(
                        textColor = textColor,
                        selectedTrackState = selectedTrackState,
                        viewModel = viewModel,
                        volumeState = volumeState,
                        gainLevelsState = gainLevels,
                        bandSelectionState = bandSelectionState,
                        frequenciesState = frequencies,
                        pendingBandsState = counts,
                        bassEnabledState = bassState,
                        gainSelectionState = gainSelectionState,
                        trebleEnabledState = trebleState,
                        midEnabledState = midState,
                        selectedIndexState = selectedIndexState,
                        freqSelectionState = freqSelectionState,
                        presetValueState = presetState,
                        qSelectionState = qSelectionState,
                        loudnessEnabledState = enabledState,
                        bassGainState = lowGainState,
                        trebleGainState = highGainState,
                        preampValueState = preampState,
                        balanceValueState = balanceState,
                        presetSelectionState = presetSelectionState,
                        stereoWideningState = stereoState,
                        reverbLevelState = reverbState,
                        echoLevelState = echoState,
                        echoEnabledState = enabledSelectionState,
                        loudnessGainState = loudnessState,
                        hintState = hintState,
                        onSliderChange = onSliderChange,
                        onPresetChange = onPresetChange,
                        pendingValueState = pendingValueState,
                        scrollHintState = scrollHintState,
                        pendingGainState = pendingGainState,
                        onBandDecrement = onBandDecrement,
                        onBandIncrement = onBandIncrement,
                        onReset = onReset,
                        pendingFreqState = pendingFreqState,
                        pendingQState = pendingQState
                    )
                }
            )
            // This is the complement of the list condition above. The label reads counts, not
            // frequencies, at the selected index. An index past the end gives an empty label, and
            // integer division truncates, so 2500 also shows as "2k".
            if (showPicker && selectedIndexState.value != null) {
                // Short label for the selected band, e.g. "2k" for 2000
                val pillLabel = counts.value.getOrNull(selectedIndexState.value!!)
                    ?.let { "${if (it >= 1000) "${it / 1000}k" else it}" }
                    .orEmpty()
                // The 17dp bottom radius is half the 34dp height, so the bottom edge is a full
                // semicircle. Keep the radius at half the height if either value changes.
                val pillModifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .height(34.dp)
                // focusRequester comes before focusable so that a focus request lands on this
                // node. Rotary events reach only the focused node, so without focusable the pill
                // would get no rotary input. The click handler is remembered without keys and is
                // created once for as long as the pill stays in composition.
                Box(
                    modifier = pillModifier
                        .background(Color(0xCC06070A), RoundedCornerShape(0.dp, 0.dp, 17.dp, 17.dp))
                        .focusRequester(listFocusRequester)
                        .focusable()
                        .onRotaryScrollEvent(
                            remember(viewModel) {
                                // This is remembered per view model and is given the selection
                                // holder itself, so it sees later selection changes without being
                                // recreated.
                                DragStartCallback(
                                    selectedIndexState = selectedIndexState,
                                    viewModel = viewModel
                                )
                            }
                        )
                        .clickable(onClick = remember { c_2(selectedIndexState, 7) })
                ) {
                    // With an empty label, only the icon shows.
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
