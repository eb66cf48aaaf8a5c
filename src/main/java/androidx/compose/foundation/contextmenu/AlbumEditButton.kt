// Kinds 3 and 5 of g_2 (the album detail's edit button, the file browser's "up" card), written for the
// app: ContentLambda.kt, which holds the full g_2, calls library members no published version has.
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
import app.ui.FileStateAction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.wear.compose.material3.Card
import androidx.wear.compose.material3.CardDefaults
import androidx.wear.compose.material3.Text
import java.io.File

/** Row lambdas: kind 3 a compact button that hands [second] (the album) to [first]; kind 5 a card that moves [second] (the folder shown) up from [first]. */
class g_2(private val first: Any?, private val second: Any?, private val kind: Int) {
    @Composable
    operator fun invoke() {
        if (kind == 5) {
            @Suppress("UNCHECKED_CAST")
            val onUp = remember(first) { FileStateAction(first as File, second as MutableState<File>, 1) }
            Card(onClick = { onUp.invoke() }, modifier = Modifier.fillMaxWidth(0.92f), shape = RoundedCornerShape(50),
                colors = CardDefaults.cardColors(containerColor = Color(0xF20B0B0E), contentColor = Color.White)) { Text("..") }
            return
        }
        @Suppress("UNCHECKED_CAST")
        val onSelect = first as (Album) -> Unit
        val album = second as Album
        Row(Modifier.padding(vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            CompactButton(onClick = { onSelect(album) }) { Icon(Icons.Filled.Edit, contentDescription = null) }
        }
    }
}
