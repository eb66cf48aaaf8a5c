package app.ui

import androidx.compose.runtime.State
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
    /**
     * Always emits the same eight items in a fixed order. The state values are passed on but not
     * read here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ScalingLazyListScope) {
        scope.item(content = EqualizerItemContent2(itemKey, viewModel, headerState, 0))
        scope.item(content = EqualizerItemContent2(itemKey, viewModel, tracksState, 2))
        scope.item(content = EqualizerItemContent2(itemKey, viewModel, tracksState, 8))
        // Each header sits right before its option row, so reordering must move each pair
        // together.
        scope.item(content = ComposableCache.firstOptionHeaderItem)
        scope.item(content = SettingsOptionItem(viewModel, tracksState, albumState, 0))
        scope.item(content = ComposableCache.secondOptionHeaderItem)
        scope.item(content = SettingsOptionItem(viewModel, tracksState, albumState, 1))
        scope.item(content = EqualizerItemContent(itemKey, viewModel))
    }
}
