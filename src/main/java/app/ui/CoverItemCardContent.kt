/*
 * Draws one row of a track-to-cover pairing list. The left side shows the track title and the
 * matched image's name with a character count, and the right side holds a small close icon that
 * removes the pair. Display data comes from the TrackImageHolder passed in. Removal goes through
 * the shared MutableState list together with the row's position, so itemIndex must still match the
 * pair's place in coverItems when the icon is tapped. Content has to be called from a ColumnScope.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.Text

class CoverItemCardContent(
    private val itemIndex: Int,
    private val coverItem: TrackImageHolder,
    private val coverItems: MutableState<List<TrackImageHolder>>
) {
    @Composable
    fun ColumnScope.Content() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // 左侧：歌曲名 + 图片名
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both texts are held to one line, so long titles or names do not grow the row's
                // height.
                Text("🎵 ${coverItem.track.title}", fontSize = 11.sp, maxLines = 1)
                // The gray subtitle shows the image name and coverItem.index, which the UI text
                // labels as the number of overlapping characters.
                Text("🖼 ${coverItem.image.`$name`}（重合 ${coverItem.index} 字符）", color = Color.Gray, fontSize = 8.sp, maxLines = 1)
            }

            // 右侧：删除按钮
            val onRemove = remember(itemIndex) {
                // The action is remembered with only itemIndex as key, so it keeps the coverItems
                // state captured on first composition and is rebuilt only when the row's position
                // changes.
                ItemRemoveAction(coverItems, itemIndex, 0)
            }
            // Clipping to a circle shapes the clickable area inside the 16 dp icon, and the
            // remembered action is cast to the click callback type.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = "移除该对",
                modifier = Modifier
                    .size(16.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onRemove as () -> Unit),
                tint = Color.Gray
            )
        }
    }
}
