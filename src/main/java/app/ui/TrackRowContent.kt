/*
 * Draws one playlist row inside a column: a fixed-width index, a title and artist block that takes
 * the remaining width, and an optional trailing icon. The title and the play icon use the accent
 * colour only for the current track. When a track is both current and a favourite, the play icon
 * wins, because the when stops at its first true branch.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.Text
import app.media.AccentColor
import app.media.Track

/**
 * 歌曲行内容：序号、标题/歌手，正在播放时显示播放图标，否则已收藏时显示收藏图标
 */
@Composable
fun ColumnScope.TrackRowContent(index: Int, isCurrent: Boolean, isFavorite: Boolean, track: Track) {
    // Vertical centring keeps the small index and the icon lined up against the two-line text
    // block.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 14 dp width keeps titles aligned across rows whatever the index's digit count;
        // the index is shown exactly as passed, with no offset added.
        Text(
            text = index.toString(),
            modifier = Modifier.width(14.dp),
            fontSize = 9.sp,
            color = Color.Gray,
        )
        // Weight 1 inside the Row gives this column all the width left after the index and icon,
        // so long text ellipsizes instead of pushing the icon out of the row.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = track.title,
                fontSize = 11.sp,
                color = if (isCurrent) Color(AccentColor.current.value) else Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = track.artist,
                fontSize = 9.sp,
                color = Color.Gray,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        when {
            // When the track is neither current nor a favourite, no icon is drawn and the text
            // column gets the full remaining width.
            isCurrent -> {
                Icon(
                    imageVector = Icons.Filled.PlayArrow,
                    contentDescription = "正在播放",
                    modifier = Modifier.size(13.dp),
                    tint = Color(AccentColor.current.value),
                )
            }
            isFavorite -> {
                Icon(
                    imageVector = Icons.Filled.Favorite,
                    contentDescription = "已收藏",
                    modifier = Modifier.size(12.dp),
                    tint = Color(0xFFFF5A7A),
                )
            }
        }
    }
}
