/*
 * Adds one row per transfer to a scaling list, each showing a direction-and-file-name title. Below
 * the title is a progress bar, an indeterminate label or a final status line. A finished transfer
 * starts a 600 ms effect that asks LanManager to drop it, so done rows show their result briefly
 * and then disappear once the shared transfer list updates.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import androidx.wear.compose.foundation.lazy.items
import androidx.wear.compose.material3.Text
import kotlinx.coroutines.delay
import app.lan.LanManager
import app.lan.TransferState

/**
 * 渲染逻辑：传输项内容组件。
 */
internal fun ScalingLazyListScope.transferItemContent(items: List<TransferState>) {
    // No key is given, so rows are matched to transfers by position in the list.
    this.items(items) { transfer ->
        if (transfer.isDone) {
            // Keyed on the transfer id, so recomposition does not restart the timer. If the item
            // leaves composition within 600 ms, the finished transfer stays in the list.
            LaunchedEffect(transfer.transferId) {
                delay(600)
                LanManager.removeTransfer(transfer.transferId)
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The label is "send" for outgoing transfers and "receive" otherwise.
            val directionText = if (transfer.isSending) "发送" else "接收"
            val titleText = "$directionText《${transfer.fileName}》"
            Text(
                text = titleText,
                fontSize = 10.sp,
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            if (!transfer.isDone) {
                val total = transfer.totalBytes
                // The ratio is clamped to 0..1, so 512 of 2048 bytes gives 0.25 and an overshoot
                // such as 3000 of 2048 shows 1. A total of zero or below gives null.
                val progress = if (total > 0L) {
                    (transfer.transferred.toFloat() / total.toFloat()).coerceIn(0f, 1f)
                } else {
                    null
                }
                if (progress != null) {
                    TransferProgressRow(
                        progress = progress,
                        received = transfer.transferred,
                        total = transfer.totalBytes
                    )
                } else {
                    // Shown while the total size is unknown, in place of a bar.
                    Text(
                        text = "传输中…",
                        fontSize = 9.sp,
                        color = themeAccentColor()
                    )
                }
            } else {
                // A check mark or a cross is prefixed to the message, chosen by the ok flag alone.
                val statusText = if (transfer.ok) "✓ ${transfer.message}" else "✗ ${transfer.message}"
                Text(
                    text = statusText,
                    fontSize = 9.sp,
                    color = if (transfer.ok) {
                        themeAccentColor()
                    } else {
                        // Failures use a fixed reddish color, not the theme accent.
                        Color(0xFFFF8A80)
                    }
                )
            }
        }
    }
}
