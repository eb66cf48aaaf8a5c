/*
 * A Wear OS audio settings screen built with Compose, plus the small pieces it draws with: a
 * colour swatch row, a hex colour entry field, per-band equalizer bars, an equalizer curve and
 * accent-tinted colour sets for cards, radio buttons, switches and sliders. AudioSettingsScreen
 * collects the PlayerViewModel flows, keeps the expand/collapse flags for each section and passes
 * all of it to EqualizerScaffoldContent inside a ScreenScaffold. Equalizer levels arrive in
 * millibels and are drawn over a -15..15 dB range. addSettingsItem adds a section's header item
 * first and its body items only while that section is expanded.
 */
package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.rotary.RotaryScrollEvent
import androidx.compose.ui.input.rotary.onRotaryScrollEvent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.material3.CardColors
import androidx.wear.compose.material3.CardDefaults
import androidx.wear.compose.material3.RadioButtonColors
import androidx.wear.compose.material3.RadioButtonDefaults
import androidx.wear.compose.material3.ScreenScaffold
import androidx.wear.compose.material3.SliderColors
import androidx.wear.compose.material3.SliderDefaults
import androidx.wear.compose.material3.SwitchButtonColors
import androidx.wear.compose.material3.SwitchButtonDefaults
import androidx.wear.compose.material3.Text
import app.input.rememberFocusRequester
import app.ui.AccentCardColors.accentColor
import app.media.AudioEffectRegistry
import app.media.AccentColor
import app.media.EqualizerPresets
import kotlin.math.roundToInt
import app.media.PlayerViewModel

// region 常量
val playbackSpeeds = floatArrayOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)

/**
 * Each entry is a packed ARGB Int of the kind Color(Int) reads, so negative values are expected;
 * swatches are matched to a selection by plain Int equality.
 */
val colorPalette = listOf(
    -1, -14614435, -13099406, -11585653, -10006364, -8427586,
    -6651173, -4809224, -3097345, -1384961, -594433, -10331279,
    -3357988, -8564128, -1066808, -5036514, -870219, -1646359,
)
// endregion

// region 辅助 Composable
@Composable
fun LyricPaletteRow(colors: List<Int>, showSelection: Boolean, selectedColor: Int, onSelect: (Int) -> Unit) {
    // Draws one 16 dp circle per entry, spaced evenly across the width. If the list holds the same
    // colour twice, both swatches get the white ring when that colour is selected, because the
    // ring only depends on showSelection and value equality.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp, vertical = 3.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        colors.forEach { color ->
            val isSelected = showSelection && selectedColor == color
            // Tapping a swatch hands back its raw Int, not its index, so the caller stores the
            // colour itself.
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(Color(color), CircleShape)
                    .then(if (isSelected) Modifier.border(2.dp, Color.White, CircleShape) else Modifier)
                    .clickable { onSelect(color) },
            )
        }
    }
}

/**
 * Keeps the typed text and the error flag in local remembered state; the caller only ever sees a
 * parsed ARGB Int through onApply.
 */
