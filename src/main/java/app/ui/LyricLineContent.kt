/*
 * Renders one lyric line and styles the active line by playback progress. Karaoke colours the sung
 * prefix, typewriter shows only the prefix, and other lines or effects show the full text.
 * Emphasis then either scales or fades the whole line, depending on the text style.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Text
import app.media.LyricTextStyle
import app.media.LyricsSkin

@Composable
fun LyricLineContent(
    isActive: Boolean,
    effect: String,
    skin: LyricsSkin,
    color: Color,
    progress: Float,
    text: String,
    textStyle: LyricTextStyle,
    emphasis: Float,
    textAlign: TextAlign,
) {
    val styledText = if (isActive && effect == "karaoke") {
        val sungColor = skin.karaokeFill?.let { Color(it) } ?: color
        // With no skin colour set, the unsung part falls back to the sung colour at 40% alpha.
        val unsungColor = skin.karaokeRest?.let { Color(it) } ?: sungColor.copy(alpha = 0.4f)
        // Number of characters already sung
        val split = (progress * text.length).toInt().coerceIn(0, text.length)
        val annotatedStringBuilder = AnnotatedString.Builder()
        annotatedStringBuilder.append(text)
        // At split 0 or at full length, a single span covers the whole line, so no empty range is
        // styled.
        if (1 <= split && split < text.length) {
            annotatedStringBuilder.addStyle(SpanStyle(sungColor), 0, split)
            annotatedStringBuilder.addStyle(SpanStyle(unsungColor), split, text.length)
        } else {
            annotatedStringBuilder.addStyle(
                SpanStyle(if (split == 0) unsungColor else sungColor),
                0,
                text.length
            )
        }
        annotatedStringBuilder.toAnnotatedString()
    } else if (isActive && effect == "typewriter") {
        // Progress 0.3 on 10 characters shows only the first 3.
        val visibleCount = (progress * text.length).toInt().coerceIn(0, text.length)
        val annotatedStringBuilder = AnnotatedString.Builder()
        annotatedStringBuilder.append(text.take(visibleCount))
        annotatedStringBuilder.toAnnotatedString()
    } else {
        null
    }
    val string = styledText ?: AnnotatedString(text)
    val fontSize = textStyle.size.sp
    val weight = if (textStyle.bold) FontWeight.Bold else FontWeight.Normal
    val modifier = Modifier.fillMaxWidth()
    // With scaleEffect, emphasis is a scale factor on both axes; otherwise it is used as alpha.
    val layer = if (textStyle.scale != 1f) {
        Modifier.graphicsLayer {
            scaleX = emphasis
            scaleY = emphasis
        }
    } else {
        Modifier.graphicsLayer { alpha = emphasis }
    }
    Text(
        string,
        modifier = modifier.then(layer),
        color = color,
        fontSize = fontSize,
        fontWeight = weight,
        textAlign = textAlign,
        maxLines = 3,
    )
}
