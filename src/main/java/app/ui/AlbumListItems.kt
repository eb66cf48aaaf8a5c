package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.CompactButton
import androidx.wear.compose.material3.Text
import app.media.PlayerViewModel

/** Rows of the custom-album list (ScalingColumnContent type 0). */

/** Kind 0: the new-album row over the album list; [name] holds the typed name. */
class SelectionHeaderItem(private val viewModel: PlayerViewModel, private val name: MutableState<*>, private val kind: Int) : (ScalingLazyListItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ScalingLazyListItemScope, composer: Composer, changed: Int) {
        (@Composable { with(scope) { NewAlbumRow(viewModel, name as MutableState<String>) } } as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** Kind 0: the back button at the end of the album list. */
class ActionButtonItem(private val kind: Int, private val onClick: Function0<*>) : (ScalingLazyListItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: ScalingLazyListItemScope, composer: Composer, changed: Int) {
        (@Composable { CompactButton(onClick = { onClick() }) { Text("返回", fontSize = 11.sp) } } as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** Kind 3: the button that shows or hides the library under an open album ([shown] flips; its label is ScreenContentLambda kind 4's). */
class StateToggleItem(private val kind: Int, private val shown: MutableState<*>, private val selected: MutableState<*>) : (ScalingLazyListItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ScalingLazyListItemScope, composer: Composer, changed: Int) {
        (@Composable {
            val state = shown as MutableState<Boolean>
            CompactButton(onClick = { state.value = !state.value }, Modifier.fillMaxWidth(0.8f)) { ScreenContentLambda(state, 4)(this) }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
