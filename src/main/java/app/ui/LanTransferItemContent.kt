/*
 * Shows one LAN device as two stacked texts: its name, with a tick appended when checked, and its
 * host in small grey type.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Text
import app.lan.LanPeer

/** 设备行渲染（设备名 + 主机地址） */
internal class LanTransferItemContent(
    val device: LanPeer,
    val checked: Boolean,
) {
    @Composable
    fun ColumnScope.Content() {
        // Only the name line is capped to one line with an ellipsis. The host line can wrap.
        Text(
            "${device.peerName}${if (checked) " ✓" else ""}",
            fontSize = 11.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            device.host,
            fontSize = 8.sp,
            color = ComposeColor.Gray,
        )
    }
}
