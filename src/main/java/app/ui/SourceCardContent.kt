/*
 * Shows one music source inside a card as a row, with its name and base URL stacked on the left
 * and a delete label on the right. The caller runs the invoke extension in the card's ColumnScope.
 * A tap on the delete label runs a callback built from the view model and this card's index.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Text
import app.media.MusicSource
import app.media.PlayerViewModel

/** Card content for one source: name and URL on the left, a delete action on the right. */
class SourceCardContent(
    val viewModel: PlayerViewModel,
    val index: Int,
    val source: MusicSource,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        val rowModifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 6.dp)
        Row(
            rowModifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the two texts all the width left after the delete label, so the
            // label stays at the right edge. Long names or URLs are cut to one line.
            Column(Modifier.weight(1f)) {
                Text(source.displayName, fontSize = 11.sp, maxLines = 1)
                Text(source.baseUrl, color = Color.Gray, fontSize = 8.sp, maxLines = 1)
            }
            // Keyed on viewModel and index, so if this card moves to another index the callback is
            // rebuilt with the new one; source is not a key.
            val onDelete = remember(viewModel, index) { DeleteSourceCallback(viewModel, index, 0) }
            Text(
                "删除",
                Modifier.clickable(onClick = onDelete)
                    .padding(horizontal = 6.dp, vertical = 4.dp),
                color = Color(0xFFFF8A9A),
                fontSize = 10.sp
            )
        }
    }
}
