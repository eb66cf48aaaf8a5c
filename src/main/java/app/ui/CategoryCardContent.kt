/*
 * Draws one category row whose look depends on the constructor values: the name is shown in the
 * accent colour when selected, a smaller subtitle line is chosen by mode and assignment, and a
 * trailing icon is picked by the same flags. All state comes in through the constructor, so the
 * row holds nothing between compositions and only redraws from new values.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.LibraryMusic
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.Text
import app.media.Category

/** 分类卡内容：名称（选中态强调色）+ 歌曲数；右侧标记（指派状态 √ / ♥ / ♪） */
internal class CategoryCardContent(
    val kind: SelectionMode,
    val assigned: Boolean,
    val accentColor: ComposeColor,
    val item: Category,
    val selected: Boolean,
    val count: Int,
) {
    @Composable
    fun ColumnScope.Content() {
        androidx.compose.foundation.layout.Row(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
        ) {
            // The weight(1f) column takes all width the icon does not use, so the icon always sits
            // at the right edge and long names squeeze only the text.
            androidx.compose.foundation.layout.Column(
                modifier = androidx.compose.ui.Modifier.weight(1f),
            ) {
                Text(
                    item.name,
                    fontSize = 13.sp,
                    color = if (selected) accentColor else ComposeColor.White,
                )
                // In ASSIGN mode the subtitle says whether the track is already in this category.
                // Every other mode shows built-in versus custom origin instead. For example, count
                // 5 with assigned true gives "已在其中 · 5 首".
                val line = if (kind == SelectionMode.ASSIGN) {
                    if (assigned) "已在其中 · $count 首" else "${count} 首"
                } else {
                    (if (item.isFavoriteBased) "内置" else "自定义") + " · ${count} 首"
                }
                // The colour follows assigned alone, so an assigned row is tinted with the accent
                // colour even outside ASSIGN mode.
                Text(line, fontSize = 9.sp,
                    color = if (assigned) accentColor else ComposeColor.Gray)
            }

            // The icons are checked in order. The check mark wins only in ASSIGN mode with
            // assigned true. Otherwise the id "fav" gets the heart, and everything else gets the
            // grey music note. The heart is keyed on categoryId, not on isFavoriteBased.
            if (kind == SelectionMode.ASSIGN && assigned) {
                // Only the check mark has a content description, because it is the one icon that
                // carries state. The other two icons are decorative and pass null.
                Icon(Icons.Filled.Check, contentDescription = "已在其中",
                    modifier = Modifier.size(16.dp),
                    tint = accentColor)
            } else if (item.id == "fav") {
                Icon(Icons.Filled.Favorite, contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = accentColor)
            } else {
                Icon(Icons.Filled.LibraryMusic, contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = ComposeColor.Gray)
            }
        }
    }
}
