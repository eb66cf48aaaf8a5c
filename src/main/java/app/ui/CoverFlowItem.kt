/*
 * Renders one page of a cover-flow strip of album art: it maps a page index onto the album list
 * and draws that album's cover. Selection, focus, drag and scroll values come in as shared Compose
 * states and are read on every recomposition. Pages other than the selected one are faded and
 * shrunk, and the scale is derived from the alpha, so dimmer covers are also smaller.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.media.Album
import kotlin.math.abs

internal class CoverFlowItem(
    private val selectedIndex: MutableIntState,
    private val isFocusedState: MutableState<Boolean>,
    private val isDraggingState: MutableState<Boolean>,
    private val scrollOffset: MutableFloatState,
    private val itemCount: Int,
    private val startIndex: Int,
    private val items: State<List<Album>>
) {
    @Composable
    operator fun invoke(index: Int) {
        // Wraps the page index into the album list
        val safeSize = if (itemCount <= 0) 0 else {
            val idx = (index - startIndex) % itemCount
            // Kotlin's % keeps the sign of the dividend, so negative remainders are shifted up.
            // For example, index 97, startIndex 100 and itemCount 8 give -3, which becomes 5.
            if (idx < 0) idx + itemCount else idx
        }
        val isCurrent = index == selectedIndex.intValue
        // While dragging, alpha is scrollOffset * 5.5 minus the distance from the selected page,
        // clamped to 0..1. With scrollOffset 0.4, a neighbour gives 2.2 - 1, which clamps to 1,
        // while three pages away gives -0.8, which clamps to 0.
        val alpha = if (!isFocusedState.value || isCurrent) 1f else if (!isDraggingState.value) 0f else (scrollOffset.floatValue * 5.5f - abs(index - selectedIndex.intValue).toFloat()).coerceIn(0f, 1f)
        // Scale runs from 0.45 at alpha 0 to 1 at alpha 1.
        val scale = if (isFocusedState.value && !isCurrent) 0.55f * alpha + 0.45f else 1f
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    this.alpha = alpha
                    scaleX = scale
                    scaleY = scale
                },
            contentAlignment = Alignment.TopStart
        ) {
            // getOrNull leaves the box empty when the list is shorter than the wrapped index, or
            // when itemCount is 0.
            val album = items.value.getOrNull(safeSize)
            if (album != null) {
                AlbumArtContent(album)
            }
        }
    }
}
