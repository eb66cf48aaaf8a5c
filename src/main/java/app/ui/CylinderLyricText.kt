package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Text
import app.media.LrcLine
import app.media.LyricTextStyle
import app.media.PlayerViewModel

/** A text shadow of a lyrics skin, in Compose colours. */
data class SkinShadow(val color: Color, val dx: Float, val dy: Float, val radius: Float)

/** SkinLyricLine's align code as a text alignment: 0 start, 2 end, any other value centre. */
fun textAlignFor(align: Int): TextAlign = when (align) {
    0 -> TextAlign.Start
    2 -> TextAlign.End
    else -> TextAlign.Center
}

/** A tap on a lyric line of a skin: playback seeks to the line's time. */
fun lyricClickHandler(viewModel: PlayerViewModel, line: LrcLine): () -> Unit = { viewModel.seekTo(line.timeMs) }

/**
 * The current line of a lyrics skin, filled karaoke-style up to [progress] (0..1): the sung part in the active
 * style's colour (or [gradientColors]) with the [glow], the rest at 40% of that colour. cutMode "char" fills whole
 * characters; otherwise the fill is cut at the exact fraction, softened over [trailWidth] px. [rtl] fills from the
 * right; [verticalText] puts one character (with [verticalWideLetter], one run of Latin letters or digits) under
 * another, filled from the top and kept to the left or right side.
 */
@Composable
fun CylinderLyricText(
    text: String,
    verticalText: Boolean,
    verticalSideLeft: Boolean,
    rtl: Boolean,
    progress: Float,
    cutMode: String,
    activeStyle: LyricTextStyle,
    align: Arrangement.Horizontal,
    trailWidth: Float,
    shadow: SkinShadow?,
    glow: Color?,
    gradientColors: List<Color>?,
    verticalWideLetter: Boolean,
    verticalMaxLines: Int,
    modifier: Modifier = Modifier,
) {
    val p = progress.coerceIn(0f, 1f)
    val color = activeStyle.color?.let { Color(it) } ?: Color.White
    val shown = if (!verticalText) text else
        (if (verticalWideLetter) Regex("[A-Za-z0-9]+|\\S").findAll(text).map { it.value }.toList()
         else text.filterNot { it.isWhitespace() }.map { it.toString() }).joinToString("\n")
    val textAlign = when {
        verticalText -> TextAlign.Center
        align == Arrangement.Start -> TextAlign.Start
        align == Arrangement.End -> TextAlign.End
        else -> TextAlign.Center
    }
    val style = TextStyle(
        color = color.copy(alpha = color.alpha * 0.4f),
        fontSize = activeStyle.size.sp,
        fontWeight = if (activeStyle.bold) FontWeight.Bold else FontWeight.Normal,
        textAlign = textAlign,
        shadow = shadow?.let { Shadow(it.color, Offset(it.dx, it.dy), it.radius) },
    )
    val sungStyle = style.copy(color = color, shadow = glow?.let { Shadow(it, Offset.Zero, 12f) } ?: style.shadow)
        .let { s -> if (gradientColors != null && gradientColors.size > 1) s.copy(brush = Brush.horizontalGradient(gradientColors)) else s }
    val maxLines = if (verticalText) verticalMaxLines else 2
    val arrangement = if (!verticalText) align else if (verticalSideLeft) Arrangement.Start else Arrangement.End

    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = arrangement) {
        if (cutMode == "char") {
            // Whole characters: the first (or, right to left, the last) p × length, rounded down, are sung.
            val n = (p * shown.length).toInt().coerceIn(0, shown.length)
            val sung = SpanStyle(color = color, shadow = sungStyle.shadow)
            val b = AnnotatedString.Builder(shown)
            if (rtl) b.addStyle(sung, shown.length - n, shown.length) else b.addStyle(sung, 0, n)
            Text(b.toAnnotatedString(), style = style, maxLines = maxLines)
        } else {
            Box {
                Text(shown, style = style, maxLines = maxLines)
                // The sung copy lies over the dim one and is masked off past the cut.
                Text(
                    shown, style = sungStyle, maxLines = maxLines,
                    modifier = Modifier
                        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                        .drawWithContent {
                            drawContent()
                            val trail = trailWidth.coerceAtLeast(0.5f)
                            val keep = listOf(Color.Black, Color.Transparent)
                            val mask = when {
                                verticalText -> (size.height * p).let { Brush.verticalGradient(keep, it, it + trail) }
                                rtl -> (size.width * (1f - p)).let { Brush.horizontalGradient(keep.reversed(), it - trail, it) }
                                else -> (size.width * p).let { Brush.horizontalGradient(keep, it, it + trail) }
                            }
                            drawRect(mask, blendMode = BlendMode.DstIn)
                        },
                )
            }
        }
    }
}
