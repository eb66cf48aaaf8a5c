/*
 * Draws the search row of a scaling list: a rounded text field bound to query, a one-line source
 * label whose tap handler is built from sourceMenuOpen, and a search button. The class itself is
 * the list item lambda, and invoke(scope, composer, changed) runs the composable extension with
 * the item scope as receiver. All state lives in the MutableState fields passed in, so typing
 * writes query directly. The button passes query, searching, resultList and searchError to the
 * search action, and it only responds when the query is not blank, a source is set and no search
 * is running.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.contextmenu.provider.c_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Text
import app.media.MusicSource
import app.media.OnlineSong
import kotlinx.coroutines.CoroutineScope

/** Search field, source picker and search button */
class SearchItemContent(
    val query: MutableState<String>,
    val selectedSource: MusicSource?,
    val searchViewModel: CoroutineScope,
    val sourceMenuOpen: MutableState<Boolean>,
    val searching: MutableState<Boolean>,
    val resultList: MutableState<List<OnlineSong>?>,
    val searchError: MutableState<String?>,
) : (ScalingLazyListItemScope, Composer, Int) -> Unit {
    /** The list item lambda (ScalingColumnContent): draws this row in the item's scope. */
    override fun invoke(scope: ScalingLazyListItemScope, composer: Composer, changed: Int) {
        (@Composable { with(scope) { invoke() } } as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The JVM name keeps this extension's JVM signature from clashing with the three-argument
     * invoke override above, which calls it.
     */
    @JvmName("content")
    @Composable
    operator fun ScalingLazyListItemScope.invoke() {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                Modifier.fillMaxWidth().background(Color(0x22ffffff), RoundedCornerShape(50))
                    .padding(horizontal = 10.dp, vertical = 6.dp)
            ) {
                // A Box stacks its children, so this hint sits under the text field drawn next.
                // The check is on length, so a query of only spaces already hides the hint even
                // though the button stays disabled.
                if (query.value.length == 0) {
                    Text("输入歌名 / 歌手…", color = Color.Gray, fontSize = 10.sp)
                }
                // The remember call has no keys, so one setter lambda is kept for the item's
                // lifetime. Each keystroke writes query, which recomposes this row with the new
                // text.
                BasicTextField(
                    query.value,
                    remember { { text: String -> query.value = text } },
                    Modifier.fillMaxWidth(),
                    textStyle = TextStyle(color = Color.White, fontSize = 10.sp),
                    singleLine = true
                )
            }
            Spacer(Modifier.size(4.dp))
            Row(
                Modifier.fillMaxWidth(), Arrangement.Center, Alignment.CenterVertically
            ) {
                // When no source is selected, a fixed label is shown instead and the search button
                // stays disabled.
                val mainDisplayName = if (selectedSource != null) selectedSource.displayName else "未设置"
                // weight(1f, false) lets a long source name shrink and end in an ellipsis on one
                // line, leaving room for the button without stretching to fill spare width.
                Text(
                    "音源：$mainDisplayName",
                    Modifier.weight(1f, false).clickable(onClick = remember { c_2(sourceMenuOpen, 23) } as () -> Unit)
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    color = getAccentColor(),
                    fontSize = 9.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The query is read once, so the colour, background and enabled checks below all
                // test the same value.
                val queryText = query.value
                // This uses the same condition as the background but ignores searching, so during
                // a search the button keeps its accent look while taps are off.
                val vector = if (!queryText.isBlank() && selectedSource != null) getAccentColor() else Color.Gray
                // The action is keyed on selectedSource and searchViewModel, so choosing another
                // source builds a new action; the state holders are not keys.
                val onSearch = remember(selectedSource, searchViewModel) {
                    LanTransferAction(selectedSource, searchViewModel, query as MutableState<Any?>, searching as MutableState<Any?>, resultList as MutableState<Any?>, searchError as MutableState<Any?>, 3)
                }
                // For example, "abc" with a source while searching.value is true gets the accent
                // background but is not clickable. "  " with a source counts as blank, so the
                // button is grey and disabled.
                Text(
                    "搜索", Modifier
                        .background(
                            if (!queryText.isBlank() && selectedSource != null) {
                                themeAccentColor()
                            } else Color(0x22ffffff), RoundedCornerShape(50)
                        )
                        .clickable(
                            enabled = !queryText.isBlank() && selectedSource != null && !searching.value,
                            onClick = onSearch
                        )
                        .padding(horizontal = 14.dp, vertical = 4.dp),
                    color = vector,
                    fontSize = 11.sp
                )
            }
        }
    }
}
