
/*
 * Draws a transfer progress bar with a percent and byte-count caption, and formats byte counts for
 * it. The bar's fill color comes from 专辑色, which reads AccentColor.current on each call.
 * formatBytes turns raw sizes into B, KB or MB text.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.material3.ScreenScaffold
import androidx.wear.compose.material3.Text
import app.input.rememberFocusRequester
import app.lan.LanManager
import app.media.PlayerViewModel
import app.media.AccentColor

/**
 * Both values hold the packed bits of a Color converted to Long.
 */
val 金色 = androidx.compose.ui.graphics.Color(0xF20B0B0E).value.toLong()
val 深紫 = androidx.compose.ui.graphics.Color(0x332ECCFF).value.toLong()
fun 专辑色(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(AccentColor.current.value)

@Composable
fun TransferProgressRow(progress: Float, received: Long, total: Long) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Box(Modifier.fillMaxWidth().height(4.dp).clip(CircleShape).background(Color(0x33FFFFFF))) {
            // The inner box fills the given fraction of the track width, so progress is expected
            // as 0..1, not as a percentage.
            Box(Modifier.fillMaxWidth(progress).height(4.dp).clip(CircleShape).background(专辑色()))
        }
        Text(
            text = "${(progress * 100).toInt()}% · ${formatBytes(received)} / ${formatBytes(total)}",
            color = Color.Gray,
            fontSize = 8.sp
        )
    }
}

/**
 * The thresholds use binary units. 1536 gives 1 KB by integer division and 1572864 gives 1.5 MB,
 * while anything larger stays in MB, so 5 GiB prints as 5120.0 MB.
 */
fun formatBytes(v: Long): String {
    // A negative size returns a fixed text label instead of a number.
    if (v < 0) return "未知大小"
    if (v < 1024) return "${v} B"
    if (v < 1024 * 1024) return "${v/1024} KB"
    val mb = v/1024.0/1024.0
    // String.format uses the default locale, so the decimal separator may be a comma.
    return String.format("%.1f MB", mb)
}
