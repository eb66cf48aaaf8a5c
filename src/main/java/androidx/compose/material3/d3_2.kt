package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Text
import app.ui.OpenSourceProject

/**
 * A card's content, chosen by kind (the app's own merged lambda; the scope argument is not read).
 * Kind 5 is the search-and-stats page's ranking mode; kind 4 is one entry of the open-source licence list: its name, licence and address.
 */
class d3_2(private val first: Any?, private val color: Long, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    constructor(color: Long, mode: MutableIntState, kind: Int) : this(mode as Any?, color, kind)

    private val slotContent: @Composable (Any?) -> Unit = { _ ->
        when (kind) {
            // The search-and-stats page's ranking mode: tracks, albums or artists (the mode's index).
            5 -> Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                val mode = first as MutableIntState
                listOf("歌曲", "专辑", "歌手").forEachIndexed { i, label ->
                    Text(label, Modifier.clickable { mode.intValue = i }.padding(6.dp), color = if (mode.intValue == i) Color(color.toULong()) else Color.Gray, fontSize = 10.sp)
                }
            }
            else -> {
                val project = first as OpenSourceProject
                Text(text = project.name, color = Color.White, fontSize = 10.sp)
                Text(text = project.license, color = Color(color.toULong()), fontSize = 9.sp)
                Text(text = project.url, color = Color.Gray, fontSize = 8.sp)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (slotContent as androidx.compose.runtime.internal.ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
        return Unit
    }
}
