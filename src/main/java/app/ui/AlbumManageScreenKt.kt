/*
 * Builds the Wear scrolling screen for managing custom albums. It collects the album and track
 * flows from the view model as Compose state and keeps the selected album id, the album name text
 * and the dialog flag in remembered state. All of these go to ScalingColumnContent, and its result
 * is applied to the list scope. albumAccentColor turns the current accent value into a Color.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import app.media.PlayerViewModel
import app.input.rememberFocusRequester
import app.input.rotaryScroll
import app.media.AccentColor

@Composable
fun CustomAlbumManageScreen(
    viewModel: PlayerViewModel,
    onBack: () -> Unit,
    onPickCover: (Long) -> Unit,
    focusEnabled: Boolean
) {
    val albums = viewModel.customAlbums.collectAsState()
    val tracks = viewModel.tracks.collectAsState()
    val selectedAlbumId = remember { mutableStateOf<Long?>(null) }
    val albumName = remember { mutableStateOf("") }
    val showDialog = remember { mutableStateOf(false) }
    val state = rememberScalingLazyListState()
    val focusRequester = rememberFocusRequester(focusEnabled)
    // Looked up again on every recomposition; it is null when nothing is selected or the selected
    // id is no longer among the albums.
    val album = albums.value.find { it.albumId == selectedAlbumId.value }
    // Rebuilt only when the track list changes; if two tracks share a trackId, associateBy keeps
    // the last one.
    val tracksById = remember(tracks.value) {
        tracks.value.associateBy { it.trackId }
    }
    // albumName, selectedAlbumId and showDialog are passed as holders rather than keys, so
    // changing them does not recreate the lambda; any change to album or the other keys rebuilds
    // it.
    val content: ScalingLazyListScope.() -> Unit =
        remember(album, viewModel, albums, onBack, onPickCover, tracks, tracksById) {
            {
                ScalingColumnContent(
                    album,
                    viewModel,
                    albumName,
                    albums,
                    selectedAlbumId,
                    onBack,
                    onPickCover,
                    showDialog,
                    tracks,
                    tracksById
                )(this)
            }
        }

    ScalingLazyColumn(
        modifier = Modifier.fillMaxSize().rotaryScroll(state, focusRequester),
        state = state,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}

/**
 * Not cached, so each call reads AccentColor.current again.
 */
fun albumAccentColor(): Color = Color(AccentColor.current.value)
