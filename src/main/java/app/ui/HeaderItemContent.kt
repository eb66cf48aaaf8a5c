/*
 * Draws one header row for a Wear scaling lazy list and picks its layout from the integer kind.
 * Kind 0 draws a filled button with fixed colours. Every other value draws a back arrow and a
 * short label. Each layout has one tap target, and every tap target calls the same onBackClick
 * supplied by the caller.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Button
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.Text

/** 列表 header item 的三种样式（自定义专辑管理页按钮 / 传歌 / 一起听） */
internal class HeaderItemContent(
    private val kind: Int,
    private val onBackClick: () -> Unit,
) {
    @Composable
    fun androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope.Content() {
        // Only 0 and 1 are matched explicitly, so any other value, including negatives, falls to
        // the else branch and draws the third layout.
        when (kind) {
            // The whole button is the tap target, and its colours are fixed here instead of coming
            // from the theme.
            0 -> Button(
                onClick = onBackClick,
                modifier = Modifier.padding(vertical = 8.dp),
                colors = androidx.wear.compose.material3.ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF2A2D36),
                    contentColor = Color.White,
                ),
            ) {
                Text(text = "正在校准…", fontSize = 14.sp)
            }

            // Only the 18dp icon is clickable here, so taps on the label or on the rest of the row
            // do nothing.
            1 -> Row(
                modifier = Modifier.padding(bottom = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
            ) {
                Icon(
                    // RTL 下自动镜像
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "返回",
                    modifier = Modifier
                        .size(18.dp)
                        .clickable { onBackClick() },
                    tint = Color.White,
                )
                Text(text = "传歌", color = Color.White, fontSize = 13.sp)
            }

            else -> Row(
                modifier = Modifier.padding(bottom = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
            ) {
                // This icon is identical to the one in kind 1, so change both together to keep the
                // two headers looking alike.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "返回",
                    modifier = Modifier
                        .size(18.dp)
                        .clickable { onBackClick() },
                    tint = Color.White,
                )
                Text(text = "一起听", color = Color.White, fontSize = 13.sp)
            }
        }
    }
}
