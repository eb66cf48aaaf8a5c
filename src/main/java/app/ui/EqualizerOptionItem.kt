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
import app.media.EqualizerPresets
import app.media.PlayerViewModel

/**
 * One row of the equalizer preset list (`items(EqualizerPresets.all.size) { EqualizerOptionItem(…)(this, it) }`):
 * selected while presetName holds the preset's name; choosing it applies the preset's band levels.
 */
class EqualizerOptionItem(
    private val textColor: Long,
    private val viewModel: PlayerViewModel,
    private val presetName: State<out Any?>,
) {
    /** Called from an item's content; a class that implements the composable function type itself gets no Function4 bridge, so it is not handed to items() directly. */
    @Composable
    operator fun invoke(scope: ScalingLazyListItemScope, index: Int) {
        val preset = EqualizerPresets.all[index]
        val color = Color(textColor.toULong())
        RadioButton(
            selected = presetName.value == preset.name,
            onSelect = remember(viewModel, preset) { { viewModel.applyEqPreset(preset) } },
            modifier = Modifier.fillMaxWidth(),
            colors = accentRadioColors(color),
            label = { Text(preset.name, color = color) },
        )
    }
}

/** One row of the device's own equalizer presets (CollapsibleSectionBuilder's 设备预设): [names] holds them; choosing one applies it through PlayerAction. */
class DevicePresetItem(private val textColor: Long, private val viewModel: PlayerViewModel, private val names: State<out Any?>, private val presetName: State<out Any?>) {
    @Composable
    operator fun invoke(scope: ScalingLazyListItemScope, index: Int) {
        val name = (names.value as List<*>)[index]
        val color = Color(textColor.toULong())
        RadioButton(
            selected = presetName.value == name,
            onSelect = remember(viewModel, index) { PlayerAction(viewModel, index, 1) as () -> Unit },
            modifier = Modifier.fillMaxWidth(),
            colors = accentRadioColors(color),
            label = { Text(name.toString(), color = color) },
        )
    }
}
