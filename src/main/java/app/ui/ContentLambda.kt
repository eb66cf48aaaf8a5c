package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.wear.compose.material3.Text

/**
 * Captions of the cover tool and the file browser, chosen by [kind]: 2 the paired count, 3 the
 * pictures left unpaired, 4 a toggle's on/off label, 6 the folder shown.
 */
class ContentLambda(private val state: State<*>, private val kind: Int) {
    @Composable
    operator fun invoke() {
        val value = state.value
        val text = when (kind) {
            2 -> "已配对 ${(value as List<*>).size} 首"
            3 -> "未配对 ${(value as List<*>).size} 张：" + value.joinToString("、")
            4 -> if (value == true) "开" else "关"
            else -> value.toString()
        }
        Text(text, Modifier.fillMaxWidth(0.9f), color = Color(0xB3FFFFFF), fontSize = 10.sp, textAlign = TextAlign.Center)
    }
}
