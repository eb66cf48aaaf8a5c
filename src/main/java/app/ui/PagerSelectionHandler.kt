/*
 * Handles a tap on a cover-flow page. A tap on any page other than the current one animates the
 * controller toward it, and a tap on the current page maps the page back into the album list and
 * reports that album. Nothing happens while the controller reference is null.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.coverflow.CoverFlowController
import app.media.Album
import kotlin.jvm.internal.Ref

internal class PagerSelectionHandler(
    private val currentPager: Ref.ObjectRef<CoverFlowController?>,
    private val currentIndex: MutableState<Int>,
    private val itemsState: MutableState<List<Album>>,
    private val onPageSelected: (Album) -> Unit,
    private val pageCount: Int,
    private val startOffset: Int
) : (Int) -> Unit {
    override fun invoke(targetPage: Int) {
        val page = targetPage
        val controller = currentPager.element
        // Another page scrolls the pager; the current page selects its item
        if (controller != null && page != currentIndex.value) {
            // The offset is computed for page + 1, and the method returns before any selection is
            // made.
            controller.animateBy(controller.calculateOffset(page + 1))
            return
        }
        if (controller != null && page == currentIndex.value) {
            // Map the pager page back into the item list, wrapping around
            val fallbackPage =
                run {
                    val totalPages = pageCount
                    // A page count of zero or less maps to item 0, which also avoids a modulo by
                    // zero.
                    if (totalPages <= 0) return@run 0
                    val rawOffset = (page - startOffset) % totalPages
                    // Kotlin's % keeps the sign of the dividend, so negatives are shifted up: with
                    // pageCount 5 and startOffset 2, page 1 gives -1, which becomes 4.
                    if (rawOffset < 0) rawOffset + totalPages else rawOffset
                }
            // getOrNull skips the callback when the list is shorter than the mapped position.
            val item = itemsState.value.getOrNull(fallbackPage)
            if (item != null) onPageSelected(item)
        }
    }
}
