package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Text

/**
 * The labels of a lyric-transition row's radio button (the scope argument is not read): kind 1 is
 * the style's name, kind 0 the secondary line, its place among the styles.
 */
class LyricStyleLabel(private val mode: LyricStyle, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    private val slotContent: @Composable (Any?) -> Unit = { _ ->
        when (kind) {
            0 -> Text(text = "${mode.ordinal + 1} / ${LyricStyle.entries.size}", color = Color.Gray, fontSize = 9.sp)
            else -> Text(text = mode.name)
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (slotContent as ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
        return Unit
    }
}
