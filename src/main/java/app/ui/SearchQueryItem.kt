/*
 * List-item content for a search query held in a shared MutableState<String>, drawn in one of
 * three forms picked by variant: a tinted pill card, an inline text field with hint and clear
 * icon, or a dark pill card. The object can also be called as a raw three-argument function, which
 * casts its arguments to the item scope and Composer and runs the composable form with changed
 * flags of 0.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Card
import androidx.wear.compose.material3.CardDefaults
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.Text

// color holds a packed Compose color value
class SearchQueryItem(val color: Long, val query: MutableState<String>, val variant: Int) : Function3<Any?, Any?, Any?, Any?> { @Composable operator fun invoke(scope: ScalingLazyListItemScope) { when (variant) {
    // Pill card tinted from the packed color; its body is ContentLambda(query, 5), and any tap
    // empties the query.
    0 -> {
    Card(
        onClick = { query.value = "" },
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(50),
        colors = accentCardColors(Color(color.toULong())),
        content = { ContentLambda(query, 5)() })
    }
    1 -> { Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)
            .background(Color(0x1AFFFFFF), RoundedCornerShape(50)).padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Search, null, Modifier.size(14.dp), tint = Color.Gray)
        Spacer(Modifier.width(6.dp))
        // The hint and the text field share this weighted box, so the hint lies under the empty
        // field and the box takes the width left between the icons.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // Shown only while the query is empty; the first typed character hides it.
            if (query.value.isEmpty()) Text("搜歌名 / 歌手 / 专辑", color = Color(0x66FFFFFF), fontSize = 11.sp)
            // Every edit writes straight into query, so other readers of that state see the text
            // at once; the cursor uses the packed color.
            BasicTextField(value = query.value, onValueChange = { v -> query.value = v }, modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(color = Color.White, fontSize = 11.sp), singleLine = true, cursorBrush = SolidColor(Color(color.toULong())))
        }
        // Appears only when there is text; tapping it empties query, which brings the hint back
        // and hides the icon.
        if (query.value.isNotEmpty()) Icon(Icons.Filled.Close, "清空", Modifier.size(14.dp).clickable { query.value = "" }, tint = Color.Gray)
    } }
    else -> {
        // Dark pill at 94% of the width whose content color comes from the packed color; its body
        // is ButtonLabels.content, and a tap clears the query.
        Card(
            onClick = { query.value = "" },
            modifier = Modifier.fillMaxWidth(0.94f),
            shape = RoundedCornerShape(50),
            colors = CardDefaults.cardColors(
                containerColor = Color(0xF20B0B0E),
                contentColor = Color(color.toULong()),
            ),
            content = ButtonLabels.content,
        )
    }
} }
    // As a list's item content: the scope, the composer and the changed flags.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (@Composable { invoke(p1 as ScalingLazyListItemScope) } as (Composer, Int) -> Unit)(p2 as Composer, 0)
}
