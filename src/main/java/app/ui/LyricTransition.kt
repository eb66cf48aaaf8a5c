/*
 * Renders one line of song lyrics as centred, tappable Compose text whose look depends on whether
 * the line is active, using one of several animation styles chosen by a LyricStyle value.
 * LyricLine clamps the progress fraction, sizes a clickable box and hands off to LyricLineContent.
 * LyricLineContent branches on the style and mostly passes a graphicsLayer modifier to LyricText.
 * Animated values come from animate*AsState, so flipping enabled starts an animation toward new
 * targets, while Karaoke and WordFill read the progress fraction again on each recomposition.
 * LyricTransitionPreview runs a looping demo by driving its own playing and progress state from a
 * LaunchedEffect.
 */
@file:JvmName("LyricsCache")

package app.ui

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.asComposeRenderEffect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Text
import kotlinx.coroutines.delay

@Composable
@JvmName("LyricLine")
fun LyricLine(
    text: String,
    enabled: Boolean,
    normalColor: Color,
    anim: LyricStyle,
    p: Float,
    fontSize: TextUnit = 15.sp,
    lyricTan: Color = Color.Gray,
    onClick: () -> Unit
) {
    // Progress outside 0..1 is pulled back into range, so a value such as 1.3 reaches Karaoke and
    // WordFill as 1.
    val karaokeProgress = p.coerceIn(0f, 1f)
    val density = LocalDensity.current
    // The sp value is read as a plain number and reused as dp, so the user's font scale does not
    // affect it; at the default 15.sp the minimum height is 15 * 2.6 + 12 = 51.dp.
    val lineHeight = fontSize.value * 2.6f + 12f

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = lineHeight.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        LyricLineContent(
            text = text,
            enabled = enabled,
            normalColor = normalColor,
            anim = anim,
            karaokeProgress = karaokeProgress,
            lyricTan = lyricTan,
            fontSize = fontSize,
            density = density
        )
    }
}

