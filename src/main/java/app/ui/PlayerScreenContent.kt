/*
 * Draws a round watch player screen: a progress ring, the track title and artist, previous, play
 * and next buttons, a bottom bar and a volume overlay. Sizes come from the smaller side of the
 * incoming constraints and are clamped to fixed dp ranges, so the layout scales with the screen.
 * The caller owns all state. This composable only reads it, except for the three visibility flags,
 * which it writes to open the playlist, close settings and show or hide the volume overlay.
 * Playback actions go straight to the PlayerViewModel, and progressStyle decides whether progress
 * is drawn at the screen edge or inside the play button.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.RepeatOne
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.VolumeDown
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.ButtonGroup
import androidx.compose.material3.ButtonGroupDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.rotary.onRotaryScrollEvent
import androidx.wear.compose.material3.CircularProgressIndicator
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.ProgressIndicatorDefaults
import androidx.wear.compose.material3.Text
import app.media.PlayMode
import app.media.PlayerViewModel
import app.media.Track

/**
 * Runs inside a BoxWithConstraintsScope, because maxWidth and maxHeight drive the whole layout.
 * currentTrack is a plain value rather than a State, so a new track only shows when the caller
 * recomposes with it.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun BoxWithConstraintsScope.PlayerScreenContent(
    progress: State<Float>,
    focusRequester: FocusRequester,
    controller: PlayerViewModel,
    volume: State<Float>,
    ringStrokeWidth: State<Float>,
    ringScale: State<Float>,
    titleSize: State<Int>,
    artistSize: State<Int>,
    accentColor: State<Int>,
    repeatMode: State<PlayMode>,
    progressStyle: State<Int>,
    isPlaying: State<Boolean>,
    hasTrack: State<Boolean>,
    currentTrack: Track?,
    playlistVisible: MutableState<Boolean>,
    settingsVisible: MutableState<Boolean>,
    overlayVisible: MutableState<Boolean>,
) {
    // m is the largest square that fits the constraints. Worked example for m = 200dp: padding is
    // 14dp (200 × 0.07), so compact = 200 − 28 = 172dp.
    val m = minOf(maxWidth, maxHeight)
    val contentPadding = (m * 0.07f).coerceIn(10.dp, 20.dp)
    val compact = m - contentPadding * 2f
    // The real screen size is read separately from the constraints. The ring follows the physical
    // display even when this box is shorter than the screen.
    val configuration = LocalConfiguration.current
    val screenW = configuration.screenWidthDp.dp
    val screenH = configuration.screenHeightDp.dp
    val screenMin = minOf(screenW, screenH)
    // Shifts the ring so it stays centred on the physical screen
    val yCorrection = (-(screenH - maxHeight).coerceAtLeast(0.dp) / 2f)
    val ringStroke = ringStrokeWidth.value.dp
    // The ring's diameter is twice the scaled screen minimum. A 192dp screen with ringScale 0.5
    // gives a 192dp ring, which exactly fills the screen.
    val ringSize = (screenMin * ringScale.value) * 2f
    // For compact = 172dp, 172 × 0.25 = 43dp, which is raised to the 52dp floor. The side buttons
    // are then 52 × 0.74 ≈ 38.5dp.
    val strokeThick = (compact * 0.25f).coerceIn(52.dp, 76.dp)
    val strokeThin = strokeThick * 0.74f
    val titleFontSizeSp = titleSize.value.toFloat().sp
    val bodyFontSize = artistSize.value.toFloat().sp
    // For compact = 172dp, titleSpacing 8.6dp clamps up to 14dp and titleSpacingTop 3.44dp clamps
    // up to 4dp. titleTopGap is 20.64dp of side padding around the title, and contentHeight is
    // 34.4dp of side padding around the bottom bar.
    val titleSpacing = (compact * 0.05f).coerceIn(14.dp, 24.dp)
    val titleSpacingTop = (compact * 0.02f).coerceIn(4.dp, 10.dp)
    val titleTopGap = compact * 0.12f
    val contentHeight = compact * 0.2f
    val accentColor = Color(accentColor.value)
    // Both translucent tints come from the accent. activeColor fills the previous button and the
    // bottom bar, and clickColor fills the next button.
    val activeColor = accentColor.copy(alpha = 0.22f)
    val clickColor = accentColor.copy(alpha = 0.22f)
    // Only SEQUENTIAL gets a fixed neutral tint. REPEAT_ONE and SHUFFLE use the accent so a
    // non-default mode stands out.
    val repeatIconTint = if (repeatMode.value == PlayMode.SEQUENTIAL) Color(0xFF7A7A8C) else accentColor

    // Playback progress drawn as an arc around the screen edge
    if (progressStyle.value == 0) {
        // Going from 300 to 600 degrees sweeps a 300-degree arc, leaving a 60-degree opening
        // between 240 and 300 degrees. With no gap, the filled part meets the track directly.
        CircularProgressIndicator(
            progress = { progress.value },
            modifier = Modifier.size(ringSize).align(Alignment.Center).offset(y = yCorrection),
            startAngle = 300f,
            endAngle = 600f,
            colors = ProgressIndicatorDefaults.colors(
                indicatorColor = accentColor,
                trackColor = Color(0x22FFFFFF),
            ),
            strokeWidth = ringStroke,
            gapSize = 0.dp,
        )
    }

    // With no track, a fixed placeholder title and an empty artist line are shown.
    val titleText = currentTrack?.title ?: "未选择音乐"
    val artistText = currentTrack?.artist ?: ""

    // All text and controls sit in a compact square centred in the constraints. Unlike the ring,
    // it gets no yCorrection.
    Box(modifier = Modifier.size(compact).align(Alignment.Center)) {
        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.size(titleSpacing))
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = titleTopGap), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = titleText,
                    modifier = Modifier.fillMaxWidth().pointerInput(Unit) {
                        detectTapGestures {
                            settingsVisible.value = false
                            playlistVisible.value = true
                        }
                    },
                    color = Color.White,
                    fontSize = titleFontSizeSp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
                Spacer(Modifier.size(titleSpacingTop * 0.4f))
                Text(text = artistText, modifier = Modifier.fillMaxWidth(), color = Color(0xFFA8A8BC), fontSize = bodyFontSize, textAlign = TextAlign.Center, maxLines = 1)
                Spacer(Modifier.size(titleSpacingTop * 0.5f))
            }
            // The weights 0.85, 0.95 and 0.8 share the leftover height of the square. They place
            // the buttons and the bottom bar in proportion rather than at fixed offsets.
            Spacer(modifier = Modifier.weight(0.85f))
            // Each button keeps one remembered interaction source. animateWidth and clickable must
            // share it so the pressed button's width animates, and remember keeps it across
            // recompositions.
            val previousInteraction = remember { MutableInteractionSource() }
            val playInteraction = remember { MutableInteractionSource() }
            val nextInteraction = remember { MutableInteractionSource() }
            ButtonGroup(
                overflowIndicator = { menuState -> ButtonGroupDefaults.OverflowIndicator(menuState) },
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each button is a custom item with an empty menuContent, so nothing appears if
                // the group moves it into the overflow menu.
                customItem(
                    buttonGroupContent = {
                        Box(
                            modifier = Modifier
                                .animateWidth(previousInteraction)
                                .size(strokeThin)
                                .clip(CircleShape)
                                .background(activeColor)
                                .clickable(interactionSource = previousInteraction, indication = null) {
                                    controller.previous()
                                },
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(Icons.Filled.SkipPrevious, contentDescription = null, tint = Color.White)
                        }
                    },
                    menuContent = {},
                )
                customItem(
                    buttonGroupContent = {
                        Box(
                            modifier = Modifier
                                .animateWidth(playInteraction)
                                .size(strokeThick)
                                .clip(CircleShape)
                                .background(accentColor)
                                .clickable(interactionSource = playInteraction, indication = null) {
                                    // Play/pause is ignored while no track is loaded. Previous and
                                    // next are not guarded here.
                                    if (hasTrack.value) controller.togglePlayPause()
                                },
                            contentAlignment = Alignment.Center,
                        ) {
                            // With any other progress style the progress is drawn around the play button
                            if (progressStyle.value != 0) {
                                // This default-styled indicator fills the play button's circle. It
                                // is only shown when the edge ring above is hidden.
                                CircularProgressIndicator(
                                    progress = { progress.value },
                                    modifier = Modifier.fillMaxSize(),
                                )
                            }
                            Icon(
                                if (isPlaying.value) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                                contentDescription = null,
                                tint = Color.White,
                            )
                        }
                    },
                    menuContent = {},
                )
                customItem(
                    buttonGroupContent = {
                        Box(
                            modifier = Modifier
                                .animateWidth(nextInteraction)
                                .size(strokeThin)
                                .clip(CircleShape)
                                .background(clickColor)
                                .clickable(interactionSource = nextInteraction, indication = null) {
                                    controller.next()
                                },
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(Icons.Filled.SkipNext, contentDescription = null, tint = Color.White)
                        }
                    },
                    menuContent = {},
                )
            }
            Spacer(Modifier.size(titleSpacingTop))
            Spacer(modifier = Modifier.weight(0.95f))
            Box(modifier = Modifier.fillMaxWidth().padding(horizontal = contentHeight), contentAlignment = Alignment.Center) {
                // The volume is read as 0–1. Worked examples: 0.0005 shows the muted icon, 0.3
                // shows the low icon, and 0.5 or more shows the high icon.
                val volumeIcon = when {
                    volume.value <= 0.001f -> Icons.Filled.VolumeOff
                    volume.value < 0.5f -> Icons.Filled.VolumeDown
                    else -> Icons.Filled.VolumeUp
                }
                // Icons are picked by mode.
                val repeatIcon = when (repeatMode.value) {
                    PlayMode.REPEAT_ONE -> Icons.Filled.RepeatOne
                    PlayMode.SHUFFLE -> Icons.Filled.Shuffle
                    PlayMode.SEQUENTIAL -> Icons.Filled.Repeat
                    else -> throw NoWhenBranchMatchedException()
                }
                // The three callbacks are passed by position, so they must stay in the order
                // PlayerBottomBar declares them: show the volume overlay, cycle the play mode,
                // open the playlist.
                PlayerBottomBar(
                    Modifier.fillMaxWidth(),
                    volumeIcon,
                    repeatIcon,
                    repeatIconTint,
                    { overlayVisible.value = true },
                    { controller.cyclePlayMode() },
                    {
                        // This matches the title tap: settings closes first, then the playlist
                        // opens.
                        settingsVisible.value = false
                        playlistVisible.value = true
                    },
                    activeColor,
                )
            }
            Spacer(modifier = Modifier.weight(0.8f))
        }
    }

    // Volume overlay, adjusted with the rotary input or by tapping the bar
    if (overlayVisible.value) {
        val overlayFocus = remember { FocusRequester() }
        // The overlay's FocusRequester is attached further down the chain. Requesting focus once
        // the overlay is in composition lets it receive rotary events, which only reach a focused
        // node.
        LaunchedEffect(overlayVisible.value) {
            if (overlayVisible.value) overlayFocus.requestFocus() else focusRequester.requestFocus()
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xAA000000))
                .focusRequester(overlayFocus)
                .focusable()
                .onRotaryScrollEvent { event ->
                    val incr = if (event.verticalScrollPixels > 0) 0.05f else -0.05f
                    // The new value is the current volume plus the step, with no clamping in this
                    // block. For example, 0.98 + 0.05 passes 1.03 to setVolume.
                    controller.setVolume(volume.value + incr)
                    // Returning true consumes the rotary event so it does not travel further.
                    true
                }
                .pointerInput(Unit) {
                    // A tap anywhere on the dimmed backdrop that the bar does not take closes the
                    // overlay. Focus goes back to the caller's requester so later rotary input
                    // reaches the main screen.
                    detectTapGestures {
                        overlayVisible.value = false
                        focusRequester.requestFocus()
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            Column(modifier = Modifier.fillMaxWidth(0.84f).wrapContentHeight(), horizontalAlignment = Alignment.CenterHorizontally) {
                // toInt truncates toward zero, so 0.457 shows as 45%.
                Text("音量 ${(volume.value * 100).toInt()}%", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(10.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(36.dp)
                        .clip(RoundedCornerShape(50))
                        .background(Color(0x40FFFFFF))
                        .pointerInput(Unit) {
                            // The tap's x-position sets the volume directly. On a 200px bar, a tap
                            // at x = 50 gives 0.25. The clamp keeps the value within 0–1.
                            detectTapGestures { offset ->
                                controller.setVolume((offset.x / size.width).coerceIn(0f, 1f))
                            }
                        },
                    contentAlignment = Alignment.CenterStart,
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(volume.value.coerceIn(0f, 1f))
                            .fillMaxHeight()
                            .background(accentColor, RoundedCornerShape(50))
                    )
                    // The percentage is centred over the bar and drawn after the fill, so it stays
                    // visible on top of it.
                    Text(
                        text = "${(volume.value * 100).toInt()}%",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
    }
}
