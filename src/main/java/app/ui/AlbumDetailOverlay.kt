/*
 * Shows one album full-screen as three stacked layers that share one fade value: a blurred cover,
 * a tint layer, and a rotary-scrollable list built from the album and the player's tracks and
 * current index states. The passed album is matched against the player's playlist state, so later
 * changes to that entry are shown. The fade restarts whenever the matched album's ids change. A
 * drag handler shares the fade value and a width state with the layers, and it receives the back
 * callback.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import app.media.Album
import app.media.PlayerViewModel
import app.imageloader.CoverImage
import app.input.rememberFocusRequester
import app.input.rotaryScroll

@Composable
fun AlbumDetailOverlay(
    player: PlayerViewModel,
    album: Album,
    onBack: () -> Unit,
    onPlayTrack: (Album, Int) -> Unit,
    onEditCustom: (Album) -> Unit,
    requestFocus: Boolean
) {
    val nowPlaying = player.tracks.collectAsState()
    val albums by player.playlist.collectAsState()
    val loading = player.currentIndex.collectAsState()
    val scope = rememberCoroutineScope()
    // Tries the custom id first, but only when it is non-negative, then album id with name, then
    // album id alone, and falls back to the passed album. For example, a customId of -1 skips the
    // first lookup.
    val resolvedAlbum = remember(album, albums) {
        albums.firstOrNull { it.customId >= 0 && it.customId == album.customId }
            ?: albums.firstOrNull { it.albumId == album.albumId && it.name == album.name }
            ?: albums.firstOrNull { it.albumId == album.albumId }
            ?: album
    }
    val alpha = remember { Animatable(0f) }
    // Keyed on the ids rather than the object, so a playlist update that matches the same album
    // again does not restart the fade.
    LaunchedEffect(resolvedAlbum.albumId, resolvedAlbum.customId) {
        fadeInAnimationJob(alpha, 0)
    }
    val listState = rememberScalingLazyListState()
    val focusRequester = rememberFocusRequester(requestFocus)
    val density = LocalDensity.current
    // Starts at zero. The drag handler below holds this same state object, which is not among its
    // remember keys.
    val containerWidthPx = remember { mutableFloatStateOf(0f) }
    val dragHandler = remember(density, scope, alpha, onBack) {
        DragGestureHandler(containerWidthPx, density, scope, alpha, onBack)
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(Color(0xFF06070A))
            .pointerInput(Unit, dragHandler),
        contentAlignment = Alignment.TopStart
    ) {
        // Blur follows the fade value with a radius of alpha times 22 dp, so 0.5 gives 11 dp. It
        // is skipped entirely at or below 0.02.
        CoverImage(
            resolvedAlbum.coverUri,
            Modifier
                .fillMaxSize()
                .graphicsLayer(GraphicsLayerEffect(alpha, 0))
                .then(if (alpha.value > 0.02f) Modifier.blur((alpha.value * 22f).dp) else Modifier),
            ContentScale.Crop
        )
        Box(
            Modifier
                .fillMaxSize()
                .background(Color(0xB306070A))
                .graphicsLayer(GraphicsLayerEffect(alpha, 1))
        )
        ScalingLazyColumn(
            modifier = (
                Modifier
                    .fillMaxSize()
                    .graphicsLayer(GraphicsLayerEffect(alpha, 2))).rotaryScroll(
                listState,
                focusRequester
            ),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = ScalingListBuilder(
                resolvedAlbum, onEditCustom, onPlayTrack, scope, alpha,
                onBack, nowPlaying, loading, 0
            )
        )
    }
}
