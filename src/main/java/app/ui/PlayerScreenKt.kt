/*
 * Builds a watch player screen in Compose: a full-screen cover backdrop that is blurred, faded and
 * dimmed, then either a skin layer or a two-column default layout with title, progress, a
 * three-button pill and streaming lyrics, with playlist overlays on top. WearPlayerScreen reads
 * every value from PlayerViewModel flows as Compose state and sends user actions (rotary turns,
 * vertical drags, button taps) back to the view model or into local panel flags. The other
 * composables are building blocks: a canvas-drawn play/pause glyph, a prev/next button that turns
 * a held press into repeated seeks, the pill and its sections, and a progress ring that ripples.
 * The JvmName annotation makes Java see the top-level members as statics of PlayerScreenKt.
 */
@file:JvmName("PlayerScreenKt")

package app.ui

import android.os.Build
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.material.icons.filled.LibraryMusic
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.rotary.onRotaryScrollEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler
import app.input.rememberFocusRequester
import app.common.interactionHighlight
import app.imageloader.CoverImage
import app.media.PlayerViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

private val initColor = Color(0xFF2A2A35)

/**
 * Public compile-time constant; because of the file's JvmName it is visible to Java as
 * PlayerScreenKt.DEFAULT_INDEX.
 */
const val DEFAULT_INDEX = 0