@Composable
fun HexColorInput(currentColor: Color, onApply: (Int) -> Unit) {
    var hexInput by remember { mutableStateOf("") }
    var hasError by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .background(
                    if (hasError) Color(0x33FF5A7A) else Color(0x22FFFFFF),
                    RoundedCornerShape(50),
                )
                .padding(horizontal = 8.dp, vertical = 6.dp),
        ) {
            // The hint sits in the same Box beneath the text field and shows only while nothing
            // has been typed.
            if (hexInput.isEmpty()) Text("#RRGGBB 或 #AARRGGBB", color = Color.Gray, fontSize = 9.sp)
            BasicTextField(
                value = hexInput,
                onValueChange = { hexInput = it; hasError = false },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(color = Color.White, fontSize = 10.sp),
                singleLine = true,
            )
        }
        Text(
            "应用",
            color = currentColor,
            fontSize = 10.sp,
            modifier = Modifier
                .clickable {
                    // One leading '#' and surrounding spaces are dropped before the length check,
                    // so "#FF8800" and " FF8800 " both become six digits.
                    val digits = hexInput.trim().removePrefix("#")
                    // 6 位补全不透明通道，8 位按 AARRGGBB 解析
                    val argb = when (digits.length) {
                        // Six digits get the alpha byte forced on: "FF8800" parses to 0xFF8800, OR
                        // 0xFF000000 gives 0xFFFF8800, and toInt() keeps those 32 bits as an
                        // opaque Int.
                        6 -> digits.toLongOrNull(16)?.let { (it or 0xFF000000L).toInt() }
                        // Eight digits are taken as given, alpha included, with toInt() keeping
                        // the low 32 bits of the parsed Long.
                        8 -> digits.toLongOrNull(16)?.toInt()
                        else -> null
                    }
                    // Text with non-hex characters or any length other than 6 or 8 reaches the
                    // else branch with a null value.
                    if (argb != null) {
                        onApply(argb)
                        // A successful apply empties the field, which brings the hint back.
                        hexInput = ""
                        hasError = false
                    } else {
                        // The error tint stays until the next edit, because onValueChange is the
                        // only other place that clears the flag.
                        hasError = true
                    }
                }
                .padding(4.dp),
        )
    }
}

/**
 * value is the filled fraction of the bar, from 0 at the bottom to 1 at the top. onDrag receives
 * movement as a fraction of the bar's height, positive when dragging upward because screen y grows
 * downward. For example, a 33 px upward drag on a 66 px tall bar sends +0.5.
 */
@Composable
fun EqBandBar(value: Float, selected: Boolean, accentColor: Color, onDrag: (Float) -> Unit) {
    val density = LocalDensity.current
    Box(
        modifier = Modifier.fillMaxWidth().height(66.dp).pointerInput(Unit) {
            detectVerticalDragGestures { change, dragAmount ->
                change.consume()
                // size here is the pointer input node's pixel size, so the delta does not depend
                // on screen density.
                onDrag(-dragAmount / size.height)
            }
        },
        contentAlignment = Alignment.Center,
    ) {
        Canvas(modifier = Modifier.fillMaxWidth().height(66.dp)) {
            // Out-of-range values are pinned so the fill never runs past the track.
            val fraction = value.coerceIn(0f, 1f)
            // The 6 dp width goes through LocalDensity because this drawing code works in pixels.
            val barWidth = with(density) { 6.dp.toPx() }
            val left = (size.width - barWidth) / 2f
            val radius = CornerRadius(barWidth / 2f)
            drawRoundRect(Color.White.copy(alpha = 0.15f), Offset(left, 0f), Size(barWidth, size.height), radius)
            // The fill grows up from the bottom: with a fraction of 0.25 it starts 75% of the way
            // down and is a quarter of the height tall. The selected band is drawn at full accent
            // strength and the others at 60% alpha.
            drawRoundRect(
                if (selected) accentColor else accentColor.copy(alpha = 0.6f),
                Offset(left, size.height * (1f - fraction)),
                Size(barWidth, size.height * fraction),
                radius,
            )
        }
    }
}

/**
 * Lays out one bar per entry in levels, with bands supplying the frequency label under each bar.
 * Drag deltas come back with the bar's index so the caller can work out the new gain.
 */
@Composable
fun EqBandBars(
    levels: List<Int>,
    bands: List<Int>,
    selectedIndex: Int?,
    accentColor: Color,
    onBandDrag: (Int, Float) -> Unit,
) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        // The width is split evenly between the bars; the floor of 1 keeps an empty levels list
        // from dividing by zero.
        val barWidth = maxWidth / levels.size.coerceAtLeast(1)
        Row(modifier = Modifier.fillMaxWidth()) {
            // Worked example of the mapping below: a level of 600 mB is 6 dB, and (6 + 15) / 30
            // gives a fill of 0.7; -1500 mB gives 0 and 1500 mB gives 1.
            levels.forEachIndexed { index, level ->
                Column(modifier = Modifier.width(barWidth), horizontalAlignment = Alignment.CenterHorizontally) {
                    // 增益范围 -15..15 dB 映射到 0..1
                    // Levels are in millibels, the effect's unit, so /100 gives dB.
                    EqBandBar((level / 100f + 15f) / 30f, index == selectedIndex, accentColor) { delta ->
                        onBandDrag(index, delta)
                    }
                    // A bar whose index has no entry in bands is drawn without a label.
                    bands.getOrNull(index)?.let { Text("$it", color = Color.Gray, fontSize = 8.sp) }
                }
            }
        }
    }
}

