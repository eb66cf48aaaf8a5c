// The album detail's edit button (kind 3 of g_2), written for the app: ContentLambda.kt, which holds the
// full g_2, does not compile. Drop this file when ContentLambda.kt comes in.
package androidx.compose.foundation.contextmenu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.wear.compose.material3.CompactButton
import androidx.wear.compose.material3.Icon
import app.media.Album

/** Row lambdas of the album detail list; only kind 3 is written here: a compact button that hands [second] (the album) to [first]. */
class g_2(private val first: Any?, private val second: Any?, private val kind: Int) {
    @Composable
    operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val onSelect = first as (Album) -> Unit
        val album = second as Album
        Row(Modifier.padding(vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            CompactButton(onClick = { onSelect(album) }) { Icon(Icons.Filled.Edit, contentDescription = null) }
        }
    }
}
