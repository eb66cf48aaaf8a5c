/*
 * Draws one of two screen contents chosen by kind: an action button for kind 0, or a full-screen
 * album cover flow for any other kind. The handlers created here receive visibleState and
 * selectedAlbum, so clicks and album picks write back into the state the caller holds.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.wear.compose.material3.Button
import app.media.Album
import app.media.PlayerViewModel

class ScreenContentLambda2(
    private val viewModel: PlayerViewModel,
    private val visibleState: MutableState<Boolean>,
    private val selectedAlbum: MutableState<Album?>,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // Keyed on viewModel, so the handler is rebuilt only when a different view model
                // is passed in.
                val handler = remember(viewModel) {
                    CategoryActionLambda(viewModel, visibleState as MutableState<Any?>, selectedAlbum as MutableState<Any?>, 1)
                }
                // The button takes 72% of the available width, with 4dp of vertical padding.
                Button(
                    onClick = handler as () -> Unit,
                    modifier = Modifier.fillMaxWidth(0.72f).padding(vertical = 4.dp),
                    content = { androidx.wear.compose.material3.Text("写入 ${(visibleState.value as List<*>).size} 个封面") }
                )
            }
            else -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // Created once and kept across recompositions, because remember has no keys.
                    val handler1 = remember { StateSetterAction(visibleState, 16) }
                    val handler2 = remember {
                        { album: Album -> selectedAlbum.value = album }
                    }
                    // Scrolling is allowed only while visibleState is true and no album is
                    // selected. Once an album is picked, canScroll becomes false.
                    val canScroll = visibleState.value && selectedAlbum.value == null
                    CoverFlowUi.albumCoverFlow(viewModel, Modifier.fillMaxSize(), 0f, handler1 as () -> Unit, handler2, canScroll)
                }
            }
        }
    }
}
