package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Text
import app.media.Track

/** Card content for one track: an optional "n. " position prefix with the title, then the artist. */
internal fun TrackCardContent(
    showCount: Boolean,
    list: SnapshotStateList<Long>,
    track: Track
): @Composable ColumnScope.() -> Unit = {
    val prefix = if (showCount) {
        (list.indexOf(track.trackId) + 1).toString() + ". "
    } else ""
    Text(
        text = prefix + track.title,
        fontSize = 11.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
    Text(
        text = track.artist,
        color = Color.Gray,
        fontSize = 8.sp,
        maxLines = 1
    )
}
