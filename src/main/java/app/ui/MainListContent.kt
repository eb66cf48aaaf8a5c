/*
 * Fills a scaling lazy list in a fixed order. It adds a header item, then a search item, then a
 * preset row and one item per section (only when the query is non-empty). After that come a counts
 * item, a selected-index item, either an empty hint or one item per stats row, and finally a
 * footer. Each composable lambda gets a fixed key, so Compose keeps the same lambda instance
 * across recompositions. The shared states and view model are passed into the item lambdas, which
 * read them when composed.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.material3.d3_2
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import androidx.wear.compose.material3.m4_2
import androidx.wear.compose.material3.v1_2
import app.components.PresetRowContent
import app.media.PlayerViewModel
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope

class MainListContent(
    val query: String,
    val sections: List<*>,
    val rows: List<*>,
    val textColor: Long,
    val expandedState: MutableState<String>,
    val viewModel: PlayerViewModel,
    val selectedState: State<*>,
    val loadingState: State<*>,
    val counts: Map<*, *>,
    val selectedIndex: MutableIntState
) : Function1<ScalingLazyListScope, Unit> {

    /**
     * Items appear in the order they are added, so moving a call here reorders the screen.
     */
    override fun invoke(scope: ScalingLazyListScope) {
        scope.item(
            content = composableLambdaInstance(
                -90470858, true, v1_2(textColor, 7)
            ).asContent<@Composable ScalingLazyListItemScope.() -> Unit>()
        )
        scope.item(
            content = composableLambdaInstance(
                -1100364435,
                true,
                SearchQueryItem(textColor, expandedState, 1)
            ).asContent<@Composable ScalingLazyListItemScope.() -> Unit>()
        )
        // With an empty query, sections are skipped even when present. For example, query "" with
        // three sections adds no section items.
        if (query.length > 0) {
            scope.item(
                content = composableLambdaInstance(
                    -108285039, true, PresetRowContent(sections, 6)
                ).asContent<@Composable ScalingLazyListItemScope.() -> Unit>()
            )
            // items calls the lambda with indices 0 until sections.size, one per section.
            scope.items(
                count = sections.size,
                content = composableLambdaInstance(
                    -536384644,
                    true,
                    ItemListLambda(sections, viewModel, selectedState, loadingState, textColor)
                ).asContent<@Composable ScalingLazyListItemScope.(Int) -> Unit>()
            )
        }
        scope.item(
            content = composableLambdaInstance(
                -452136978, true, m4_2(counts, selectedState, loadingState, textColor)
            ).asContent<@Composable ScalingLazyListItemScope.() -> Unit>()
        )
        scope.item(
            content = composableLambdaInstance(
                196090479, true, d3_2(textColor, selectedIndex, 5)
            ).asContent<@Composable ScalingLazyListItemScope.() -> Unit>()
        )
        // An empty rows list shows only the shared hint item, which the footer still follows.
        if (rows.isEmpty()) {
            scope.item(content = SearchStatsListItems.emptyHint)
        } else {
            // Rows must hold Pair<String, Long> values, since this cast is unchecked. Here
            // textColor is reinterpreted as a packed ULong color, while the other items receive
            // the raw Long.
            scope.items(
                count = rows.size,
                content = composableLambdaInstance(
                    1857777404, true, SearchStatsItem(rows as List<Pair<String, Long>>, Color(textColor.toULong()))
                ).asContent<@Composable ScalingLazyListItemScope.(Int) -> Unit>()
            )
        }
        // The footer is added in every case, after either branch above.
        scope.item(content = SearchStatsListItems.footer)
        return Unit
    }
}