/**
 * Draws the band levels as a polyline over a flat 0 dB midline, using the same -15..15 dB scale as
 * EqBandBars.
 */
@Composable
fun EqCurve(
    levels: List<Int>,
    bands: List<Int>,
    hexAccent: Color,
    modifier: Modifier,
) {
    val minDb = -15f
    Canvas(modifier = modifier.height(64.dp).padding(4.dp)) {
        // Only the shorter list's length is drawn, and fewer than two points draws nothing, since
        // a single point makes no line.
        val count = minOf(levels.size, bands.size)
        if (count < 2) return@Canvas
        // The points are spread from the left edge to the right edge; five bands give a step of a
        // quarter of the width.
        val step = size.width / (count - 1)
        val path = Path()
        for (index in 0 until count) {
            // 0 mB lands on the midline drawn below. As an example, 750 mB is 7.5 dB, (7.5 + 15) /
            // 30 = 0.75, so y is a quarter of the height from the top. Levels past ±15 dB are not
            // clamped here, unlike in EqBandBar.
            val y = size.height * (1f - (levels[index] / 100f - minDb) / (-2f * minDb))
            if (index == 0) path.moveTo(0f, y) else path.lineTo(index * step, y)
        }
        drawLine(Color.White.copy(alpha = 0.2f), Offset(0f, size.height / 2f), Offset(size.width, size.height / 2f))
        drawPath(path, hexAccent, style = Stroke(width = 2.dp.toPx()))
    }
}

/**
 * The arguments are positional, so their order decides which slot of the library's colour set each
 * value fills. The first one is the imported accentColor rather than the accent parameter.
 */
@Composable
fun accentCardColors(accent: Color): CardColors =
    CardDefaults.cardColors(accentColor, Color.White, accent, Color.Gray, accent, Color.Gray)

/**
 * As with the card colours, the slots are filled by position, and the imported accentColor appears
 * once alongside the accent parameter and its 22% alpha variant.
 */
@Composable
fun accentRadioColors(accent: Color): RadioButtonColors =
    RadioButtonDefaults.radioButtonColors(
        accent.copy(alpha = 0.22f), Color.White, accent, accent, accent, accentColor,
        Color.White, Color.Gray, Color.Gray, Color.Gray,
    )

/**
 * Fifteen positional colours; the accent parameter appears at full, 22% and 45% alpha, and the
 * imported accentColor appears once.
 */
@Composable
fun accentSwitchColors(accent: Color): SwitchButtonColors =
    SwitchButtonDefaults.switchButtonColors(
        accent.copy(alpha = 0.22f), Color.White, accent, accent, accent, Color.White,
        accent.copy(alpha = 0.45f), accent, accentColor, Color.White, Color.Gray, Color.Gray,
        Color.Gray, Color(0x33FFFFFF), Color.Gray,
    )

/**
 * The first slot takes the imported accentColor and the next two take the accent parameter, all by
 * position.
 */
@Composable
fun accentSliderColors(accent: Color): SliderColors =
    SliderDefaults.sliderColors(accentColor, accent, accent, Color(0x33FFFFFF), Color.White, Color.Gray)
// endregion

