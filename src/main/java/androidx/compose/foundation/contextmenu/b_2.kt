/*
 * Holds a set of small composable UI fragments (labels, icons, spacers, list headers and hint
 * texts) behind one Function3 object, with the fragment chosen by the integer b fixed at
 * construction. The caller passes the layout scope, the Composer and the change flags as untyped
 * arguments. invoke picks the branch for b, casts the scope to the type that branch's body needs,
 * and hands all three to runContent. runContent runs the body in the caller's composition.
 */
package androidx.compose.foundation.contextmenu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.ListHeader
import androidx.wear.compose.material3.Text
import app.ui.CategoryListLambdas
import app.ui.CoverToolLambdas
import app.ui.themeColor

/**
 * Shared three-argument function whose behavior is selected by [b]; any index past the
 * listed ones runs the last composable body.
 */
class b_2(
    val b: Int
) : Function3<Any?, Any?, Any?, Any?> {
    
    /**
     * p1 is the receiver scope, p2 the Composer and p3 the Int change flags. Each branch casts p1
     * to RowScope, ColumnScope or ScalingLazyListItemScope, so passing the wrong scope for a given
     * b throws ClassCastException before anything is composed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only 9 through 28 have their own branches. For example, b = 15 builds an icon-plus-label
        // row, while b = 3 or b = 40 both fall through to the final "完成" label.
        return when (b) {
            9 -> runContent(p1 as RowScope, p2, p3) {
                Text("不同意并退出", fontSize = 11.sp)
            }
            10 -> runContent(p1 as ScalingLazyListItemScope, p2, p3) {
                Spacer(Modifier.height(10.dp))
            }
            11 -> runContent(p1 as RowScope, p2, p3) {
                Icon(Icons.Filled.Edit, "编辑自定义专辑")
            }
            12 -> runContent(p1 as ScalingLazyListItemScope, p2, p3) {
                Spacer(Modifier.height(10.dp))
            }
            13 -> runContent(p1 as RowScope, p2, p3) {
                Text("归类")
            }
            14 -> runContent(p1 as ScalingLazyListItemScope, p2, p3) {
                // The header body is not built here. It comes from a lambda held in
                // CategoryListLambdas, and branches 18 and 24 do the same with CoverToolLambdas.
                ListHeader(content = CategoryListLambdas.headerContent)
            }
            15 -> runContent(p1 as RowScope, p2, p3) {
                // The icon is 16dp, followed by a 4dp gap before the 11sp label. Inside RowScope
                // these three sit side by side as one button-sized row.
                Icon(Icons.Filled.Add, null, Modifier.size(16.dp))
                Spacer(Modifier.width(4.dp))
                Text("新增类别", fontSize = 11.sp)
            }
            16 -> runContent(p1 as ScalingLazyListItemScope, p2, p3) {
                Spacer(Modifier.height(8.dp))
            }
            17 -> runContent(p1 as RowScope, p2, p3) {
                Text("批量封面")
            }
            18 -> runContent(p1 as ScalingLazyListItemScope, p2, p3) {
                ListHeader(content = CoverToolLambdas.batchHeaderContent)
            }
            // This is the only branch that uses ColumnScope, so its title and its 8sp gray
            // explanation stack vertically instead of sitting in a row.
            19 -> runContent(p1 as ColumnScope, p2, p3) {
                Text("多选图片 · 自动匹配", fontSize = 11.sp)
                Text(
                    "在文件管理器勾选图片 → 歌名/文件名与图片名重合 ≥3 字符即判定为对应封面",
                    color = Color.Gray,
                    fontSize = 8.sp
                )
            }
            20 -> runContent(p1 as ScalingLazyListItemScope, p2, p3) {
                Text("正在读取图片并匹配…", color = Color.Gray, fontSize = 10.sp, textAlign = TextAlign.Center)
            }
            21 -> runContent(p1 as ScalingLazyListItemScope, p2, p3) {
                Text("点 × 移除该对；确认后点「全部写入」", modifier = Modifier.fillMaxWidth(), color = Color.Gray, fontSize = 8.sp, textAlign = TextAlign.Center)
            }
            22 -> runContent(p1 as RowScope, p2, p3) {
                Text("重新选择图片", fontSize = 11.sp)
            }
            23 -> runContent(p1 as RowScope, p2, p3) {
                Text("单曲写入 · 点击替换/添加封面")
            }
            24 -> runContent(p1 as ScalingLazyListItemScope, p2, p3) {
                ListHeader(content = CoverToolLambdas.singleTrackHeaderContent)
            }
            25 -> runContent(p1 as ScalingLazyListItemScope, p2, p3) {
                Spacer(Modifier.height(8.dp))
            }
            26 -> runContent(p1 as ScalingLazyListItemScope, p2, p3) {
                // themeColor() is called inside the composable body, so the title color is read
                // from the current composition each time this fragment recomposes.
                Text("自定义专辑", color = themeColor(), fontSize = 14.sp)
                Text("出现在专辑流中，可增删歌 / 换封面 / 排序", color = Color.Gray, fontSize = 9.sp)
            }
            27 -> runContent(p1 as ScalingLazyListItemScope, p2, p3) {
                // The embedded newline splits the empty-state message into two centered lines,
                // with 8dp of vertical padding above and below.
                Text("还没有自定义专辑\n在上方输入名字创建一个", modifier = Modifier.padding(vertical = 8.dp), color = Color.Gray, fontSize = 10.sp, textAlign = TextAlign.Center)
            }
            28 -> runContent(p1 as RowScope, p2, p3) {
                Text("返回设置", fontSize = 11.sp)
            }
            else -> runContent(p1 as RowScope, p2, p3) {
                // Any b below 9 or above 28 lands here and shows this 10sp label in a RowScope.
                Text("完成", fontSize = 10.sp)
            }
        }
    }

    // Composer and change flags arrive untyped; cast them and run the composable body on its scope.
    @Suppress("UNCHECKED_CAST")
    private fun <S> runContent(scope: S, composer: Any?, changed: Any?, content: @Composable S.() -> Unit): Any? {
        (content as (S, Composer, Int) -> Unit).invoke(scope, composer as Composer, changed as Int)
        // The composable body returns nothing, so Unit is returned to satisfy Function3's Any?
        // result for every branch.
        return Unit
    }
}
