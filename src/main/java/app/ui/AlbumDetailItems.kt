package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope

/** The album detail list's fixed rows (ScalingListBuilder kind 0): room above the cover and below the last track. */
object AlbumDetailItems {
    val topItem: @Composable ScalingLazyListItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }
    val bottomItem: @Composable ScalingLazyListItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}

/** `items(count, content = …)` as the list builders call it. */
fun ScalingLazyListScope.items(count: Int, content: @Composable ScalingLazyListItemScope.(Int) -> Unit) =
    items(count, itemContent = content)

/** Draws the album detail's track row [index] (TrackListContent mode 0, which reads no receiver). */
@Composable
operator fun TrackListContent.invoke(index: Int) {
    invoke(null, index, currentComposer, 0)
}
