/*
 * Draws one category row of a scaling lazy list as a pill-shaped card and wires its click and drag
 * input. Each call reads the category at the given index plus the shared track and favorite state,
 * then derives the track count, whether the row is selected or hinted, and, in ASSIGN mode,
 * whether the target track already belongs to it. A click assigns the target track in ASSIGN mode
 * and previews the category otherwise, and both paths set pressedState afterwards. Drag gestures
 * go to a PlayGestureHandler that shares scaleState, selectedIndex, hoverState, selectedId and
 * lastIndexState with this row, and the selected card is drawn shifted by scaleState and scaled
 * up.
 */
package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.foundation.lazy.ScalingLazyListState
import androidx.wear.compose.material3.Card
import androidx.wear.compose.material3.CardDefaults
import app.media.PlayerViewModel
import app.media.Track
import app.media.Category
import kotlinx.coroutines.CoroutineScope

internal class CategoryItemContent(
    private val mode: SelectionMode,
    private val assignTarget: androidx.compose.runtime.State<Track?>,
    private val session: PlayerViewModel,
    private val onItemClick: () -> Unit,
    private val accentColor: Color,
    private val dragHandler: CoroutineScope,
    private val listState: ScalingLazyListState,
    private val items: androidx.compose.runtime.State<List<Category>>,
    private val tracks: androidx.compose.runtime.State<List<Track>>,
    private val favorites: androidx.compose.runtime.State<Set<Long>>,
    private val selectedId: MutableState<String?>,
    private val selectedIndex: MutableState<Int?>,
    private val pressedState: MutableState<Boolean>,
    private val scaleState: MutableState<Float>,
    private val hoverState: MutableState<kotlinx.coroutines.Job?>,
    private val lastIndexState: MutableState<String?>
) : @Composable (ScalingLazyListItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: ScalingLazyListItemScope, index: Int) {
        // The index must lie inside items.value, since list indexing throws on an out-of-range
        // position rather than returning null.
        val category = items.value[index]
        val allTracks = tracks.value
        val favs = favorites.value
        val catId = category.id
        // The count is recomputed on every recomposition by filtering all tracks against this
        // category and the favorites set.
        val count = category.filterTracks(allTracks, favs).size
        val isSelected = selectedId.value == catId
        // In PLAY mode, the row sitting at selectedIndex gets a hint when a different category is
        // selected: with selectedId "rock" and selectedIndex 3, row 3 with id "jazz" is hinted,
        // while row 3 with id "rock" is simply selected.
        val showHint =
            mode == SelectionMode.PLAY && selectedIndex.value == index && selectedId.value != null && selectedId.value != catId

        // ASSIGN mode: check if the target track is in this category
        val target = assignTarget.value
        // The "fav" row checks the favorites set, and other rows check trackIds unless they are
        // favorite-based.
        val isInCategory =
            if (mode == SelectionMode.ASSIGN && target != null) {
                val trackId = target.trackId
                (catId == "fav" && favorites.value.contains(trackId)) ||
                    (!category.isFavoriteBased && trackId in category.trackIds)
            } else {
                false
            }

        // Preview / assign clicks
        val handleClick = if (mode == SelectionMode.ASSIGN) {
            // The lambda reads assignTarget.value when clicked, so it acts on the current target
            // even though it is keyed on the State object.
            remember(assignTarget, session, category) {
                {
                    val track = assignTarget.value
                    if (track != null) {
                        // The "fav" row only ever sets the favorite to true, so clicking it never
                        // removes a favorite.
                        if (category.id == "fav") session.setFavorite(
                            track.trackId,
                            true
                        ) else session.assignTrackToCategory(
                            track.trackId,
                            category.id
                        )
                    }
                    // pressedState is set even when there is no target track to assign.
                    pressedState.value = true
                }
            }
        } else {
            // The preview starts before the caller's callback runs, and pressedState is set last.
            remember(session, category, onItemClick) {
                {
                    session.previewCategory(category)
                    onItemClick()
                    pressedState.value = true
                }
            }
        }

        // Card visuals — rounded (pill)
        val cardShape = RoundedCornerShape(50)
        // A selected row gets accent at 22% alpha and a hinted row 12%, so selection always
        // outweighs the hint.
        val colors =
            CardDefaults.cardColors(
                containerColor = when {
                    isSelected -> accentColor.copy(alpha = 0.22f)
                    showHint -> accentColor.copy(alpha = 0.12f)
                    else -> CategoryColors.transparent
                },
                contentColor = Color.White
            )

        val handleDrag =
            remember(mode, dragHandler, category, session, listState) {
                // The handler receives the same mutable states this row reads, so its drag updates
                // change selection, hint and offset on the next frame.
                PlayGestureHandler(
                    mode,
                    dragHandler,
                    session,
                    category,
                    listState,
                    scaleState,
                    selectedIndex,
                    hoverState,
                    selectedId,
                    lastIndexState
                )
            }

        // The same handler object is both a restart key and the gesture block, so a new handler,
        // category id or mode restarts pointer input.
        val dragModifier = Modifier.pointerInput(catId, mode, handleDrag, block = handleDrag)

        Card(
            onClick = handleClick,
            modifier =
                Modifier
                    .fillMaxWidth(0.92f)
                    .then(
                        if (isSelected) {
                            // The drag offset is read inside the layer block, so a drag moves the
                            // selected card without recomposing it.
                            Modifier.graphicsLayer {
                                translationY = scaleState.value
                                // Both axes share one 1.04 factor through also, so the card grows
                                // uniformly.
                                scaleY = 1.04f.also { scaleX = it }
                            }
                        } else { Modifier }
                    )
                    .then(if (showHint) Modifier.border(1.5.dp, accentColor, cardShape) else Modifier)
                    .then(dragModifier),
            onLongClick = {},
            shape = cardShape,
            colors = colors
        ) {
            with(CategoryCardContent(mode, isInCategory, accentColor, category, isSelected, count)) { Content() }
        }
    }
}
