/*
 * Shows the track list as a scrolling overlay and draws each track as a row card. The overlay
 * collects tracks, the current index and the load state from the view model. It keeps the list
 * scrolled to the current track and hands everything to TrackListContent inside a ScreenScaffold.
 */
@file:JvmName("TrackListScreenKt")

package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.material3.Card
import androidx.wear.compose.material3.CardDefaults
import androidx.wear.compose.material3.ScreenScaffold
import app.input.rememberFocusRequester
import app.media.PlayerViewModel
import app.media.Track

val accentColor = Color(0xF20B0B0E)

@Composable
fun WearTrackListOverlay(viewModel: PlayerViewModel, onClose: () -> Unit) {
    // collectAsState turns each flow into Compose state, so any new value recomposes the overlay.
    val tracks by viewModel.tracks.collectAsState()
    val currentIndex by viewModel.currentIndex.collectAsState()
    val lyrics by viewModel.loadState.collectAsState()
    val listState = rememberScalingLazyListState()
    val focusRequester = rememberFocusRequester()
    // Keyed on currentIndex, so the effect restarts and scrolls again each time the current track
    // changes.
    LaunchedEffect(currentIndex) {
        // Skips scrolling when the index is not a valid position, such as -1 or any index while
        // the list is empty.
        if (currentIndex in tracks.indices) {
            listState.scrollToItem(currentIndex)
        }
    }
    ScreenScaffold(scrollState = listState) {
        // rememberUpdatedState gives TrackListContent State holders that always carry the latest
        // values. The built content is invoked directly with the scaffold scope and its parameter.
        TrackListContent(onClose, listState, focusRequester, rememberUpdatedState(tracks), rememberUpdatedState(currentIndex), rememberUpdatedState(lyrics), viewModel)(this, it, currentComposer, 0)
    }
}

@Composable
fun WearTrackRow(track: Track, count: Int, playing: Boolean, favorite: Boolean, onClick: () -> Unit) {
    // The card takes 92% of the available width, and its container colour switches when the row is
    // the playing track.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(0.92f),
        shape = RoundedCornerShape(50),
        colors = CardDefaults.cardColors(containerColor = if (playing) Color(0x2234C7F4) else Color(0xFF161B22)),
    ) {
        TrackRowContent(count, playing, favorite, track)
    }
}
