package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Text
import app.media.PlayerViewModel
import app.media.Track

/** Rows of the search-and-stats list (MainListContent, the list of searchStatsScreen). */

/** Kind 1: the library search field; [query] holds what is typed, the cursor takes [color]. */
class ClickHandlerLambda(private val color: Long, private val query: MutableState<*>, private val kind: Int) : (ScalingLazyListItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ScalingLazyListItemScope, composer: Composer, changed: Int) {
        (@Composable {
            val text = query as MutableState<String>
            Box(Modifier.fillMaxWidth().padding(horizontal = 12.dp).background(Color(0x22FFFFFF), RoundedCornerShape(50)).padding(horizontal = 10.dp, vertical = 6.dp)) {
                if (text.value.isEmpty()) Text("搜索本地歌曲 / 歌手 / 专辑…", color = Color.Gray, fontSize = 10.sp)
                BasicTextField(text.value, { text.value = it }, Modifier.fillMaxWidth(), textStyle = TextStyle(color = Color.White, fontSize = 10.sp), singleLine = true, cursorBrush = SolidColor(Color(color.toULong())))
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** One search hit: row [index] of [hits] (SearchStatsItemContent), lit while it plays. */
class ItemListLambda(
    private val hits: List<*>,
    private val viewModel: PlayerViewModel,
    private val tracks: State<*>,
    private val currentIndex: State<*>,
    private val color: Long,
) : (ScalingLazyListItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ScalingLazyListItemScope, index: Int, composer: Composer, changed: Int) {
        (@Composable {
            with(scope) { SearchStatsItemContent(index, hits as List<Track>, viewModel, tracks as State<List<Track>>, currentIndex as State<Int>, Color(color.toULong())) }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** One ranked (name, listened ms) row of the chosen grouping (SearchStatsItem). */
class DetailListLambda(private val rows: List<*>, private val color: Long) : (ScalingLazyListItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ScalingLazyListItemScope, index: Int, composer: Composer, changed: Int) {
        (@Composable { SearchStatsItem(rows as List<Pair<String, Long>>, Color(color.toULong())).invoke(scope, index) } as (Composer, Int) -> Unit)(composer, 0)
    }
}
