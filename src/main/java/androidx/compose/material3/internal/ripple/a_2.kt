package androidx.compose.material3.internal.ripple

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import app.media.PlayerViewModel
import app.ui.SettingsOptionItem

/**
 * The app's own list lambda, written from its one caller (ScalingListContent's "播放器外观" section): the
 * SettingsOptionItem kinds that nothing else builds, 3 to 7 (progress style, ring radius, ring
 * stroke, lyric offset, lyric dim), one item a state.
 */
class a_2(
    private val color: Long,
    private val viewModel: PlayerViewModel,
    private val style: State<*>,
    private val radius: State<*>,
    private val stroke: State<*>,
    private val offset: State<*>,
    private val dim: State<*>
) : (ScalingLazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ScalingLazyListScope) {
        listOf(style, radius, stroke, offset, dim).forEachIndexed { i, state ->
            scope.item { SettingsOptionItem(Color(color.toULong()), viewModel, state as State<Any>, 3 + i)(this) }
        }
    }
}
