/*
 * Fills a scaling lazy list with a collapsible section. The header item is always added. When the
 * track list is empty, a single placeholder follows and building stops. Otherwise the track and
 * album content and a toggle card follow, and the body below the card is added only while
 * expandedState holds true. The states arrive untyped and are cast where they are used, so tracks
 * and songs must hold lists and expanded must hold a Boolean.
 */
package app.ui

import androidx.compose.material3.c3_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.State
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import androidx.wear.compose.material3.k3_2
import app.media.PlayerViewModel
import app.media.EqualizerPresets

/**
 * 可折叠分组的列表内容
 */
class CollapsibleSectionBuilder(
    private val itemKey: Long,
    private val viewModel: PlayerViewModel,
    private val headerState: State<out Any?>,
    private val tracksState: State<out Any?>,
    private val albumState: State<out Any?>,
    private val expandedState: MutableState<out Any?>,
    private val playlistState: State<out Any?>,
    private val songsState: State<out Any?>,
    private val selectedState: MutableState<out Any?>
) : (ScalingLazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ScalingLazyListScope) {
        // itemKey is also reinterpreted as a packed Color value for the header.
        scope.item { SettingsOptionItem(Color(itemKey.toULong()), viewModel, headerState as State<Any>, 1)(this) }
        // An empty track list returns right after the placeholder, so neither the toggle card nor
        // the expanded body appears.
        if ((tracksState.value as List<*>).isEmpty()) {
            scope.item { PreviewLambdas.lambda04.invoke(this, currentComposer, 0) }
            return
        }
        scope.item { c3_2(3, itemKey, tracksState, albumState)(this) }
        scope.item { EqualizerHeaderCard(itemKey, expandedState as MutableState<Any?>, playlistState, 0)(this, currentComposer, 0) }
        // Read while the list content is built rather than inside an item, so toggling the state
        // changes which items exist.
        val expanded = expandedState.value as Boolean
        if (expanded) {
            scope.item { PreviewLambdas.lambda06.invoke(this, currentComposer, 0) }
            // Adds one row per entry in EqualizerPresets.all, and each row receives its index.
            scope.items(EqualizerPresets.all.size) { EqualizerOptionItem(itemKey, viewModel, playlistState)(this, it) }
            val songsSize = (songsState.value as List<*>).size
            // With zero songs, both the song header and its rows are left out.
            if (songsSize > 0) {
                scope.item { PreviewLambdas.lambda08.invoke(this, currentComposer, 0) }
                scope.items(songsSize) { DevicePresetItem(itemKey, viewModel, songsState, playlistState)(this, it) }
            }
            scope.item { AudioSettingsCompactButtonItem(viewModel) }
            scope.item { PreviewLambdas.lambda11.invoke(this, currentComposer, 0) }
            scope.item { k3_2(itemKey, viewModel, tracksState, albumState, selectedState)(this, currentComposer, 0) }
        }
    }
}
