/*
 * Fills a cover-flow lazy list by registering count items in one items call. The shared state
 * objects and the size, index and scroll values go into a CoverFlowItem. That item, wrapped with
 * scope and reuseKey by CoverFlowItemWrapper, becomes the per-index content.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.common.IndexLambda
import app.media.Album
import app.coverflow.CoverFlowDefaults
import app.coverflow.CoverFlowItemWrapper
import app.coverflow.CoverFlowScope

/** CoverFlow 内容：向惰性列表添加 count 个封面项 */
internal class CoverFlowItems(
  private val count: Int,
  private val pageState: MutableState<Any>,
  private val indexState: MutableIntState,
  private val focusState: MutableState<Boolean>,
  private val itemState: MutableState<Boolean>,
  private val scaleState: MutableFloatState,
  private val size: Int,
  private val index: Int,
  private val scrollState: State<List<Album>>,
) : (CoverFlowScope) -> Unit {
  override fun invoke(scope: CoverFlowScope) {
    // The key and content-type providers are passed to items in that order, after count.
    val itemKeyProvider = IndexLambda(6)
    val contentTypeProvider = androidx.compose.foundation.text.contextmenu.provider.b_2(pageState, 5)
    val content = CoverFlowItem(indexState, focusState, itemState, scaleState, size, index, scrollState)
    val key = 556193752
    val reuseKey = IndexLambda(3)
    val contentKeyWrapper = CoverFlowDefaults.contentType
    // newScope wraps the CoverFlowItem under a fixed group key, so the same content lambda is
    // reused from one composition to the next.
    val newScope = composableLambdaInstance(key, true, content)
    // Every index from 0 until count is composed through the wrapper. Its first argument,
    // contentTypeProvider, is built from pageState.
    scope.lazyListScope.items(
      count,
      itemKeyProvider,
      contentKeyWrapper,
      composableLambdaInstance(1449110777, true, CoverFlowItemWrapper(contentTypeProvider, scope, reuseKey, newScope))
        as @Composable LazyItemScope.(Int) -> Unit,
    )
  }
}