@Composable
@JvmName("LyricLineContent")
fun LyricLineContent(
    text: String,
    enabled: Boolean,
    normalColor: Color,
    anim: LyricStyle,
    karaokeProgress: Float,
    lyricTan: Color,
    fontSize: TextUnit,
    density: Density
) {
    // Each branch sets its own timing, and each animation gets a distinct label.
    when (anim) {
        LyricStyle.Scale -> {
            val currentFontSize = fontSize

            // An active line grows to 110% and an inactive one shrinks to 94%; alpha and colour
            // use the same 160 ms tween, so all three stay in step.
            val scale by animateFloatAsState(
                targetValue = if (enabled) 1.10f else 0.94f,
                animationSpec = tween(160),
                label = "lyricScale"
            )

            val alpha by animateFloatAsState(
                targetValue = if (enabled) 1f else 0.45f,
                animationSpec = tween(160),
                label = "lyricAlpha"
            )

            val color by animateColorAsState(
                targetValue = if (enabled) normalColor else lyricTan,
                animationSpec = tween(160),
                label = "lyricColor"
            )

            LyricText(
                text = text,
                fontSize = currentFontSize,
                color = color,
                modifier = Modifier.graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                    this.alpha = alpha
                    transformOrigin = TransformOrigin.Center
                }
            )
        }

        LyricStyle.Fade -> {
            val alpha by animateFloatAsState(
                targetValue = if (enabled) 1f else 0.45f,
                animationSpec = tween(220),
                label = "lyricFade"
            )

            // Only alpha animates here; the colour switches at once when enabled changes.
            val color = if (enabled) normalColor else lyricTan

            LyricText(
                text = text,
                fontSize = fontSize,
                color = color,
                modifier = Modifier.graphicsLayer {
                    this.alpha = alpha
                    transformOrigin = TransformOrigin.Center
                }
            )
        }

        LyricStyle.Slide -> {
            // Inactive lines rest 12.dp to the right, converted to pixels with the passed density,
            // and active lines slide back to an offset of 0.
            val offsetX by animateFloatAsState(
                targetValue = if (enabled) 0f else with(density) { 12.dp.toPx() },
                animationSpec = tween(240),
                label = "lyricSlide"
            )

            val alpha by animateFloatAsState(
                targetValue = if (enabled) 1f else 0.45f,
                animationSpec = tween(240),
                label = "lyricSlideAlpha"
            )

            val color = if (enabled) normalColor else lyricTan

            LyricText(
                text = text,
                fontSize = fontSize,
                color = color,
                modifier = Modifier.graphicsLayer {
                    translationX = offsetX
                    this.alpha = alpha
                    transformOrigin = TransformOrigin.Center
                }
            )
        }

        LyricStyle.Karaoke -> {
            val len = text.length
            // toInt truncates, so 10 characters at progress 0.35 give 3.5, then 3 characters drawn
            // in normalColor.
            val reveal = (len * karaokeProgress).toInt().coerceIn(0, len)

            // Only split the colours while the line is active and partially revealed
            val styledText = if (!enabled || reveal <= 0 || reveal >= len) {
                // This single-colour path covers inactive lines and active lines with nothing or
                // everything revealed; an active line in either of those cases is drawn entirely
                // in normalColor.
                buildAnnotatedString {
                    withStyle(SpanStyle(color = if (enabled) normalColor else lyricTan)) {
                        append(text)
                    }
                }
            } else {
                // Here reveal lies strictly between 0 and len, so both substrings are non-empty
                // and together cover the text exactly once.
                buildAnnotatedString {
                    withStyle(SpanStyle(color = normalColor)) {
                        append(text.substring(0, reveal))
                    }
                    withStyle(SpanStyle(color = lyricTan)) {
                        append(text.substring(reveal))
                    }
                }
            }

            // Text is called directly instead of LyricText because the content is an
            // AnnotatedString; no colour is passed, so the span colours decide the look.
            Text(
                text = styledText,
                modifier = Modifier.fillMaxWidth(),
                fontSize = fontSize,
                textAlign = TextAlign.Center,
                maxLines = 2
            )
        }

        LyricStyle.WordFill -> {
            val len = text.length
            // Inactive lines always show their whole text, and active lines show only a prefix;
            // for example, 8 characters at progress 0.5 show the first 4.
            val reveal = if (enabled) {
                (len * karaokeProgress).toInt().coerceIn(0, len)
            } else {
                len
            }

            // Characters past reveal are not drawn at all, and the shorter string is laid out and
            // centred again, so the visible part stays centred as it grows.
            val filledText = if (reveal >= len) {
                text
            } else {
                text.take(reveal)
            }

            LyricText(
                text = filledText,
                fontSize = fontSize,
                color = if (enabled) normalColor else lyricTan
            )
        }

        LyricStyle.Blur -> {
            // Goes from 0 for an inactive line to 1 for an active one over 420 ms; the blur, scale
            // and alpha below all come from this single value.
            val blurAnim by animateFloatAsState(
                targetValue = if (enabled) 1f else 0f,
                animationSpec = tween(420),
                label = "lyricBlur"
            )

            val sharpAmount = blurAnim
            val blurAmount = 1f - sharpAmount

            // The radius is 10.dp in pixels when fully inactive and 0 when fully active; at
            // density 2.75 an inactive line gets a radius of 27.5 px.
            val blurRadius = with(density) {
                (10.dp.toPx() * blurAmount)
            }

            // Runs from 0.45 when inactive to 1.0 when active; halfway through it is 0.45 + 0.5 *
            // 0.55 = 0.725, and it is used for both scale and alpha.
            val blurScale = 0.45f + sharpAmount * 0.55f

            // Real blur needs RenderEffect, which is only available from API 31
            val blurModifier = if (Build.VERSION.SDK_INT >= 31) {
                Modifier.graphicsLayer {
                    scaleX = blurScale
                    scaleY = blurScale
                    alpha = blurScale
                    transformOrigin = TransformOrigin.Center
                    // Once the radius reaches 0 the layer gets no render effect, so a fully sharp
                    // line is drawn without a blur pass.
                    renderEffect = if (blurRadius > 0f) RenderEffect.createBlurEffect(
                        blurRadius,
                        blurRadius,
                        Shader.TileMode.CLAMP
                    ).asComposeRenderEffect() else null
                }
            } else {
                // Below API 31 only the scale and alpha change; the text stays sharp.
                Modifier.graphicsLayer {
                    scaleX = blurScale
                    scaleY = blurScale
                    alpha = blurScale
                    transformOrigin = TransformOrigin.Center
                }
            }

            LyricText(
                text = text,
                fontSize = fontSize,
                color = if (enabled) normalColor else lyricTan,
                modifier = blurModifier
            )
        }

        LyricStyle.Spring -> {
            // The targets match Scale, but a damping ratio of 0.5 is underdamped, so the scale
            // overshoots its target and settles back; alpha keeps a plain 160 ms tween.
            val scale by animateFloatAsState(
                targetValue = if (enabled) 1.10f else 0.94f,
                animationSpec = spring(
                    dampingRatio = 0.50f,
                    stiffness = 900f
                ),
                label = "lyricSpring"
            )

            val alpha by animateFloatAsState(
                targetValue = if (enabled) 1f else 0.45f,
                animationSpec = tween(160),
                label = "lyricSpringAlpha"
            )

            val color = if (enabled) normalColor else lyricTan

            LyricText(
                text = text,
                fontSize = fontSize,
                color = color,
                modifier = Modifier.graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                    this.alpha = alpha
                    transformOrigin = TransformOrigin.Center
                }
            )
        }

        LyricStyle.Flip -> {
            // An inactive line turns 90 degrees about its vertical axis so it is seen edge-on;
            // alpha finishes in 200 ms, before the 260 ms rotation.
            val rotation by animateFloatAsState(
                targetValue = if (enabled) 0f else 90f,
                animationSpec = tween(260),
                label = "lyricFlip"
            )

            val alpha by animateFloatAsState(
                targetValue = if (enabled) 1f else 0.45f,
                animationSpec = tween(200),
                label = "lyricFlipAlpha"
            )

            val color = if (enabled) normalColor else lyricTan

            LyricText(
                text = text,
                fontSize = fontSize,
                color = color,
                modifier = Modifier.graphicsLayer {
                    rotationY = rotation
                    this.alpha = alpha
                    // Camera distance is scaled by screen density; at density 2.75 it becomes 22.
                    cameraDistance = 8 * density.density
                    transformOrigin = TransformOrigin.Center
                }
            )
        }
    }
}

