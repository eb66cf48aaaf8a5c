/*
 * Renders one row of a lyric list for a given index, working out how far playback has run through
 * that line. A line's duration runs from its start time to the next line's start time, or a fixed
 * span for the last line. Text, colour, style, font size, fill fraction and a tap action all go to
 * LyricLine. Only the row whose index matches the current index gets a non-zero fill.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import app.media.LrcLine
import app.media.PlayerViewModel

private const val ENDING_DURATION_MS = 4_000L

private const val MIN_DURATION_MS = 1L

internal class LyricLineItem(
    val textColor: Long,
    val lyricsState: State<List<LrcLine>>,
    val positionState: State<Number>,
    val currentIndexState: State<Number>,
    val colorState: State<Number>,
    val styleState: State<LyricStyle>,
    val fontSizeState: State<Number>,
    val viewModel: PlayerViewModel,
) : @Composable (ScalingLazyListItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: ScalingLazyListItemScope, index: Int) {
        // The index must be within the lyrics list; an out-of-range index throws here.
        val line = lyricsState.value[index]
        val nextLine = lyricsState.value.getOrNull(index + 1)
        // The last line has no successor, so it gets a fixed duration.
        val durationMs = (if (nextLine != null) nextLine.timeMs else line.timeMs + ENDING_DURATION_MS) - line.timeMs
        // Keeps the divisor at least 1 ms, so two lines with equal or out-of-order timestamps
        // cannot produce a zero or negative denominator.
        val safeDurationMs = if (durationMs < MIN_DURATION_MS) MIN_DURATION_MS else durationMs
        // Example: line at 10000 ms, next at 14000 ms, position 12000 ms gives 2000 / 4000 = 0.5;
        // positions before the start clamp to 0.
        val progress = ((positionState.value.toLong() - line.timeMs).toFloat() / safeDurationMs.toFloat()).coerceIn(0.0f, 1.0f)
        val lineText = line.text
        val isCurrentLine = index == currentIndexState.value.toInt()
        val lineFontColor = Color(colorState.value.toInt())
        val lineFontStyle = styleState.value
        val fillWidth = if (index == currentIndexState.value.toInt()) progress else 0.0f
        val fontSizeSp = fontSizeState.value.toFloat().sp
        // Keyed on the view model and the line, so the action object is rebuilt only when one of
        // them changes.
        val clickHandler = remember(viewModel, line) {
            SeekAndPlayAction(viewModel, line, 0)
        }
        LyricLine(lineText, isCurrentLine, lineFontColor, lineFontStyle, fillWidth, fontSizeSp, Color(textColor.toULong()), clickHandler)
    }
}
