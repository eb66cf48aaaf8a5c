/*
 * Draws one of two rows of colour swatches inside a wear scaling list item, taking its slice of
 * colorPalette from the type code. Both branches follow the same steps. They skip when the
 * composer allows it and open a trace section. Next they work out whether this row holds the
 * current selection and remember a change handler keyed on the view model. Last, they call
 * LyricPaletteRow with the slice, the selection flag, the current value and the handler.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import app.media.PlayerViewModel

class EqualizerBandItem(
    val viewModel: PlayerViewModel,
    val selectedBand: State<*>,
    val selectedGain: State<*>,
    // 0: first eleven presets, otherwise the remaining ones
    val type: Int
) : Function3<ScalingLazyListItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: ScalingLazyListItemScope, composer: Composer, changed: Int) {
        if (this.type == 0) {
            var selected = true
            // When the masked bits of changed equal 16 the composer may skip this body, and
            // skipToGroupEnd keeps the slots from the last run.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -185327933,
                        changed,
                        -1,
                        "com.example.wearplayer.ui.AudioSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EqualizerScreen.kt:693)"
                    )
                }
                val bands = colorPalette
                val list = bands.subList(0, 11)
                val mode = (this.selectedBand.value as Number).toInt()
                val selectedGain = this.selectedGain
                // The row counts as selected only when selectedBand holds 1 and selectedGain's
                // value is inside this slice; for example, with band 1 and a value equal to
                // palette entry 3, the first row is selected and the second is not.
                if (mode != 1 || !bands.subList(0, 11).contains((selectedGain.value as Number).toInt())) {
                    selected = false
                }
                // current is passed whatever selected is, so a row still gets the raw value when
                // it lies in the other slice.
                val current = (selectedGain.value as Number).toInt()
                val viewModel = this.viewModel
                // The handler is rebuilt only on first composition or when the view model instance
                // changes; otherwise the remembered one is reused, so LyricPaletteRow sees a
                // stable callback.
                val changedInstance = composer.changedInstance(viewModel)
                var onSelect = composer.rememberedValue()
                if (changedInstance || onSelect === Composer.Empty) {
                    onSelect = SettingChangeHandler(viewModel, 10)
                    composer.updateRememberedValue(onSelect)
                }
                (@Composable { LyricPaletteRow(list, selected, current, onSelect as (Int) -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                // Closes the trace section opened above, only while tracing is still in progress.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            var selected = true
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -199507327,
                        changed,
                        -1,
                        "com.example.wearplayer.ui.AudioSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EqualizerScreen.kt:711)"
                    )
                }
                val bands = colorPalette
                // Both slices need at least 11 palette entries, else subList throws
                // IndexOutOfBoundsException; with 15 entries this slice holds four.
                val list = bands.subList(11, bands.size)
                val mode = (this.selectedBand.value as Number).toInt()
                val selectedGain = this.selectedGain
                if (mode != 1 || !bands.subList(11, bands.size).contains((selectedGain.value as Number).toInt())) {
                    selected = false
                }
                val current = (selectedGain.value as Number).toInt()
                val viewModel = this.viewModel
                val changedInstance = composer.changedInstance(viewModel)
                var onSelect = composer.rememberedValue()
                if (changedInstance || onSelect === Composer.Empty) {
                    // Same remember pattern as the first row, but built with code 2 instead of 10,
                    // so the two rows get different handlers.
                    onSelect = SettingChangeHandler(viewModel, 2)
                    composer.updateRememberedValue(onSelect)
                }
                (@Composable { LyricPaletteRow(list, selected, current, onSelect as (Int) -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
