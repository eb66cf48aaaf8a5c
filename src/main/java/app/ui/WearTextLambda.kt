/*
 * Composable text for the song-selection screen whose wording depends on the size of a snapshot
 * list. Reading that size during composition makes the text recompose as items are added or
 * removed. The scope argument is accepted but never read.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.ListHeader
import androidx.wear.compose.material3.Text
import app.media.Track

/** 按 kind 显示与已选歌曲数量相关的文字：0 发送按钮，1 选歌标题栏，2 标题文字，其余为一起听按钮 */
class WearTextLambda(
    private val items: SnapshotStateList<*>,
    private val kind: Int,
) {

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // An empty list shows the bare label; otherwise the count is appended, so 3 selected
            // items give the label followed by 3.
            0 -> {
                Text(
                    text = if (items.isEmpty()) "发送" else "发送（" + items.size + " 首）",
                    fontSize = 12.sp,
                )
            }
            1 -> {
                // Kind 1 nests a kind 2 instance in the header slot, and both share the same list,
                // so the header text follows its size.
                ListHeader {
                    WearTextLambda(items, 2).invoke(this)
                }
            }
            2 -> {
                Text(
                    text = "选歌（已选 " + items.size + " 首，按点击顺序）",
                    fontSize = 11.sp,
                )
            }
            else -> {
                // Every kind other than 0, 1 and 2 falls here, with the same empty and non-empty
                // rule as kind 0.
                Text(
                    text = if (items.isEmpty()) "开始一起听" else "开始一起听（" + items.size + " 首）",
                    fontSize = 11.sp,
                )
            }
        }
    }
}
