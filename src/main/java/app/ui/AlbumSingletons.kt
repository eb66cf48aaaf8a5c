/*
 * Each list row's content is held once as a composable lambda, so the list builder can pass the
 * same values on every composition.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.ListHeader
import androidx.wear.compose.material3.Text

/** The fixed rows of the custom-album list (ScalingColumnContent type 0); the hints and spacer are ComposeLambdaHolder's. */
object AlbumSingletons {
    val titleItem: @Composable ScalingLazyListItemScope.() -> Unit = { ListHeader { Text("自定义专辑", fontSize = 13.sp) } }
    val emptyItem: @Composable ScalingLazyListItemScope.() -> Unit = {
        Text("还没有自定义专辑", Modifier.fillMaxWidth().padding(12.dp), color = Color.Gray, fontSize = 10.sp, textAlign = TextAlign.Center)
    }
    /**
     * This row and the three below it create a new ComposeLambdaHolder with its own kind number
     * each time they compose. They call it with this item scope and a changed flag of 0, so the
     * holder works out recomposition itself.
     */
    val selectedHeader: @Composable ScalingLazyListItemScope.() -> Unit = { ComposeLambdaHolder(0)(this, currentComposer, 0) }
    val tracksHeader: @Composable ScalingLazyListItemScope.() -> Unit = { ComposeLambdaHolder(1)(this, currentComposer, 0) }
    val emptyTracksItem: @Composable ScalingLazyListItemScope.() -> Unit = { ComposeLambdaHolder(5)(this, currentComposer, 0) }
    val footerItem: @Composable ScalingLazyListItemScope.() -> Unit = { ComposeLambdaHolder(6)(this, currentComposer, 0) }
}
