/*
 * Draws one selectable track row: a check or close icon, the title and artist, and, for a selected
 * track, its 1-based position in playOrder. Selection comes from the constructor flag, but the
 * number is read from the live list, so reordering playOrder renumbers the selected rows.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.Text
import app.media.Track

internal class TrackItemContent(
    private val selected: Boolean,
    private val playOrder: SnapshotStateList<Long?>,
    private val track: Track
) {
    @Composable
    operator fun invoke(p1: ColumnScope) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A selected row gets a check in the accent color, and an unselected row gets a close
            // icon in a fixed dimmer color.
            Icon(
                imageVector = if (selected) Icons.Filled.Check else Icons.Filled.Close,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = if (selected) ListenAccent else Color(0x44FFFFFF)
            )
            Spacer(modifier = Modifier.width(6.dp))
            // Weight 1f gives the text column all the leftover width, which pushes the order
            // number to the end of the row; long text is cut with an ellipsis.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = track.title, fontSize = 10.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(text = track.artist, fontSize = 8.sp, color = androidx.compose.ui.graphics.Color.Gray, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            if (selected) {
                // indexOf is 0-based, so a track at index 2 shows 3. An absent id gives -1, so the
                // label reads 0.
                val order = playOrder.indexOf(track.trackId) + 1
                Text(text = order.toString(), fontSize = 9.sp, color = ListenAccent)
            }
        }
    }
}
