/*
 * Draws a player skin as layers in one Box: a solid background, the blurred cover of the current
 * track, a black dim overlay, then each shown widget in list order, so later widgets sit on top of
 * earlier ones. Widget positions and sizes are fractions of the constraints of the enclosing
 * BoxWithConstraints. Text, cover, progress and button widgets all share one modifier chain built
 * per widget. Progress is drawn by SkinProgress, which picks SkinWaveDial or a plain Canvas bar.
 */
package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imageloader.CoverImage
import app.media.PlayMode
import app.media.PlayerSkin
import app.media.PlayerViewModel
import app.media.Track
import app.media.WidgetStyle

/**
 * Lays out the widgets of a player skin over its background. Each shown widget sits at its x/y
 * fraction of the screen, sized by its w/h fractions, clipped by its shape and drawn by id:
 * "title" and "artist" as text, "cover" as the album art, "progress" as a wave dial or a bar, and
 * any icon key (play, prev, next, mode, shuffle, library) as a button. Buttons act only while
 * [visible]; "library" calls [onToggleGlobal].
 */
@Composable
fun BoxWithConstraintsScope.SkinItemContent(
    skin: PlayerSkin,
    visible: Boolean,
    density: Density,
    currentTrack: Track?,
    fallbackColor: Color,
    progress: Float,
    vm: PlayerViewModel,
    onToggleGlobal: () -> Unit,
    phase: State<Float>,
    isPlaying: Boolean,
    mode: PlayMode,
) {
    // Widget fractions multiply these, e.g. a 200dp wide screen with x 0.25 gives a 50dp offset.
    val width = maxWidth
    val height = maxHeight
    Box(Modifier.fillMaxSize().background(skin.bg?.let { Color(it) } ?: Color.Black)) {
        if (currentTrack != null) {
            // The blurred cover is drawn only while a track is present, so with no track the skin
            // background or black shows through.
            CoverImage(currentTrack.albumArtUri(), Modifier.fillMaxSize().blur(skin.bgBlur.dp), ContentScale.Crop)
        }
        // The dim is clamped before use, e.g. 1.5 gives fully opaque black and a negative value
        // gives none.
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = skin.dim.coerceIn(0f, 1f))))
        for (widget in skin.widgets) {
            if (!widget.show) continue
            var modifier: Modifier = Modifier.offset(x = width * widget.x, y = height * widget.y)
            // Width and height are set only when given; otherwise the widget takes its content
            // size.
            widget.w?.let { modifier = modifier.width(width * it) }
            widget.h?.let { modifier = modifier.height(height * it) }
            // Clip, alpha and rotate come before the optional background, so that background is
            // also clipped, faded and rotated.
            modifier = modifier.then(clipModifier(widget)).alpha(widget.opacity).rotate(widget.rotate)
            widget.bg?.let { modifier = modifier.background(Color(it)) }
            // A widget with no color falls back to white for text, icon tint and the progress
            // track.
            val color = widget.color?.let { Color(it) } ?: Color.White
            when (widget.id) {
                "title", "artist" -> Text(
                    text = if (widget.id == "title") currentTrack?.let { cleanName(it.title) } ?: "—" else currentTrack?.artist ?: "",
                    modifier = modifier,
                    color = color,
                    fontSize = (widget.fontSize ?: 14).sp,
                    fontWeight = if (widget.bold) FontWeight.Bold else FontWeight.Normal,
                    textAlign = when (widget.align) { "left" -> TextAlign.Start; "right" -> TextAlign.End; else -> TextAlign.Center },
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                "cover" -> CoverImage(currentTrack?.albumArtUri(), modifier, ContentScale.Crop)
                "progress" -> SkinProgress(widget, modifier, progress, color, fallbackColor, phase, isPlaying)
                else -> {
                    // The shown icon follows state: play shows pause while playing, and mode shows
                    // shuffle in SHUFFLE mode; otherwise the widget's own icon key or its id is
                    // used.
                    val key = when {
                        widget.id == "play" && isPlaying -> "pause"
                        widget.id == "mode" && mode == PlayMode.SHUFFLE -> "shuffle"
                        else -> widget.icon ?: widget.id
                    }
                    // A key with no icon skips this widget entirely and moves on to the next one.
                    val icon = iconForKey(key) ?: continue
                    // The action is chosen by widget id, not by the shown key, so a play widget
                    // showing pause still toggles playback; unknown ids do nothing.
                    val onClick: () -> Unit = when (widget.id) {
                        "play", "pause" -> vm::togglePlayPause
                        "prev" -> vm::previous
                        "next" -> vm::next
                        "mode", "shuffle" -> vm::cyclePlayMode
                        "library" -> onToggleGlobal
                        else -> ({})
                    }
                    // While not visible the button is drawn but ignores taps.
                    Icon(icon, contentDescription = widget.id, tint = color, modifier = modifier.clickable(enabled = visible, onClick = onClick))
                }
            }
        }
    }
}

/** The "progress" widget: a wave dial for ring style "wave", else a straight bar. */
@Composable
private fun SkinProgress(
    widget: WidgetStyle,
    modifier: Modifier,
    progress: Float,
    color: Color,
    fallbackColor: Color,
    phase: State<Float>,
    isPlaying: Boolean,
) {
    // Progress falls back to fallbackColor rather than white, while the track falls back to the
    // widget color at 20% alpha.
    val progressColor = widget.color?.let { Color(it) } ?: fallbackColor
    val trackColor = widget.track?.let { Color(it) } ?: color.copy(alpha = 0.2f)
    if (widget.ringStyle == "wave") {
        SkinWaveDial(
            modifier, progress,
            neckColor = trackColor.value.toLong(),
            waveColor = (widget.disc?.let { Color(it) } ?: color).value.toLong(),
            progressColor = progressColor.value.toLong(),
            amplitudeFraction = widget.waveAmp,
            thicknessFraction = widget.stroke,
            waveCount = widget.waveLobes,
            gapFraction = widget.waveGap,
            gapScaleMode = 0,
            phase = phase.value,
            playing = isPlaying,
        )
    } else {
        Canvas(modifier) {
            val y = size.height / 2
            // Here stroke is a width in pixels with a floor of 1, e.g. 0.5 becomes 1.
            val stroke = widget.stroke.coerceAtLeast(1f)
            drawLine(trackColor, Offset(0f, y), Offset(size.width, y), stroke, StrokeCap.Round)
            // The track is drawn first so this line covers it; progress is clamped, e.g. 1.2 fills
            // the whole width and a negative value draws only a round cap at the start.
            drawLine(progressColor, Offset(0f, y), Offset(size.width * progress.coerceIn(0f, 1f), y), stroke, StrokeCap.Round)
        }
    }
}