// region 主屏幕
@Composable
fun AudioSettingsScreen(
    viewModel: PlayerViewModel,
    onPickAudio: () -> Unit,
    onPickImage: () -> Unit,
    onResetEq: () -> Unit,
    onResetLyricColor: () -> Unit,
    onClearImage: () -> Unit,
    onOpenLyricSettings: () -> Unit,
    manualInputPriority: Boolean,
) {
    // Values read with "by" are unwrapped here. The ones kept as State objects, such as
    // bandValues, bandCounts and enhancerEnabled, are passed on whole, so they are read inside
    // EqualizerScaffoldContent rather than at this level.
    val volume by viewModel.volume.collectAsState()
    val bandValues = viewModel.eqBands.collectAsState()
    val bandCenters by viewModel.eqBandFreqs.collectAsState()
    val bandCounts = viewModel.eqBandCount.collectAsState()
    val bassEnhanceLevel by viewModel.bassFlow.collectAsState()
    val trebleEnhanceLevel by viewModel.trebleFlow.collectAsState()
    val midEnhanceLevel by viewModel.midFlow.collectAsState()
    val selectedPreset by viewModel.eqPresetName.collectAsState()
    val reverbLevel by viewModel.reverbFlow.collectAsState()
    val loudnessLevel by viewModel.loudnessFlow.collectAsState()
    val bandQ by viewModel.qFlow.collectAsState()
    val lyricLineCount by viewModel.lyricLines.collectAsState()
    val enhancerEnabled = viewModel.effectEnabled.collectAsState()
    val selectedBandIndex by viewModel.bandIndexFlow.collectAsState()
    val hasBandSelection by viewModel.gainSelectedFlow.collectAsState()
    val reverbEnabled by viewModel.reverbEnabledFlow.collectAsState()
    // AccentColor.current yields a state that is read through delegation, so a theme colour change
    // recomposes this screen.
    val themeColorValue by AccentColor.current
    val selectedColorIndex by viewModel.selectedIndexFlow.collectAsState()
    // toInt() keeps the low 32 bits, the packed ARGB form that Color(Int) expects.
    val currentColor = Color(themeColorValue.toInt())
    val overlayColor by viewModel.overlayFlow.collectAsState()
    // Wrapping the preset name in rememberUpdatedState gives content that holds the State the
    // latest name without being handed a new object.
    val presetNameState = rememberUpdatedState(selectedPreset)
    val lyricColorModeState = viewModel.lyricColorMode.collectAsState()
    val lyricCustomColorState = viewModel.lyricCustomColor.collectAsState()

    val lazyListState = rememberScalingLazyListState()
    // This is the focus target the effect below falls back to when no band is being adjusted.
    val listFocusRequester = rememberFocusRequester(manualInputPriority)

    // 正在调节的频段
    val focusedBandIndex = remember { mutableStateOf<Int?>(null) }

    // 展开/折叠状态
    val isPlaybackExpanded = remember { mutableStateOf(false) }
    // The MutableState objects themselves, not their values, go to EqualizerScaffoldContent so it
    // can both read and flip them. They use remember, so they last across recompositions but not
    // across a recreated activity.
    val isAudioEnhancerExpanded = remember { mutableStateOf(false) }
    val expandBandControl = remember { mutableStateOf(true) }
    var expandQControl by remember { mutableStateOf(true) }
    var expandBassControl by remember { mutableStateOf(false) }
    var expandTrebleControl by remember { mutableStateOf(false) }
    var expandMidControl by remember { mutableStateOf(false) }
    var expandReverbControl by remember { mutableStateOf(false) }
    var expandLoudnessControl by remember { mutableStateOf(false) }
    var expandPresetControl by remember { mutableStateOf(false) }
    var expandResetControl by remember { mutableStateOf(true) }
    var expandQualityControl by remember { mutableStateOf(false) }
    // The "关于" section (update check, licence list) and its folded licence list.
    val isAboutExpanded = remember { mutableStateOf(false) }
    val licencesExpanded = remember { mutableStateOf(false) }
    // The lyric-transition and music-source sections (CollapsibleSectionContent kinds 0 and 1).
    val isTransitionExpanded = remember { mutableStateOf(false) }
    val isSourcesExpanded = remember { mutableStateOf(false) }
    val lyricTransitionState = viewModel.lyricTransition.collectAsState()
    val sourcesState = viewModel.musicSources.collectAsState()
    // The "播放" section (foundation.u kind 7): the shuffle switch and the playback speeds.
    val isPlayExpanded = remember { mutableStateOf(false) }
    val shuffleState = viewModel.shuffle.collectAsState()
    val speedState = viewModel.playbackSpeed.collectAsState()
    // The sleep-timer, player-look, LAN and tools sections, and what the sleep-timer, player-look, lyric and effects sections show.
    val isSleepExpanded = remember { mutableStateOf(false) }
    val isSkinExpanded = remember { mutableStateOf(false) }
    val isLanExpanded = remember { mutableStateOf(false) }
    val isToolsExpanded = remember { mutableStateOf(false) }
    val sleepMinutes = viewModel.sleepMinutesFlow.collectAsState()
    val progressStyle = viewModel.progressStyle.collectAsState()
    val ringRadius = viewModel.ringRadiusFrac.collectAsState()
    val ringStroke = viewModel.ringStroke.collectAsState()
    val lyricOffset = viewModel.lyricOffset.collectAsState()
    val lyricDim = viewModel.lyricDim.collectAsState()
    val lyricFontSize = viewModel.lyricFontSize.collectAsState()
    // The key makes the preset names get read again from AudioEffectRegistry whenever the band
    // levels change. Reading bandValues.value here also subscribes this composable to band
    // changes.
    val devicePresets = rememberUpdatedState(remember(bandValues.value) { AudioEffectRegistry.presetNames() })

    // This is the focus target for the band pill that the crown steps while a band is picked.
    val bandFocusRequester = remember { FocusRequester() }

    // The effect restarts whenever the picked band or manualInputPriority changes. It only moves
    // focus when manualInputPriority is true: to the band pill while a band is picked, and back to
    // the list once the pick is cleared, so that rotary input reaches the right target.
    LaunchedEffect(focusedBandIndex.value, manualInputPriority) {
        if (!manualInputPriority) return@LaunchedEffect
        if (focusedBandIndex.value != null) bandFocusRequester.requestFocus() else listFocusRequester.requestFocus()
    }

    // EqualizerScaffoldContent returns a function that is called at once with the scaffold's
    // receiver and padding. All of its arguments are positional, so their order must match its
    // parameter list.
    ScreenScaffold(scrollState = lazyListState) { contentPadding ->
        // The band bars' pick shows a pill that the crown steps (ActionLambda kind 1); the cards of the
        // LAN and tools sections open the pager's screens.
        EqualizerScaffoldContent(
            lazyListState, currentColor, shuffleState, viewModel, speedState, enhancerEnabled, bandCounts, bandValues, presetNameState, devicePresets,
            sleepMinutes, progressStyle, ringRadius, ringStroke, lyricOffset, lyricDim, lyricFontSize, lyricColorModeState, lyricCustomColorState,
            lyricTransitionState, onResetEq, onResetLyricColor, sourcesState, onClearImage, onOpenLyricSettings, onPickImage, manualInputPriority,
            bandFocusRequester, listFocusRequester, focusedBandIndex, isPlayExpanded, isAudioEnhancerExpanded, expandBandControl, isSleepExpanded,
            isSkinExpanded, isPlaybackExpanded, isTransitionExpanded, isLanExpanded, isSourcesExpanded, isToolsExpanded, isAboutExpanded, licencesExpanded,
        )(this, contentPadding)
    }
}

/**
 * The header item is always added before the body, so a collapsed section still takes up exactly
 * one list item. Whatever content returns is ignored.
 */
fun addSettingsItem(
    listScope: ScalingLazyListScope,
    title: String,
    expanded: Boolean,
    onToggle: () -> Unit,
    accentColor: Long,
    content: ScalingLazyListScope.() -> Any?,
) {
    listScope.item(content = CollapsibleSectionItem(expanded, onToggle, accentColor, title))
    // The body's items are added only while expanded, so collapsing a section removes its items
    // from the list instead of hiding them.
    if (expanded) {
        content(listScope)
    }
}
// endregion
