package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Slider
import androidx.wear.compose.material3.Text
import app.media.PlayerViewModel
import app.ui.SettingChangeHandler
import app.ui.accentSliderColors

/**
 * A settings row that reads the view model, chosen by kind. Kind 5 (the "局域网" section) is the
 * size above which a song is sent compressed: 1 to 100 MB, set through SettingChangeHandler
 * kind 9, which clamps and saves it.
 */
class PlayerItemContent(private val viewModel: PlayerViewModel, private val color: Long, private val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: ScalingLazyListItemScope) {
        val accent = Color(color.toULong())
        val threshold = viewModel.lanCompressThreshold.collectAsState().value
        val onChange = remember(viewModel) { SettingChangeHandler(viewModel, 9) as (Float) -> Unit }
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("超过 $threshold MB 压缩发送", color = accent, fontSize = 11.sp)
            Slider(value = threshold.toFloat(), onValueChange = onChange, steps = 98, valueRange = 1f..100f, colors = accentSliderColors(accent))
        }
    }
}
