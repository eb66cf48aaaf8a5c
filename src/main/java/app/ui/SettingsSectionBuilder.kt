/*
 * Fills a scaling lazy list with a fixed settings section of eight items in a set order: three
 * option items, two band items each preceded by a preview item, and a color input at the end. No
 * step depends on state values, so every build adds the same items.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import app.media.PlayerViewModel

/**
 * 可折叠分组的列表内容
 */
class SettingsSectionBuilder(
    private val itemKey: Long,
    private val viewModel: PlayerViewModel,
    private val headerState: State<out Any?>,
    private val tracksState: State<out Any?>,
    private val albumState: State<out Any?>
) : (ScalingLazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ScalingLazyListScope) {
        // itemKey is reinterpreted as a packed Color value and passed to each option item and to
        // the color input.
        scope.item { SettingsOptionItem(Color(itemKey.toULong()), viewModel, headerState as State<Any>, 0)(this) }
        // The tracks state drives two option items, with kinds 2 and 8, each cast to a non-null
        // State.
        scope.item { SettingsOptionItem(Color(itemKey.toULong()), viewModel, tracksState as State<Any>, 2)(this) }
        scope.item { SettingsOptionItem(Color(itemKey.toULong()), viewModel, tracksState as State<Any>, 8)(this) }
        scope.item { PreviewLambdas.lambda15.invoke(this, currentComposer, 0) }
        scope.item { EqualizerBandItem(viewModel, tracksState, albumState, 0)(this, currentComposer, 0) }
        scope.item { PreviewLambdas.lambda16.invoke(this, currentComposer, 0) }
        scope.item { EqualizerBandItem(viewModel, tracksState, albumState, 1)(this, currentComposer, 0) }
        // The change handler is remembered against viewModel, so it survives recomposition of this
        // item.
        scope.item { HexColorInput(Color(itemKey.toULong()), remember(viewModel) { SettingChangeHandler(viewModel, 6) }) }
    }
}
