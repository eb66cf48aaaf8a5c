/*
 * Shows a short status label inside a row, picking the wording from a state value according to
 * mode.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Text

/**
 * @param mode 0=同意按钮 1、2=开关状态 其他=单选状态
 */
internal class ToggleLabelContent(
    private val value: State<*>,
    private val mode: Int
) {
    @Composable
    operator fun invoke(p1: RowScope) {
        when (mode) {
            // Mode 0 uses a 12 sp font, while every other mode uses 9 sp.
            0 -> Text(
                text = if (value.value as Boolean) "同意并继续" else "滚动到底后可同意",
                fontSize = 12.sp
            )
            // Modes 1 and 2 give identical text and size; both cast value to Boolean, so any other
            // content throws ClassCastException.
            1 -> Text(
                text = if (value.value as Boolean) "已开启" else "已关闭",
                fontSize = 9.sp
            )
            2 -> Text(
                text = if (value.value as Boolean) "已开启" else "已关闭",
                fontSize = 9.sp
            )
            else -> Text(
                text = if ((value.value as Number).toInt() == 0) "当前使用" else "未使用",
                fontSize = 9.sp
            )
        }
    }
}
