/*
 * Draws a tappable header card whose tap flips a shared expanded flag, and whose body shows a
 * title with an up or down arrow over a summary line. One class fills both roles, chosen by mode.
 * Mode 0 emits the Card. It passes the Card, as content, a fresh instance in mode 1 that shares
 * the same color, expanded state and summary state, so the card and its text read one flag.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.wear.compose.material3.Card
import androidx.wear.compose.material3.Text

/**
 * textColor is a packed color value, turned into a Color with toULong in both modes. expanded must
 * hold a Boolean and summary a String, or the casts in invoke throw.
 */
class EqualizerHeaderCard(
    private val textColor: Long,
    private val expanded: MutableState<Any?>,
    private val summary: State<Any?>,
    private val mode: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * In both modes, when the test on changed says nothing needs redrawing, the body is skipped
     * with skipToGroupEnd. The body is wrapped in trace start and end calls only while tracing
     * runs.
     */
    override operator fun invoke(receiver: Any?, composerValue: Any?, changedValue: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composerValue as Composer
                val changed = changedValue as Int
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-901820289, changed, -1, "com.acme.player.ui.AudioSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EqualizerScreen.kt:303)")
                    }
                    // The toggle is stored only when the slot is empty, so later passes reuse the
                    // first lambda and the expanded state it captured. Each tap sets expanded to
                    // the negation of its current Boolean.
                    var remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        val toggle = { expanded.value = !(expanded.value as Boolean) }
                        composer.updateRememberedValue(toggle)
                        remembered = toggle
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    val layoutWidth = Modifier.fillMaxWidth()
                    // An int of 50 is a percentage, so the corners round to half the card's height
                    // and give pill-shaped ends.
                    val shape = RoundedCornerShape(50)
                    (@Composable {
                        Card(onClick, layoutWidth, shape = shape, colors = accentCardColors(Color(textColor.toULong())),
                            content = { EqualizerHeaderCard(textColor, expanded, summary, 1)(this, currentComposer, 0) })
                    } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                val unit = Unit
                return unit
            }
            else -> {
                val composer = composerValue as Composer
                val changed = changedValue as Int
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1732664604, changed, -1, "com.acme.player.ui.AudioSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EqualizerScreen.kt:309)")
                    }
                    // The arrow follows expanded: true shows the up arrow and false the down
                    // arrow, so the title reflects the flag the card's tap flips.
                    val titleText = if (expanded.value as Boolean) "频段调节 ▲" else "频段调节 ▼"
                    (@Composable { Text(titleText, color = Color(textColor.toULong()), fontSize = 11.sp) } as (Composer, Int) -> Unit)(composer, 0)
                    (@Composable { Text(summary.value as String, fontSize = 9.sp) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                val unit = Unit
                return unit
            }
        }
    }
}
