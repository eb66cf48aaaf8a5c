package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Text
import app.media.PlayerViewModel
import app.media.Track

/** The search-and-stats list's hit rows: row p2 of the hits, drawn by SearchStatsItemContent. */
@Suppress("UNCHECKED_CAST")
class ItemListLambda(val hits: List<*>, val viewModel: PlayerViewModel, val tracksState: State<*>, val indexState: State<*>, val accent: Long) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = (@Composable {
        (p1 as ScalingLazyListItemScope).SearchStatsItemContent(p2 as Int, hits as List<Track>, viewModel, tracksState as State<List<Track>>, indexState as State<Int>, Color(accent.toULong()))
    } as (Composer, Int) -> Unit)(p3 as Composer, 0)
}

/** The search-and-stats list's placeholder (no listening yet) and footer. */
object SearchStatsListItems {
    val emptyHint = ComposableLambdaSingletons().searchStatsEmptyHint
    val footer = ComposableLambdaSingletons().searchStatsSpacer
}

/** The label of SearchQueryItem's wide pill, whose tap clears the query. */
object ButtonLabels {
    val content: @Composable ColumnScope.() -> Unit = { Text("清空搜索", fontSize = 11.sp) }
}
