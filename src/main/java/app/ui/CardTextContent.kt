/*
 * Draws a peer's two-line card body: the peer name at 11sp on one ellipsized line, followed by a
 * check mark when selected, then the host in smaller gray text.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Text
import app.lan.LanPeer

@Composable
fun ColumnScope.CardTextContent(
    item: LanPeer,
    selected: Boolean,
) {
    val titleSize = 11.sp
    Text(
        text =
        (
            item.peerName +
            if (selected) " \u2713" else ""
        ),
        fontSize = titleSize,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
    Text(
        text = item.host,
        color = Color.Gray,
        fontSize = 8.sp,
    )
}
