/*
 * Draws a player laid out by a skin. SkinPlayerScreen collects the queue, position, duration and
 * mode from the view model, derives the current track and an animated progress fraction, and runs
 * an endless phase animation. It hands all of this to SkinItemContent. SkinWaveDial turns progress
 * and phase into a canvas drawer, and the helpers map a WidgetStyle to a clip shape and an icon
 * key to an icon.
 */
@file:JvmName("SkinPlayerComponents")

package app.ui

import android.graphics.Color as AndroidColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LibraryMusic
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.VolumeDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.media.PlayerViewModel
import app.media.PlayerSkin
import app.media.WidgetStyle

@Composable
fun SkinPlayerScreen(vm: PlayerViewModel, skin: PlayerSkin, visible: Boolean, onToggleGlobal: () -> Unit) {
    // 1. List and Index are "Discrete" (they change instantly)
    val list by vm.tracks.collectAsState()
    val index by vm.currentIndex.collectAsState()
    val isPlaying by vm.isPlaying.collectAsState()

    // 2. Position and Duration are "Continuous" (they change very often)
    val currentPos by vm.position.collectAsState()
    val totalDur by vm.duration.collectAsState()
    val mode by vm.playMode.collectAsState()

    // Derived values
    val currentTrack = list.getOrNull(index)

    // Animates toward each new fraction played, so 30 000 ms of 120 000 ms gives 0.25. A duration
    // of 0 or less gives 0, which avoids dividing by zero.
    val p by animateFloatAsState(
        if (totalDur > 0) currentPos.toFloat() / totalDur.toFloat() else 0f,
        label = "skinProgress"
    )

    val dp = LocalDensity.current
    // parseColor turns the #RRGGBB string into an ARGB int, which Color(Int) accepts.
    val progressFallbackColor = Color(AndroidColor.parseColor("#34C7F4"))
    // The first widget with id "progress" and ring style "wave" sets the wave period in
    // milliseconds. Without such a widget, 16 000 ms is used.
    val waveSpeed = skin.widgets.firstOrNull { it.id == "progress" && it.ringStyle == "wave" }?.waveSpeed ?: 16000
    val inf = rememberInfiniteTransition(label = "skinWave")
    // phase climbs linearly from 0 to 1 over waveSpeed ms, jumps back to 0 and repeats for as long
    // as this composable stays composed. It is passed on as the State holder, so this function
    // does not read it on every frame.
    val phase = inf.animateFloat(0f, 1f, infiniteRepeatable(tween(waveSpeed, easing = LinearEasing), RepeatMode.Restart), label = "skinWavePhase")

    // The content runs inside BoxWithConstraints, whose scope exposes the incoming size
    // constraints.
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // Pass down the retrieved states
        SkinItemContent(skin, visible, dp, currentTrack, progressFallbackColor, p, vm, onToggleGlobal, phase, isPlaying, mode)
    }
}

@Composable
fun SkinWaveDial(
    modifier: Modifier,
    progress: Float,
    neckColor: Long,
    waveColor: Long,
    progressColor: Long,
    amplitudeFraction: Float,
    thicknessFraction: Float,
    waveCount: Int,
    gapFraction: Float,
    gapScaleMode: Int,
    phase: Float,
    playing: Boolean
) {
    // Eases the wave amplitude toward 1 while playing and toward 0 when paused instead of
    // switching at once.
    val amp = animateFloatAsState(
        if (playing) 1f else 0f,
        label = "skinAmp"
    )
    // The drawer is rebuilt whenever a key changes. amp is keyed as its State holder rather than
    // its value, so the running amplitude animation alone does not rebuild it.
    val drawer = remember(
        progress, neckColor, waveColor, progressColor,
        amplitudeFraction, thicknessFraction, waveCount, gapFraction,
        phase, amp
    ) {
        // Arguments are positional and follow WaveLoadingIndicator's own order, which differs from
        // this function's parameter order.
        WaveLoadingIndicator(
            thicknessFraction,
            amplitudeFraction,
            gapFraction,
            phase,
            waveColor.toULong(),
            progressColor.toULong(),
            progress,
            neckColor.toULong(),
            amp,
            waveCount
        )
    }
    // drawer serves as the Canvas draw callback.
    Canvas(modifier, onDraw = drawer)
}


/**
 * For "rounded", radius times 100 is passed as a corner percentage, so a radius of 0.25 gives 25 %
 * corners. "rect" and any unknown shape give square corners.
 */
fun cornerShape(style: WidgetStyle): RoundedCornerShape = when (style.shape) {
    "circle" -> CircleShape
    "rounded" -> RoundedCornerShape((style.radius * 100).toInt())
    "rect" -> RoundedCornerShape(0.dp)
    else -> RoundedCornerShape(0.dp)
}

/**
 * Only "none" skips clipping. Every other value, even an unknown one, clips to cornerShape's
 * result.
 */
fun clipModifier(style: WidgetStyle): Modifier = if (style.shape == "none") Modifier else Modifier.clip(cornerShape(style))

/**
 * Unknown keys return null, so callers must handle a missing icon.
 */
fun iconForKey(key: String): ImageVector? = when (key) {
    "mode" -> Icons.Filled.Repeat
    "volume" -> Icons.Filled.VolumeDown
    "play" -> Icons.Filled.PlayArrow
    "pause" -> Icons.Filled.Pause
    "prev" -> Icons.Filled.SkipPrevious
    "next" -> Icons.Filled.SkipNext
    "shuffle" -> Icons.Filled.Shuffle
    "library" -> Icons.Filled.LibraryMusic
    else -> null
}
