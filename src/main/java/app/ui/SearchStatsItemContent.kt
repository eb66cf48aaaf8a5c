/*
 * Draws one row of the search statistics list for statsQueue[index]. The row is highlighted when
 * the track's position in the displayed queue equals the current index. Tapping the row plays the
 * track at that position.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.Text
import app.media.PlayerViewModel
import app.media.Track

@Composable
fun ScalingLazyListItemScope.SearchStatsItemContent(
    index: Int,
    statsQueue: List<Track>,
    viewModel: PlayerViewModel,
    displayQueueState: State<List<Track>>,
    currentIndexState: State<Int>,
    accent: Color,
) {
    val track = statsQueue[index]
    // indexOf finds the first equal track and returns -1 when the track is not in the queue.
    val queueIndex = displayQueueState.value.indexOf(track)
    val isCurrentItem = queueIndex == currentIndexState.value
    Row(
        modifier = Modifier.fillMaxWidth().clickable {
            viewModel.playAt(
                index = displayQueueState.value.indexOf(track),
            )
        }.padding(horizontal = 12.dp, vertical = 3.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Filled.MusicNote,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = if (isCurrentItem) accent else Color.Gray,
        )
        Spacer(Modifier.width(6.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                track.title,
                color = if (isCurrentItem) accent else Color.White,
                fontSize = 11.sp,
                maxLines = 1,
            )
            // The second line shows artist and album separated by a dot, cut to one line.
            Text(
                "${track.artist} · ${track.album}",
                color = Color.Gray,
                fontSize = 9.sp,
                maxLines = 1,
            )
        }
    }
}
