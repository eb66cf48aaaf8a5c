/*
 * Draws one message as a list row. invoke wraps the Text in a composable lambda, casts it to its
 * (Composer, Int) form and calls it with the caller's composer and a change mask of 0, so the text
 * is emitted into the caller's composition.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Text

/** A list row of one message line (kind 2: the online search's "nothing found" or error text, grey and centred). */
class TextItem(private val text: String, private val kind: Int) : (ScalingLazyListItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: ScalingLazyListItemScope, composer: Composer, changed: Int) {
        (@Composable {
            // fillMaxWidth together with centred alignment centres the line across the whole row
            // width.
            Text(text, modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp), color = Color.Gray, fontSize = 10.sp, textAlign = TextAlign.Center)
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
