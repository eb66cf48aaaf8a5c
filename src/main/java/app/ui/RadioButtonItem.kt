/*
 * Draws one playback-speed choice as a radio button labelled with its value. It is selected when
 * the shared selected value matches this option, and tapping it runs a PlaybackSpeedAction for
 * that option.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.RadioButton
import androidx.wear.compose.material3.Text
import app.media.PlayerViewModel
import kotlin.math.abs

internal class RadioButtonItem(
    val optionValue: Float,
    val selectedColor: Long,
    val viewModel: PlayerViewModel,
    val selectedValue: State<Number>,
) {
    @Composable
    operator fun invoke(scope: ScalingLazyListItemScope) {
        // Float comparison with a small tolerance.
        val isSelected = abs(selectedValue.value.toFloat() - optionValue) < 0.001f
        val modifier = Modifier.fillMaxWidth()
        val colors = accentRadioColors(Color(selectedColor))
        // Remembered per view model and option value, so recomposition reuses the same click
        // handler.
        val onSelect = remember(viewModel, optionValue) {
            PlaybackSpeedAction(viewModel, optionValue) as () -> Unit
        }
        RadioButton(selected = isSelected, onSelect = onSelect, modifier = modifier, colors = colors) {
            // The label is Float.toString, so 1.0f shows as "1.0" and 1.5f as "1.5".
            Text(text = optionValue.toString())
        }
    }
}
