package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import androidx.wear.compose.foundation.lazy.ScalingLazyListState
import androidx.wear.compose.material3.CompactButton
import androidx.wear.compose.material3.Text
import app.media.Album
import app.media.Category
import app.media.PlayerViewModel
import app.media.Track
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/** Colours of the category cards. */
internal object CategoryColors {
    val transparent = Color(0x14FFFFFF)
}

/** Room above the first card, so it clears the round screen's top edge. */
internal fun ScalingLazyListScope.categoryListPadding() {
    item { Spacer(Modifier.height(4.dp)) }
}

/**
 * One card per category (CategoryItemContent). In PLAY mode a tap plays the category and closes the
 * screen, and a long press then a drag reorders the cards; in ASSIGN mode a tap adds the current track.
 */
internal fun ScalingLazyListScope.categoryListCategorySection(
    categories: List<Category>,
    playlists: List<Album>,
    songs: List<Track>,
    currentTrack: Track?,
    mode: SelectionMode,
    viewModel: PlayerViewModel,
    onBack: () -> Unit,
    lyricColor: Color,
    scope: CoroutineScope,
    listState: ScalingLazyListState,
    editingName: MutableState<String?>,
    scrollOffset: MutableState<Float>,
    animatingCategory: MutableState<String?>,
    swipeCategory: MutableState<String?>,
    deletePlaylistId: MutableState<String?>,
    onToast: (String) -> Unit,
) {
    items(categories.size) { index ->
        val target = rememberUpdatedState(currentTrack)
        val items = rememberUpdatedState(categories)
        val tracks = rememberUpdatedState(songs)
        val favorites = viewModel.favoritesOverlay.collectAsState()
        val dragOverIndex = remember { mutableStateOf<Int?>(null) }
        val longPressJob = remember { mutableStateOf<Job?>(null) }
        val pressed = remember { mutableStateOf(false) }
        // A long press without a drag marks the category for deletion (the confirmation layer).
        CategoryItemContent(
            mode, target, viewModel, onBack, lyricColor, scope, listState, items, tracks, favorites,
            animatingCategory, dragOverIndex, pressed, scrollOffset, longPressJob, deletePlaylistId,
        )(this, index)
    }
}

/** The row that opens the new-category input. */
internal fun ScalingLazyListScope.categoryListAddSection(onAdd: () -> Unit) {
    item {
        CompactButton(onClick = onAdd, modifier = Modifier.fillMaxWidth(0.7f)) { Text("＋ 新建类别") }
    }
}

/** Shows the toast text for two seconds, then clears it. */
internal suspend fun categoryTitleEffect(toastText: MutableState<String?>) {
    if (toastText.value == null) return
    delay(2000)
    toastText.value = null
}
