/*
 * Draws one audio-settings row for a Wear Compose scaling list, choosing by the integer kind among
 * sliders, switches and radio buttons. An instance is itself a composable function of
 * ScalingLazyListItemScope, so it can be handed straight to a list item as content. invoke reads
 * valueState on each composition, casts it to the type that row expects, and draws the control
 * from that value alone. User input goes to SettingChangeHandler or TransportCommand objects, each
 * built from the shared PlayerViewModel plus a number. These objects are kept with remember keyed
 * on settings. No control keeps local state, so what is shown changes only when valueState
 * changes.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.RadioButton
import androidx.wear.compose.material3.Slider
import androidx.wear.compose.material3.SwitchButton
import androidx.wear.compose.material3.Text
import app.media.PlayerViewModel

//音频设置列表项，kind 选择要显示的条目
class SettingsOptionItem(
    val textColor: Color,
    val settings: PlayerViewModel,
    val valueState: State<Any>,
    val kind: Int
) : @Composable (ScalingLazyListItemScope) -> Unit {

    /**
     * Takes the state first and fixes kind to 10, which matches no numbered branch, so these rows
     * always fall to the sleep-timer slider in the else branch.
     */
    constructor(valueState: State<Any>, textColor: Color, settings: PlayerViewModel) :
        this(textColor, settings, valueState, 10)

    /**
     * Reading valueState.value inside composition subscribes this row to the state, so a new value
     * redraws it. The switch rows cast to Boolean and every other row casts to Number; a value of
     * the wrong type throws ClassCastException while composing.
     */
    @Composable
    override fun invoke(scope: ScalingLazyListItemScope) {
        when (kind) {
            0 -> {
                // The label and the slider both use this value, and the label truncates with
                // toInt. With steps = 10 the 12..22 range has 11 intervals of about 0.91, so a
                // stop at about 12.91 is labelled 12sp.
                var lyricFontSize = (valueState.value as Number).toFloat()
                //歌词字号滑块
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "歌词字号 ${lyricFontSize.toInt()}sp",
                        color = textColor,
                        fontSize = 11.sp
                    )
                    // remember keyed on settings keeps one handler object across recompositions,
                    // so the Slider is not given a new callback on every redraw; passing a
                    // different view model builds a new one.
                    val settingslambda = remember(settings) {
                        SettingChangeHandler(settings, 14)
                    }
                    Slider(
                        modifier = Modifier.fillMaxWidth(),
                        value = lyricFontSize,
                        onValueChange = settingslambda,
                        valueRange = 12f..22f,
                        steps = 10,
                        colors = accentSliderColors(textColor)
                    )
                }
            }

            1 -> {
                // checked comes straight from the state and toggling only calls the handler, so
                // the switch shows its new position once valueState has changed.
                SwitchButton(
                    checked = valueState.value as Boolean,
                    onCheckedChange = remember(settings) {
                        SettingChangeHandler(settings, 7)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    colors = accentSwitchColors(textColor),
                    label = {
                        Text("黑色背景", color = textColor)
                    },
                    secondaryLabel = {
                        Text("(纯黑色背景)", color = Color(0xFF888888))
                    }
                )
            }

            2 -> {
                // This radio button is selected only when the stored number is 0; any other number
                // leaves it unselected.
                var mode = (valueState.value as Number).toInt()
                RadioButton(
                    selected = mode == 0,
                    onSelect = remember(settings) {
                        // This row takes a TransportCommand rather than a SettingChangeHandler,
                        // again remembered per settings instance.
                        TransportCommand(settings, 5)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    colors = accentRadioColors(textColor),
                    label = {
                        Text("播放器背景模糊", color = textColor)
                    },
                    secondaryLabel = {
                        Text("(耗电，不支持LED手表)", color = Color(0xFF888888))
                    }
                )
            }

            3 -> {
                // The two radio buttons below act as one choice. The first is selected for 0 and
                // the second for 1, so any other stored number leaves both unselected.
                val style = (valueState.value as Number).toInt()
                //进度条样式：二选一
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "进度条样式",
                        color = textColor,
                        fontSize = 11.sp
                    )
                    RadioButton(
                        selected = style == 0,
                        onSelect = remember(settings) {
                            TransportCommand(settings, 1)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        colors = accentRadioColors(textColor),
                        label = {
                            Text(text = "M3E 波浪", color = textColor)
                        }
                    )
                    // This button reads the state again instead of using style, and compares the
                    // result with 1.
                    RadioButton(
                        selected = (valueState.value as Number).toInt() == 1,
                        onSelect = remember(settings) {
                            TransportCommand(settings, 2)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        colors = accentRadioColors(textColor),
                        label = {
                            Text(text = "传统弧线", color = textColor)
                        }
                    )
                    // A fixed grey note under both options; its text does not depend on which
                    // style is selected.
                    Text(
                        text = "二选一切换，立即生效；波浪圆环为 M3E 官方 CircularWavyProgressIndicator 构件：波浪进度环围绕播放/暂停圆形按钮转动，轨道是平滑弧线，进度是沿弧流动的波浪，暂停时恢复平滑圆环；播放器按钮均为 M3E 官方构件，按压时带官方挤压动画",
                        color = Color.Gray,
                        fontSize = 8.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }

            4 -> {
                // The percentage label uses the raw value (0.3 gives 30%), while the slider gets a
                // clamped copy, so a stored 0.6 reads 60% with the thumb at the 0.5 end.
                var cornerProgress = (valueState.value as Number).toFloat()
                val cornerPercent = (cornerProgress * 100).toInt()
                //进度环半径
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "进度环半径 ${cornerPercent}%",
                        color = textColor,
                        fontSize = 11.sp
                    )
                    // Clamping keeps the thumb inside 0.05..0.5. With steps = 45 there are 46
                    // intervals of about 0.0098, so stops fall near whole percents but not exactly
                    // on them.
                    val value = (valueState.value as Number).toFloat().coerceIn(0.05f, 0.5f)
                    val settingslambda = remember(settings) {
                        SettingChangeHandler(settings, 0)
                    }
                    Slider(
                        modifier = Modifier.fillMaxWidth(),
                        value = value,
                        onValueChange = settingslambda,
                        valueRange = 0.05f..0.5f,
                        steps = 45,
                        colors = accentSliderColors(textColor)
                    )
                    // Fixed explanatory text about the 5% to 50% limits; nothing here reads the
                    // state.
                    Text(
                        text = "50% 为物理上限（圆环顶到屏幕边缘），最小可缩至 5%",
                        color = Color.Gray,
                        fontSize = 8.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }

            5 -> {
                // The label truncates stroke, and the slider below reads the state again without
                // clamping. steps = 10 over 2..12 gives 11 intervals of about 0.91dp.
                val stroke = (valueState.value as Number).toFloat()
                //进度环粗细
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "进度环粗细 ${stroke.toInt()}dp",
                        color = textColor,
                        fontSize = 11.sp
                    )
                    val settingslambda = remember(settings) {
                        // The handler for this row is built with 13 and receives the slider's raw
                        // float.
                        SettingChangeHandler(settings, 13)
                    }
                    Slider(
                        modifier = Modifier.fillMaxWidth(),
                        value = (valueState.value as Number).toFloat(),
                        onValueChange = settingslambda,
                        valueRange = 2f..12f,
                        steps = 10,
                        colors = accentSliderColors(textColor)
                    )
                }
            }

            6 -> {
                // 0..40 with steps = 40 gives 41 intervals of about 0.98, so the truncated label
                // can trail the stop: the second stop is about 1.95 and reads 1dp.
                val blur = (valueState.value as Number).toFloat()
                //背景模糊
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "背景模糊 ${blur.toInt()}dp",
                        color = textColor,
                        fontSize = 11.sp
                    )
                    val settingslambda = remember(settings) {
                        SettingChangeHandler(settings, 1)
                    }
                    Slider(
                        modifier = Modifier.fillMaxWidth(),
                        value = (valueState.value as Number).toFloat(),
                        onValueChange = settingslambda,
                        valueRange = 0f..40f,
                        steps = 40,
                        colors = accentSliderColors(textColor)
                    )
                }
            }

            7 -> {
                val dim = (valueState.value as Number).toFloat()
                // Turns the stored dim amount into a 0..100 brightness figure. Dim 0 gives 100,
                // dim 0.475 gives 100 − 50 = 50, and dim 0.95 gives 0. A dim above 0.95 clamps to
                // 0 and a negative dim clamps to 100.
                val value = (100f - (dim / 0.95f) * 100f).coerceIn(0f, 100f)
                //背景明度
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "背景明度 ${value.toInt()}",
                        color = textColor,
                        fontSize = 11.sp
                    )
                    val settingslambda = remember(settings) {
                        SettingChangeHandler(settings, 12)
                    }
                    // The slider works on the converted brightness scale, so the handler receives
                    // brightness, not the stored dim value. steps = 20 gives 21 intervals of about
                    // 4.76.
                    Slider(
                        modifier = Modifier.fillMaxWidth(),
                        value = value,
                        onValueChange = settingslambda,
                        valueRange = 0f..100f,
                        steps = 20,
                        colors = accentSliderColors(textColor)
                    )
                }
            }

            8 -> {
                // This radio button is selected only when the stored number is 1.
                RadioButton(
                    selected = (valueState.value as Number).toInt() == 1,
                    onSelect = remember(settings) {
                        TransportCommand(settings, 4)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    colors = accentRadioColors(textColor),
                    label = {
                        Text(text = "垂直列表样式")
                    },
                    secondaryLabel = {
                        Text("(垂直排列)", color = Color(0xFF888888))
                    }
                )
            }

            9 -> {
                // Same switch pattern as kind 1, with its own handler built from settings and 3.
                SwitchButton(
                    checked = valueState.value as Boolean,
                    onCheckedChange = remember(settings) {
                        SettingChangeHandler(settings, 3)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    colors = accentSwitchColors(textColor),
                    label = {
                        Text("唤醒锁", color = textColor)
                    },
                    secondaryLabel = {
                        Text("(防息屏常亮)", color = Color(0xFF888888))
                    }
                )
            }

            else -> {
                // Minutes for the sleep timer; zero or less counts as off.
                val sleepTimer = (valueState.value as Number).toInt()
                //分钟数滑块，0 为关闭
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Any value of 0 or below shows the off text; for example 30 shows as "30 分钟".
                    val tText = if (sleepTimer <= 0) {
                        "关闭"
                    } else {
                        "$sleepTimer 分钟"
                    }
                    Text(
                        text = tText,
                        color = textColor,
                        textAlign = TextAlign.Center,
                        fontSize = 12.sp
                    )
                    // The thumb is clamped to 0..120 while the label keeps the raw minutes, so 150
                    // reads 150 with the thumb at the end. steps = 120 gives 121 intervals of
                    // about 0.99 minutes.
                    val value = sleepTimer.toFloat().coerceIn(0f, 120f)
                    val settingslambda = remember(settings) {
                        SettingChangeHandler(settings, 8)
                    }
                    Slider(
                        modifier = Modifier.fillMaxWidth(),
                        value = value,
                        onValueChange = settingslambda,
                        valueRange = 0f..120f,
                        steps = 120,
                        colors = accentSliderColors(textColor)
                    )
                }
            }
        }
    }
}