/**
 * Shared centred text capped at two lines; fillMaxWidth is chained after the caller's modifier, so
 * any graphicsLayer passed in comes first in the chain.
 */
@Composable
fun LyricText(
    text: String,
    fontSize: TextUnit,
    color: Color,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = color,
        fontSize = fontSize,
        textAlign = TextAlign.Center,
        maxLines = 2
    )
}

@Composable
fun LyricTransitionPreview(anim: LyricStyle, normalColor: Color) {
    // Both values are remembered, so they survive recomposition and are changed only by the loop
    // below.
    var playing by remember { mutableStateOf(false) }
    var p by remember { mutableFloatStateOf(0f) }

    // The effect is keyed on anim, so picking another style cancels the running loop and starts
    // again from the reset state.
    LaunchedEffect(anim) {
        // Each cycle is about 2.1 s: 180 ms inactive at 0, then 24 steps of 60 ms raising p from
        // 1/24 to 1, then a 480 ms hold at full progress.
        while (true) {
            playing = false
            p = 0f
            delay(180)

            playing = true
            val steps = 24

            repeat(steps) {
                p = (it + 1).toFloat() / steps
                delay(60)
            }

            delay(480)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth(0.82f)
            .height(34.dp)
            .clip(CircleShape)
            .background(Color(0x22FFFFFF)),
        contentAlignment = Alignment.Center
    ) {
        // Progress is forced to 0 while not playing, so the inactive phase never shows a partly
        // revealed line.
        LyricLine(
            text = "\u6b4c\u8bcd\u5207\u6362\u9884\u89c8",
            enabled = playing,
            normalColor = normalColor,
            anim = anim,
            p = if (playing) p else 0f,
            onClick = {}
        )
    }
}
