package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Text
import app.media.EqPreset

/**
 * A row's label, chosen by kind (the app's own merged lambda; the scope argument is not read).
 * Kind 6 heads the search-and-stats page's hits (their count); kind 5 is an equalizer preset's radio-button label: the preset's name.
 */
class PresetRowContent(private val first: Any?, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    private val slotContent: @Composable (Any?) -> Unit = { _ ->
        when (kind) {
            6 -> Text(text = "匹配 ${(first as List<*>).size} 首", color = Color.Gray, fontSize = 10.sp)
            else -> Text(text = (first as EqPreset).name)
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (slotContent as ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
        return Unit
    }
}
