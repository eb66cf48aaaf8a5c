/*
 * Renders one ranked row of a statistics list from a list of name and duration pairs, highlighting
 * the first place. The class implements Function4 so it can be handed to a lazy list as item
 * content; the untyped invoke casts its arguments and calls the typed composable invoke with the
 * row index.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Text

/**
 * Rows are looked up by position, so every index passed in must be within the items list.
 */
class SearchStatsItem(
    private val items: List<Pair<String, Long>>,
    private val highlightColor: Color,
    ) : Function4<Any?, Any?, Any?, Any?, Any?> {

    // As a list's item content: the scope, the row index, the composer and the changed flags.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        (@Composable { invoke(p1 as ScalingLazyListItemScope, p2 as Int) } as (Composer, Int) -> Unit)(p3 as Composer, 0)

    @Composable
    fun invoke(scope: ScalingLazyListItemScope, index: Int) {
                // The pair gives the displayed name and a duration in milliseconds.
                val (name, durationMs) = items[index]
                Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 排名第一的序号用高亮色
                Text("${index + 1}", fontSize = 11.sp, color = if (index < 1) highlightColor else Color.Gray, modifier = Modifier.width(18.dp), textAlign = TextAlign.Center)
                // Weight 1 lets the name fill the remaining width, pushing the duration to the row
                // end; long names stay on one line.
                Text(name, fontSize = 11.sp, modifier = Modifier.weight(1f), maxLines = 1)
                Text(formatDuration(durationMs), fontSize = 9.sp, color = Color.Gray)
            }
    }
}
