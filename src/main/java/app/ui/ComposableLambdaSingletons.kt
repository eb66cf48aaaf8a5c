/*
 * Holds fixed Compose UI pieces as composable lambdas, each built once when the class is
 * instantiated and exposed through @JvmField as a plain field with no getter. The receiver type
 * decides where each piece can be used: ScalingLazyListItemScope lambdas go in Wear scaling lists,
 * RowScope lambdas fill row slots such as button content, and ColumnScope lambdas fill card
 * bodies. No field holds mutable state, and the three menu-indicator lambdas ignore their
 * ButtonGroupMenuState argument.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ButtonGroupMenuState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.Text

@Suppress("ktlint:standard:function-naming")
class ComposableLambdaSingletons {
    // Player screen menu indicators that draw nothing
    @JvmField
    val firstPlayerMenuIndicator: @Composable (ButtonGroupMenuState) -> Unit = { }

    @JvmField
    val secondPlayerMenuIndicator: @Composable (ButtonGroupMenuState) -> Unit = { }

    @JvmField
    val thirdPlayerMenuIndicator: @Composable (ButtonGroupMenuState) -> Unit = { }

    /**
     * Empty-state item for the stats list: the embedded newline splits the hint into two centered
     * lines, and 10.dp of vertical padding keeps it clear of neighbouring items.
     */
    @JvmField
    val searchStatsEmptyHint: @Composable ScalingLazyListItemScope.() -> Unit = {
        Text(
            "还没有听歌数据\n播放音乐后这里会出现排行",
            modifier = Modifier.padding(vertical = 10.dp),
            color = Color.Gray,
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Adds 14.dp of vertical space as its own list item; the stats list gap is larger than the
     * 10.dp theme and 8.dp track list gaps.
     */
    @JvmField
    val searchStatsSpacer: @Composable ScalingLazyListItemScope.() -> Unit = {
        Spacer(Modifier.height(14.dp))
    }

    /**
     * The RowScope receiver restricts this label to row-style slots such as button content; it
     * matches the lyrics label at 10.sp.
     */
    @JvmField
    val playerUiButtonLabel: @Composable RowScope.() -> Unit = {
        Text("播放器UI", fontSize = 10.sp)
    }

    @JvmField
    val lyricsButtonLabel: @Composable RowScope.() -> Unit = {
        Text("歌词", fontSize = 10.sp)
    }

    /**
     * Card body laid out as one full-width row, vertically centered: an icon, an 8.dp gap, then a
     * title stacked over a subtitle.
     */
    @JvmField
    val importThemeCardContent: @Composable ColumnScope.() -> Unit = {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null content description marks the icon as decorative, so the text beside it
            // carries the meaning.
            Icon(
                Icons.Filled.Add,
                null,
                Modifier.size(18.dp),
            )
            Spacer(Modifier.width(8.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text("导入主题文件", fontSize = 11.sp)
                // Gray at 8.sp, smaller than the 11.sp title, so it reads as secondary detail.
                Text(
                    "从文件管理器选 .json（可多选）",
                    color = Color.Gray,
                    fontSize = 8.sp,
                )
            }
        }
    }

    /**
     * fillMaxWidth is what lets the centered alignment span the whole list width instead of only
     * the text's own width.
     */
    @JvmField
    val noThemesHint: @Composable ScalingLazyListItemScope.() -> Unit = {
        Text(
            "还没有主题\n点上方导入，或按手册制作 .json 文件",
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            color = Color.Gray,
            fontSize = 9.sp,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Uses the same full width plus center pairing, so the label sits in the middle of the card.
     */
    @JvmField
    val restoreDefaultThemeCardContent: @Composable ColumnScope.() -> Unit = {
        Text(
            "恢复默认主题",
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
        )
    }

    @JvmField
    val themeListSpacer: @Composable ScalingLazyListItemScope.() -> Unit = {
        Spacer(
            Modifier.height(10.dp),
        )
    }

    /**
     * At 11.sp, this is larger than the 10.sp player UI and lyrics labels.
     */
    @JvmField
    val backButtonLabel: @Composable RowScope.() -> Unit = {
        Text("返回", fontSize = 11.sp)
    }

    /**
     * Track list gap of 8.dp, the smallest of the three list spacers.
     */
    @JvmField
    val trackListSpacer: @Composable ScalingLazyListItemScope.() -> Unit = {
        Spacer(
            Modifier.height(8.dp),
        )
    }

    /**
     * A single gray 10.sp text used as header row content.
     */
    @JvmField
    val sourceHeaderContent: @Composable RowScope.() -> Unit = {
        Text("选择音源（在 设置→音源 里增删）", color = Color.Gray, fontSize = 10.sp)
    }
}