// ─────────────────────────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun PlayPauseButton(
    isPlaying: Boolean,
    onAction: () -> Unit,
    size: Dp,
    containerColor: Color,
    contentColor: Color,
    interactionSource: MutableInteractionSource?,
    modifier: Modifier = Modifier,
) {
    // A 50 percent corner radius turns the button into a full circle (or a stadium when it is not
    // square), matching the circular clip used for the glyph below.
    val shapes = IconButtonDefaults.shapes(RoundedCornerShape(50))
    // The same source has to reach both interactionHighlight and FilledIconButton, so the
    // highlight reacts to the presses the button itself emits; when the caller gives none, one is
    // remembered locally.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    FilledIconButton(
        onClick = onAction,
        shapes = shapes,
        modifier = modifier
            .interactionHighlight(source)
            .size(size)
            .focusProperties { canFocus = false },   // excluded from focus traversal
        colors = IconButtonDefaults.filledIconButtonColors(
            containerColor = containerColor, contentColor = contentColor
        ),
        interactionSource = source,
    ) {
        // The glyph is drawn by hand on a Canvas instead of an Icon, so the play triangle and
        // pause bars can use golden-ratio proportions and rounded corners.
        Box(modifier = Modifier.size(size), contentAlignment = Alignment.Center) {
            // Golden ratio, about 1.618; remember keeps the value across recompositions.
            val phi   = remember { (1f + sqrt(5f)) / 2f }
            val invPhi = 1f / phi                  // ≈ 0.618
            val inscribeFraction = invPhi
            // Glyph box edge: size × 0.618 × 0.96, about 0.593 × size, so a 48dp button gets a
            // glyph box of about 28.5dp.
            val s = size * inscribeFraction * 0.96f
            androidx.compose.foundation.Canvas(modifier = Modifier.size(size)) {
                // cs is the glyph box in pixels; all triangle and bar measurements below are
                // fractions of it, so the glyph scales with the button.
                val cs        = s.toPx()
                val cx        = this.size.width  / 2f
                val cy        = this.size.height / 2f
                // Half of the shorter side, so the mask is the largest circle that fits even when
                // the canvas is not square.
                val cr        = minOf(this.size.width, this.size.height) / 2f
                val circleMask = androidx.compose.ui.graphics.Path().apply {
                    addOval(androidx.compose.ui.geometry.Rect(cx - cr, cy - cr, cx + cr, cy + cr))
                }
                // Everything in this block is clipped to the circle, so no part of the glyph can
                // be drawn past the round button edge.
                clipPath(circleMask) {
                    if (!isPlaying) {
                        // Worked numbers for cs = 100px: r = 10 (corner radius), triW ≈ 61.8
                        // (width from the left edge to the tip), triH = 50 (height of the left
                        // edge), so the left edge sits at cx − 30.9 and the tip near cx + 20.9.
                        val r    = cs * 0.10f
                        val triW = cs * invPhi          // horizontal span
                        val triH = cs / 2f              // vertical span
                        val textureAlpha = 0.055f

                        // ── PLAY — rounded right-pointing triangle ─
                        val path = androidx.compose.ui.graphics.Path().apply {
                            // The outline starts r in from the top-left corner and goes round that
                            // corner, down the upper slanted edge to the tip, round the tip, along
                            // the lower slanted edge to the bottom-left, and then up the left
                            // side; every corner is a cubic whose control points sit 0.4·r along
                            // the adjoining edges, which approximates a round corner of radius r.
                            moveTo(cx - triW / 2 + r,       cy - triH / 2)       // top-left
                            cubicTo(cx - triW / 2 + r * 0.4f, cy - triH / 2f,
                                    cx - triW / 2,       cy - triH / 2 + r * 0.4f,
                                    cx - triW / 2,       cy - triH / 2 + r)   // top corner curve
                            // The upper edge stops r short of the true tip, cs·triW/2 to the right
                            // of centre, leaving room for the tip curve that follows.
                            lineTo(cx + triW / 2 - r,       cy)                  // right tip top
                            cubicTo(cx + triW / 2 - r * 0.4f, cy + r * 0.4f,
                                    cx + triW / 2,       cy + r * 0.4f,
                                    cx + triW / 2 - r * 0.15f, cy + r)        // right tip curve
                            lineTo(cx - triW / 2 + r,       cy + triH / 2)       // bottom-left
                            cubicTo(cx - triW / 2 + r * 0.4f, cy + triH / 2f,
                                    cx - triW / 2,       cy + triH / 2 - r * 0.4f,
                                    cx - triW / 2,       cy + triH / 2 - r)   // bottom corner curve
                            lineTo(cx - triW / 2,       cy - triH / 2 + r)       // left edge
                            cubicTo(cx - triW / 2,       cy - triH / 2 + r * 0.4f,
                                    cx - triW / 2 + r * 0.4f, cy - triH / 2f,
                                    cx - triW / 2 + r,       cy - triH / 2)       // top-left curve
                            // close() joins the last curve back to the start point at the top
                            // edge.
                            close()
                        }
                        // Drawn in two passes with the same path: a faint pass at alpha 0.055 with
                        // additive Plus blending first, then the solid fill on top of it.
                        drawPath(path, color = contentColor.copy(alpha = textureAlpha),
                            style = androidx.compose.ui.graphics.drawscope.Fill,
                            blendMode = BlendMode.Plus)
                        drawPath(path, color = contentColor,
                            style = androidx.compose.ui.graphics.drawscope.Fill)
                    } else {
                        // Pause bars: barW is their vertical extent (cy ± barW/2) and bw their
                        // horizontal width; both bars are shifted right by skew and sit 0.04·cs
                        // either side of it. For cs = 100px each bar is 50 wide and 28 tall, with
                        // centres at cx + 26 (right) and cx + 18 (left).
                        val r        = cs * 0.10f
                        val barW     = cs * 0.28f
                        val skew     = cs * 0.22f
                        val bw       = cs / 2f
                        val textureAlpha = 0.055f

                        // Right bar — rounded corners
                        val rightBar = androidx.compose.ui.graphics.Path().apply {
                            // The rounded rectangle is traced from r in at the top-left, down the
                            // left side, along the bottom, up the right side and back across the
                            // top, with the same 0.4·r control-point corners as the play triangle.
                            moveTo(cx + skew + cs*0.04f - bw/2 + r, cy - barW/2)
                            cubicTo(cx + skew + cs*0.04f - bw/2 + r*0.4f, cy - barW/2,
                                    cx + skew + cs*0.04f - bw/2,           cy - barW/2 + r*0.4f,
                                    cx + skew + cs*0.04f - bw/2,           cy - barW/2 + r)
                            lineTo(cx + skew + cs*0.04f - bw/2,           cy + barW/2 - r)
                            cubicTo(cx + skew + cs*0.04f - bw/2,           cy + barW/2 - r*0.4f,
                                    cx + skew + cs*0.04f - bw/2 + r*0.4f, cy + barW/2,
                                    cx + skew + cs*0.04f - bw/2 + r,       cy + barW/2)
                            lineTo(cx + skew + cs*0.04f + bw/2 - r,       cy + barW/2)
                            cubicTo(cx + skew + cs*0.04f + bw/2 - r*0.4f, cy + barW/2,
                                    cx + skew + cs*0.04f + bw/2,           cy + barW/2 - r*0.4f,
                                    cx + skew + cs*0.04f + bw/2,           cy + barW/2 - r)
                            lineTo(cx + skew + cs*0.04f + bw/2,           cy - barW/2 + r)
                            cubicTo(cx + skew + cs*0.04f + bw/2,           cy - barW/2 + r*0.4f,
                                    cx + skew + cs*0.04f + bw/2 - r*0.4f, cy - barW/2,
                                    cx + skew + cs*0.04f + bw/2 - r,       cy - barW/2)
                            close()
                        }
                        // Left bar — rounded corners
                        val leftBar = androidx.compose.ui.graphics.Path().apply {
                            // Same outline as the right bar, but centred at cx + skew − 0.04·cs.
                            moveTo(cx + skew - cs*0.04f - bw/2 + r, cy - barW/2)
                            cubicTo(cx + skew - cs*0.04f - bw/2 + r*0.4f, cy - barW/2,
                                    cx + skew - cs*0.04f - bw/2,           cy - barW/2 + r*0.4f,
                                    cx + skew - cs*0.04f - bw/2,           cy - barW/2 + r)
                            lineTo(cx + skew - cs*0.04f - bw/2,           cy + barW/2 - r)
                            cubicTo(cx + skew - cs*0.04f - bw/2,           cy + barW/2 - r*0.4f,
                                    cx + skew - cs*0.04f - bw/2 + r*0.4f, cy + barW/2,
                                    cx + skew - cs*0.04f - bw/2 + r,       cy + barW/2)
                            lineTo(cx + skew - cs*0.04f + bw/2 - r,       cy + barW/2)
                            cubicTo(cx + skew - cs*0.04f + bw/2 - r*0.4f, cy + barW/2,
                                    cx + skew - cs*0.04f + bw/2,           cy + barW/2 - r*0.4f,
                                    cx + skew - cs*0.04f + bw/2,           cy + barW/2 - r)
                            lineTo(cx + skew - cs*0.04f + bw/2,           cy - barW/2 + r)
                            cubicTo(cx + skew - cs*0.04f + bw/2,           cy - barW/2 + r*0.4f,
                                    cx + skew - cs*0.04f + bw/2 - r*0.4f, cy - barW/2,
                                    cx + skew - cs*0.04f + bw/2 - r,       cy - barW/2)
                            close()
                        }
                        // Each bar gets the additive faint pass and then its solid fill; the left
                        // bar is drawn last, so it paints over the right bar wherever the two
                        // meet.
                        drawPath(rightBar, color = contentColor.copy(alpha = textureAlpha),
                            style = androidx.compose.ui.graphics.drawscope.Fill,
                            blendMode = BlendMode.Plus)
                        drawPath(rightBar, color = contentColor, style = androidx.compose.ui.graphics.drawscope.Fill)
                        drawPath(leftBar,  color = contentColor.copy(alpha = textureAlpha),
                            style = androidx.compose.ui.graphics.drawscope.Fill,
                            blendMode = BlendMode.Plus)
                        drawPath(leftBar,  color = contentColor, style = androidx.compose.ui.graphics.drawscope.Fill)
                    }
                }
            } // Canvas
        } // Box
    } // FilledIconButton
}

