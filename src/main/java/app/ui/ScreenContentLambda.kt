/*
 * Draws one of several small pieces of watch UI, chosen by kind, and casts state.value to the type
 * that kind expects. Kinds 0 to 3 expect a list, and kind 2 reads it through kind 1. Kinds 4 and 5
 * expect a Boolean, and kind 6 passes state to its click handler. Any other kind expects a Number.
 * A state holding another type makes the cast throw ClassCastException.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.ListHeader

// 多个界面共用的可组合内容，kind 决定显示哪一段
class ScreenContentLambda(val state: androidx.compose.runtime.MutableState<*>, val kind: Int) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val vals = state.value as List<*>
                androidx.wear.compose.material3.Text(text = "全部写入（${vals.size}）", fontSize = 11.sp)
            }
            1 -> {
                val list = state.value as List<*>
                androidx.wear.compose.material3.Text(text = "匹配结果（${list.size} 对）")
            }
            2 -> {
                // Builds a second instance with kind 1 on the same state and invokes it inside the
                // header, so the header shows the match-count text.
                ListHeader { ScreenContentLambda(state, 1)(this) }
            }
            3 -> {
                val size = (state.value as List<*>).size
                androidx.wear.compose.material3.Text(text = "未匹配图片 $size 张（不会写入）", modifier = Modifier.fillMaxWidth(), color = Color.Gray, fontSize = 8.sp, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
            }
            4 -> {
                androidx.wear.compose.material3.Text(text = if (state.value as Boolean) "收起曲库" else "添加歌曲", fontSize = 10.sp)
            }
            5 -> {
                androidx.wear.compose.material3.Text(text = if (state.value as Boolean) "用到的开源项目 ▲" else "用到的开源项目 ▼", fontSize = 11.sp)
                androidx.wear.compose.material3.Text(text = "共 ${OpenSourceLicenses.licenses.size} 项", fontSize = 9.sp)
            }
            6 -> {
                // With no keys, remember builds the click handler once at this position and reuses
                // it on every recomposition.
                val onCardClick = remember { androidx.compose.foundation.text.contextmenu.provider.c_2(state, 20) }
                androidx.wear.compose.material3.Card(onClick = onCardClick, modifier = Modifier.fillMaxWidth(0.92f), shape = androidx.compose.foundation.shape.RoundedCornerShape(50), colors = androidx.wear.compose.material3.CardDefaults.cardColors(containerColor = Color(0xF20B0B0E), contentColor = Color.White), content = { PreviewLambdas.lambda25.invoke(this, currentComposer, 0) })
            }
            else -> {
                // Only a value of 0 picks the player label; any other number, such as 1 or 2.7
                // (toInt gives 2), picks the lyrics label.
                val label = if ((state.value as Number).toInt() == 0) "播放器" else "歌词"
                androidx.wear.compose.material3.Text(text = "${label}主题", color = Color.Gray, fontSize = 10.sp)
            }
        }
    }
}