// ─────────────────────────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun PrevNextButton(
    isPrev: Boolean,
    size: Dp,
    onClick: () -> Unit,
    onAction: (Long) -> Unit,
    containerColor: Color,
    contentColor: Color,
    isPlaying: Boolean,
    interactionSource: MutableInteractionSource,
    modifier: Modifier,
) {
    // The seek loop runs in this composition-bound scope rather than inside the collector, so
    // collection keeps handling Release and Cancel while the loop runs, and the job is cancelled
    // when the button leaves composition.
    val scope = rememberCoroutineScope()
    // The button widens while playing: a 40dp size gives a 52.8dp × 40dp button; the height always
    // stays size.
    val width = if (isPlaying) size * 1.32f else size
    // Seek step in milliseconds, backwards for the previous button
    val seekDelta = if (isPrev) -3000L else 3000L
    // Set once a hold has started seeking, so the click that ends the hold is swallowed
    var holdSeeking by remember { mutableStateOf(false) }
    // Holds the running repeat-seek coroutine so that a Release, a Cancel or a new Press can stop
    // it.
    var seekJob by remember { mutableStateOf<Job?>(null) }
    // Restarts the collector if the interaction source changes or if isPrev flips, which changes
    // the sign of the seek step.
    LaunchedEffect(interactionSource, seekDelta) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> {
                    // Each new press clears the swallow flag and cancels any loop left over before
                    // starting a fresh one, so two loops never run together.
                    holdSeeking = false
                    seekJob?.cancel()
                    seekJob = scope.launch {
                        // A press shorter than 500 ms never sets holdSeeking and never seeks, so
                        // its click goes to onClick. In a 1.3 s hold, seeks fire at 0.5, 0.8 and
                        // 1.1 s, three calls for 9000 ms in total.
                        delay(500L)
                        // Set before the first seek, so the click that follows the release is
                        // ignored instead of also skipping the track.
                        holdSeeking = true
                        while (isActive) {
                            // onAction gets a relative offset in milliseconds, negative for the
                            // previous button; the loop only ends when the job is cancelled.
                            onAction(seekDelta)
                            delay(300L)
                        }
                    }
                }
                is PressInteraction.Release, is PressInteraction.Cancel -> {
                    // Releasing or cancelling stops the loop but leaves holdSeeking as it is,
                    // because the click callback that follows still needs to read it.
                    seekJob?.cancel()
                    seekJob = null
                }
            }
        }
    }
    val shapes = IconButtonDefaults.shapes(RoundedCornerShape(50))
    // A click that ends a hold seek only clears the flag; only a short tap reaches onClick.
    FilledIconButton(
        onClick = {
            if (holdSeeking) holdSeeking = false else onClick()
        },
        shapes = shapes,
        modifier = modifier
            .interactionHighlight(interactionSource)
            .size(width, size)
            .focusProperties { canFocus = false },
        colors = IconButtonDefaults.filledIconButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
        ),
        interactionSource = interactionSource,
    ) {
        // The icon fills 55 percent of size and stays centred in a size-square Box, so the wider
        // playing state adds space around it without stretching it.
        val icon = if (isPrev) Icons.Filled.FastRewind else Icons.Filled.FastForward
        Box(modifier = Modifier.size(size), contentAlignment = Alignment.Center) {
            Icon(
                icon,
                contentDescription = if (isPrev) "上一首" else "下一首",
                tint = contentColor,
                modifier = Modifier.size(size * 0.55f),
            )
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────

// Pill with three buttons: previous | play | library
@Composable
fun TriPill(
    modifier: Modifier,
    prevIcon: ImageVector,
    playIcon: ImageVector,
    playTint: Color,
    onPrev: () -> Unit,
    onPlay: () -> Unit,
    onLibrary: () -> Unit,
    pillColor: Color,
) {
    // The corners use half of pillHeight (17dp), giving the pill round ends at its 34dp height.
    val pillHeight = 34.dp
    Box(
        modifier = modifier
            .height(pillHeight)
            .clip(RoundedCornerShape(pillHeight / 2))
            .background(pillColor)
    ) {
        // Three equal-weight sections share the width left after the two 1dp dividers, so each
        // gets (width − 2dp) / 3.
        Row(modifier = Modifier.fillMaxSize()) {
            TriSection(prevIcon, Color.White, onPrev, Modifier.weight(1f))
            // Thin divider at 55 percent of the pill height, centred vertically between two
            // sections.
            Box(
                Modifier
                    .width(1.dp)
                    .fillMaxHeight(0.55f)
                    .align(Alignment.CenterVertically)
                    .background(Color(0x33FFFFFF))
            )
            TriSection(playIcon, playTint, onPlay, Modifier.weight(1f))
            Box(
                Modifier
                    .width(1.dp)
                    .fillMaxHeight(0.55f)
                    .align(Alignment.CenterVertically)
                    .background(Color(0x33FFFFFF))
            )
            // The third section always shows the library icon in white; only the prev and play
            // icons and the play tint come from the caller.
            TriSection(Icons.Filled.LibraryMusic, Color.White, onLibrary, Modifier.weight(1f))
        }
    }
}

/**
 * One pill section: a transparent FilledIconButton as tall as the pill, so the pill background
 * shows through and the whole section is the tap target; it is kept out of focus traversal like
 * the other player buttons.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun TriSection(
    icon: ImageVector,
    tint: Color,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val shapes = IconButtonDefaults.shapes(RoundedCornerShape(50))
    FilledIconButton(
        onClick = onClick,
        shapes = shapes,
        modifier = modifier
            .fillMaxHeight()
            .focusProperties { canFocus = false },
        colors = IconButtonDefaults.filledIconButtonColors(
            containerColor = Color.Transparent,
            contentColor = tint,
        ),
    ) {
        // No content description is set, so screen readers get no label for these sections.
        Icon(icon, contentDescription = null, tint = tint)
    }
}

// ─────────────────────────────────────────────────────────────────────────────

// Progress ring that ripples while playing
@Composable
fun WavyDial(
    size: Dp,
    progress: () -> Float,
    isPlaying: Boolean,
    color: Color,
    modifier: Modifier = Modifier,
) {
    val wavePhase by rememberInfiniteTransition(label = "wavePhase").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(16000, easing = LinearEasing), RepeatMode.Restart),
        label = "wavePhase",
    )
    // Eases the ripple height between 0 and 1 over 450 ms, so starting or pausing playback fades
    // the wave in or out instead of snapping.
    val waveAmp by animateFloatAsState(
        targetValue = if (isPlaying) 1f else 0f,
        animationSpec = tween(450),
        label = "waveAmp",
    )
    Canvas(modifier = modifier.size(size)) {
        // baseRadius keeps the stroke and the wave crest inside the canvas: for a 100px canvas at
        // density 2, stroke 6px and amplitude 4px give 50 − 6 − 4 = 40px.
        val strokeWidth = 3.dp.toPx()
        val maxAmp = 2.dp.toPx()
        val baseRadius = this.size.minDimension / 2f - strokeWidth - maxAmp
        val phase = wavePhase * 2f * PI.toFloat()

        // Radius of the wave ring at the given angle
        fun radiusAt(angle: Float): Float =
            waveAmp * maxAmp * cos((angle - phase) * 10) + baseRadius

        // progress is a lambda that is called inside the draw block, so the value is read during
        // drawing rather than when the composable runs; it is not clamped here, and a value of 1
        // sweeps a full 2π.
        val sweep = progress() * 2f * PI.toFloat()
        // 180 segments give 181 points; at full progress each segment spans 2 degrees.
        val steps = 180
        val path = Path()
        for (step in 0..steps) {
            // Angles start at −π/2, the 12 o'clock position, and increase clockwise because screen
            // y points down: progress 0.25 gives a sweep of π/2 and ends at 3 o'clock. At progress
            // 0 all points fall on the same spot at the top.
            val angle = sweep * step / steps - PI.toFloat() / 2f
            val radius = radiusAt(angle)
            val x = center.x + radius * cos(angle)
            val y = center.y + radius * sin(angle)
            // The first point starts the path and the rest are joined with straight segments into
            // a polyline.
            if (step == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        // Round caps soften both ends of the arc.
        drawPath(path, color = color, style = Stroke(width = strokeWidth, cap = StrokeCap.Round))
    }
}

// Blur for the cover background; render effects need API 31
@Composable
private fun blurModifier(radius: Float): Modifier {
    // RenderEffect-based blur needs API 31, so older devices get an empty Modifier and an
    // unblurred cover.
    if (Build.VERSION.SDK_INT < 31) return Modifier
    // The radius is taken as dp and converted with the current density: 10 at density 2 becomes
    // 20px, used for both axes.
    val radiusPx = LocalDensity.current.run { radius.dp.toPx() }
    // The blur is set as the layer's render effect, so it applies to everything the layer draws.
    return Modifier.graphicsLayer {
        renderEffect = BlurEffect(radiusPx, radiusPx)
    }
}

// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun WearPlayerScreen(
    viewModel: PlayerViewModel,
    onOpenTrackList: () -> Unit,
    onOpenLyrics: () -> Unit,
    onOpenSettings: () -> Unit,
    focusEnabled: Boolean,
    ) {
    // Each flow is collected as Compose state, so any emission recomposes the parts of the screen
    // that read it.
    val trackListState = viewModel.tracks.collectAsState()
    val trackIndex = viewModel.currentIndex.collectAsState()
    val isSyncing = viewModel.syncingStateFlow.collectAsState()
    val syncingState = viewModel.syncingStateFlow.collectAsState()
    val position   = viewModel.position.collectAsState()
    val duration   = viewModel.duration.collectAsState()
    val isFmPlay = viewModel.fmPlayFlow.collectAsState()
    val currentTrack = viewModel.currentTrack.collectAsState()
    val skinBlur = viewModel.lyricOffset.collectAsState()
    val bgDim    = viewModel.lyricDim.collectAsState()
    val playlistName = viewModel.playlistFlow.collectAsState()
    val playerState = viewModel.playerStateFlow.collectAsState()
    val isCoverOverlay = viewModel.coverFlow.collectAsState()
    val playMode = viewModel.playMode.collectAsState()
    val lyricFontSize = viewModel.lyricFontSize.collectAsState()
    val lyricFont  = viewModel.lyricFontFlow.collectAsState()
    val lyricColor = viewModel.lyricColor.collectAsState()
    val playerSkin by viewModel.playerSkin.collectAsState()
    val tracks = trackListState.value
    // getOrNull turns an index outside the list into a null track, which the layout below handles
    // (the title shows "—" and hasActiveTrack becomes false).
    val track = tracks.getOrNull(trackIndex.value)
    val pos = position.value
    val dur = duration.value
    // A duration of 0 gives progress 0 and avoids dividing by zero; pos 30000 with dur 120000
    // gives 0.25. The ratio is not clamped, so a position past the duration gives a value above 1.
    val animatedProgress by animateFloatAsState(
        targetValue = if (dur > 0L) (pos.toFloat() / dur) else 0f,
        label = "playProgress"
    )
    // ── cover fade-in: reset alpha to 0 then animate to 1 on track change ──
    val trackKey = track?.let { "${it.uri}|${it.title}" } ?: "none"
    // Starts at 1, but the effect below also runs on first composition and snaps it to 0, so the
    // first cover fades in too.
    val coverAlpha = remember { androidx.compose.animation.core.Animatable(1f) }
    // Keyed on a string built from uri and title ("none" when there is no track); a track change
    // during a fade cancels the running effect and restarts from alpha 0.
    androidx.compose.runtime.LaunchedEffect(trackKey) {
        // snapTo must come before animateTo so every new cover starts fully transparent before the
        // 700 ms fade.
        coverAlpha.snapTo(0f)
        coverAlpha.animateTo(1f, tween(700, easing = FastOutSlowInEasing))
    }
    // Exposed as State so the graphicsLayer block reads the current alpha on every animation
    // frame.
    val coverAlphaValue by coverAlpha.asState()

    // Attached to the root Box only when focusEnabled, together with focusable and the rotary
    // handler.
    val controlsFocusRequester = rememberFocusRequester(active = focusEnabled)

    // ── cover swipe gesture ───────────────────────────────────────
    var coverDragOffset by remember { mutableFloatStateOf(0f) }
    // Used in the drag callbacks to turn the 56dp corner zone into pixels.
    val density = LocalDensity.current

    // ── Floating panels ───────────────────────────────────────────
    var playlistPanelOpen  by remember { mutableStateOf(false) }
    var showPlaylistAction by remember { mutableStateOf(false) }  // playlist action picker
    var playlistAssignMode by remember { mutableStateOf(false) }  // picker opens in assign mode

    // ── Swipe back (overlays only) ────────────────────────────────
    BackHandler(enabled = focusEnabled && (showPlaylistAction || playlistPanelOpen)) {
        // The action picker is composed after the playlist panel and so draws above it; back
        // closes the picker first and the panel on a second press.
        when {
            showPlaylistAction -> showPlaylistAction = false
            playlistPanelOpen -> playlistPanelOpen = false
            else               -> {}
        }
    }
    // ── Layout ────────────────────────────────────────────────────
    Box(modifier = Modifier.fillMaxSize()
        .background(lyricColor.value?.let { Color(it) } ?: Color(0xFF06070A))
        .let { base ->
            if (focusEnabled) base
                .focusRequester(controlsFocusRequester)
                .focusable()
                .onRotaryScrollEvent { event ->
                    when {
                        // In FM mode every rotary event goes to switchFmStation with
                        // SeekEvent.Stop; otherwise the sign of verticalScrollPixels picks
                        // previous or next, so each event changes the track once.
                        isFmPlay.value -> viewModel.switchFmStation(SeekEvent.Stop, event)
                        event.verticalScrollPixels < 0 -> viewModel.previous()   // 逆時針：上一首
                        else -> viewModel.next()                             // 順時針：下一首
                    }
                    // Returning true consumes the rotary event so it is not passed on.
                    true
                }
            else base
        }
        .pointerInput(Unit) {
            // Start coordinates live in the pointerInput block and are overwritten at every drag
            // start; the Unit key means the block is never restarted.
            var startX = 0f
            var startY = 0f
            // On drag end the checks run in order: a drag that started less than 56dp from the
            // left edge and less than 120px from the top opens the playlist panel, whatever its
            // length; otherwise a total upward drag past 60px opens settings and a downward one
            // past 60px opens lyrics; anything shorter does nothing. At density 2, a start at (80,
            // 100) gives dx = −32 and opens the panel. The offset is reset after every decision
            // and on cancel.
            detectVerticalDragGestures(
                onDragStart = { startX = it.x; startY = it.y },
                onDragEnd   = {
                    val dx = startX - density.run { 56.dp.toPx() }
                    val dy = startY
                    when {
                        // 左上角起手 → 打開清單面板
                        dx < 0 && dy < 120f -> {
                            playlistPanelOpen = true
                        }
                        // 上滑 → 設定面板
                        coverDragOffset < -60f -> onOpenSettings()
                        // 下滑 → 歌詞面板
                        coverDragOffset >  60f -> onOpenLyrics()
                    }
                    coverDragOffset = 0f
                },
                onDragCancel = { coverDragOffset = 0f },
                onVerticalDrag = { _, drag -> coverDragOffset += drag },
            )
        }
    ) {
        // ── BACKGROUND ───────────────────────────────────────
        CoverImage(
            uri          = track?.albumArtUri(),
            modifier     = Modifier
                .fillMaxSize()
                .then(blurModifier(skinBlur.value))
                .graphicsLayer { alpha = coverAlphaValue },   // fade-in on track change
            contentScale = ContentScale.Crop,
        )
        // Dimming gradient over the cover
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0f to Color.Black.copy(alpha = (bgDim.value * 1.25f).coerceIn(0f, 1f)),
                        0.35f to Color.Black.copy(alpha = (bgDim.value * 0.55f).coerceIn(0f, 1f)),
                        0.7f to Color.Black.copy(alpha = (bgDim.value * 0.85f).coerceIn(0f, 1f)),
                        1f to Color.Black.copy(alpha = (bgDim.value * 1.25f).coerceIn(0f, 1f)),
                    )
                )
        )

        // ── CoverPlayer 100% (Skin Player) ───────────────────────
        if (playerSkin != null) {
            // skin != null → skin layer system replaces the default layout
            SkinPlayerScreen(
                vm     = viewModel,
                skin          = playerSkin!!,
                visible  = focusEnabled,
                onToggleGlobal = { playlistPanelOpen = true },
            )
        } else {
            // Default layout, used only when there is no player skin; maxHeight decides between
            // compact and regular sizes.
            BoxWithConstraints(
                modifier = Modifier.fillMaxSize()
            ) {
                // Below 150dp every compact value applies at once: title spacer 4dp, control row
                // 44dp, side spacers 36dp, pill 28dp and lyric case 4; otherwise 8dp, 64dp, 52dp,
                // 36dp and 1.
                val h = maxHeight

                // Two equal-weight columns split the width: title, progress and controls on the
                // left, text art and lyrics on the right.
                Row(modifier = Modifier.fillMaxSize()) {

                    // ── LEFT COLUMN ───────────────────────────────────
                    Column(
                        modifier              = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .padding(top = 20.dp, bottom = 32.dp),
                        verticalArrangement   = Arrangement.SpaceEvenly,
                        horizontalAlignment   = Alignment.CenterHorizontally
                    ) {
                        // Content row
                        Column(
                            horizontalAlignment = Alignment.Start,
                            modifier            = Modifier.padding(start = 12.dp)
                        ) {
                            // ── Title ──
                            val lyricsLoading   = viewModel.lyricLines.collectAsState().value.isEmpty() && isFmPlay.value
                            // In FM mode an empty lyric list shows the loading text in place of
                            // the title; otherwise the cleaned track title, or "—" when there is
                            // no track.
                            val curTitle        = if (lyricsLoading) "加載中..."
                                                 else track?.let { cleanName(it.title) } ?: "—"
                            // The marquee runs only while syncingState is true and the loading
                            // text is not shown.
                            val isFuture        = !lyricsLoading && syncingState.value
                            // The animation is keyed on the title string, so it runs only when the
                            // text changes: the new title scales in from 1.12 while the old one
                            // scales out to 0.88.
                            AnimatedContent(
                                targetState    = curTitle,
                                transitionSpec = { scaleIn(initialScale = 1.12f) togetherWith scaleOut(targetScale = 0.88f) },
                                label          = "title",
                            ) { title ->
                                DriftingText(
                                    text       = title,
                                    color      = Color.White,
                                    style      = MaterialTheme.typography.bodyMedium,
                                    fontWeight = FontWeight.Normal,
                                    maxLines   = 1,
                                    modifier   = Modifier.then(if (isFuture) Modifier.basicMarquee() else Modifier),
                                    reverse    = true,
                                )
                            } // AnimatedContent
                            // A smaller gap on compact screens keeps the title and progress block
                            // short.
                            Spacer(Modifier.height(if (h < 150.dp) 4.dp else 8.dp))
                            // Gets the smoothed progress from animateFloatAsState and switches to
                            // an indeterminate look while FM playback is syncing.
                            CircleProgress(
                                modifier     = Modifier.fillMaxWidth(0.8f).padding(horizontal = 20.dp),
                                progress     = animatedProgress,
                                color        = Color.White.copy(alpha = 0.8f),
                                trackColor   = Color.White.copy(alpha = 0.1f),
                                blendMode    = BlendMode.Plus,
                                indeterminate = isFmPlay.value && isSyncing.value,
                            )
                        }
                        // Controls row
                        LyricsInfo(
                            modifier      = Modifier.fillMaxWidth(0.95f),
                            syncingState  = syncingState.value,
                            isLoading     = playerState.value == 2,
                            hasActiveTrack = track != null,
                        )
                        // The control row is 44dp high on compact screens and 64dp otherwise; its
                        // contents are spread with SpaceEvenly.
                        Row(
                            modifier          = Modifier
                                .fillMaxWidth(0.95f)
                                .height(if (h < 150.dp) 44.dp else 64.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceEvenly
                        ) {
                            // Equal spacers on both sides keep the pill centred in the row.
                            Spacer(Modifier.width(if (h < 150.dp) 36.dp else 52.dp))
                            // Pill: ◀◀ | ▶ | ≡
                            TriPill(
                                modifier       = Modifier
                                    .fillMaxWidth(0.80f)
                                    .height(if (h < 150.dp) 28.dp else 36.dp),
                                prevIcon       = Icons.Filled.FastRewind,
                                playIcon       = if (playerState.value == 1) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                                playTint       = Color.White,
                                onPrev         = { viewModel.previous() },
                                onPlay         = { viewModel.togglePlayPause() },
                                onLibrary      = { playlistPanelOpen = true },
                                pillColor      = Color.Black.copy(alpha = 0.62f),
                            )
                            // Must stay the same width as the leading spacer, or the pill moves
                            // off centre.
                            Spacer(Modifier.width(if (h < 150.dp) 36.dp else 52.dp))
                        }
                    }

                    // ── RIGHT COLUMN ──────────────────────────────────
                    Column(
                        modifier              = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .padding(32.dp),
                        verticalArrangement   = Arrangement.SpaceAround,
                        horizontalAlignment   = Alignment.CenterHorizontally
                    ) {
                        // ── Text art + lyrics ───────────────
                        Row(
                            modifier      = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // No weight is set, so the text art card is measured first at its own
                            // width and the lyric box gets the rest of the row.
                            TextArtCard(cover = isCoverOverlay.value, lyricsText = currentTrack.value, modifier = Modifier.padding(top = 2.dp))
                            // Fixed 20dp gap between the text art card and the lyrics.
                            Spacer(Modifier.width(20.dp))
                            // Only weighted child of the row, so it takes all the width the card
                            // and the spacer leave.
                            Box(
                                modifier = Modifier.weight(2f).fillMaxHeight(),
                                contentAlignment = Alignment.Center
                            ) {
                                // Streaming lyrics — center-weighted
                                LyricStreamingLine(
                                    prevText     = viewModel.prevLyricText.collectAsState().value,
                                    activeText   = viewModel.activeLyricText.collectAsState().value,
                                    nextText     = viewModel.nextLyricText.collectAsState().value,
                                    continuity   = viewModel.lyricContinuity.collectAsState().value,
                                    lyricsFontSize = lyricFontSize.value,
                                    lyricFont      = lyricFont.value,
                                    case           = if (h < 150.dp) 4 else 1,
                                    modifier     = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                                )
                            }
                        } // end Row
                    }
                }

            }
        } // end PlayerSkin if (cover layer) else

        // Playlist panel overlay
        if (playlistPanelOpen) {
            // Opened by the library button, the skin toggle or the top-left drag. A tap plays the
            // chosen uri through playFmStation; a long press opens the action picker in assign
            // mode above the panel, which stays open underneath.
            PlaylistPanel(
                modifier      = Modifier.fillMaxSize(),
                playlistName  = playlistName.value ?: "清單",
                tracks        = viewModel.tracks.collectAsState().value,
                currentTrack  = currentTrack.value,
                playerState   = playerState.value,
                playMode      = playMode.value,
                onPlay        = { uri -> viewModel.playFmStation(uri) },
                onLongPress   = {
                    playlistAssignMode = true
                    showPlaylistAction = true
                },
                onClose       = {
                    playlistPanelOpen = false
                },
            )
        }

        // Playlist action picker
        if (showPlaylistAction) {
            // Drawn last so it sits above the panel; the mode comes from playlistAssignMode, and
            // closing it clears only showPlaylistAction.
            CategoryListScreen(
                viewModel = viewModel,
                onClose      = { showPlaylistAction = false },
                mode  = if (playlistAssignMode) SelectionMode.ASSIGN else SelectionMode.PLAY,
            )
        }

    }
}

/** Reads a Boolean state (the shell's and the pages' flags); Java callers use this plain form. */
fun readBoolean(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value
