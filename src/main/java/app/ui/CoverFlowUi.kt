package app.ui

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Text
import app.coverflow.AlbumBitmapLoader
import app.coverflow.CoverFlow
import app.coverflow.CoverFlowController
import app.coverflow.CoverFlowItem
import app.coverflow.CoverFlowParams
import app.input.rememberFocusRequester
import app.input.rotaryScroll
import app.media.Album
import app.media.PlayerViewModel
import kotlin.math.abs

/** The album cover flow (library page and album sheet) and the cover shown in each of its slots. */
object CoverFlowUi {
    /** Index of the centred album, shared by the library page and the album sheet. */
    val centeredIndex = mutableIntStateOf(0)

    /**
     * The albums as a row of covers. A tap on a side cover brings it to the centre; a tap on the
     * centred cover calls onCentered with its album. A downward swipe calls onClick (the sheet closes).
     * While canScroll is false the row ignores touch and crown.
     */
    @JvmStatic
    @Composable
    fun albumCoverFlow(
        vm: PlayerViewModel,
        modifier: Modifier,
        offsetY: Float,
        onClick: () -> Unit,
        onCentered: (Album) -> Unit,
        canScroll: Boolean,
    ) {
        val albums by vm.playlist.collectAsState()
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val start = remember { centeredIndex.intValue.coerceIn(0, (albums.size - 1).coerceAtLeast(0)) }
        val listState = rememberLazyListState(start)
        val controller = remember(listState) { CoverFlowController(listState, scope, {}, {}) }
        val focusRequester = rememberFocusRequester(canScroll)
        // Covers come from the media library in groups of four into the shared cache.
        LaunchedEffect(albums) { AlbumBitmapLoader(albums, context) }
        LaunchedEffect(albums.size) { if (albums.isNotEmpty()) controller.animateTo(centeredIndex.intValue.coerceIn(0, albums.lastIndex) + 1) }
        Column(
            modifier
                .graphicsLayer { translationY = offsetY }
                .pointerInput(onClick) {
                    var drag = 0f
                    detectVerticalDragGestures(onDragStart = { drag = 0f }) { _, dy -> drag += dy; if (drag > 60f) { drag = Float.NEGATIVE_INFINITY; onClick() } }
                }
                .pointerInput(canScroll) {
                    if (!canScroll) awaitPointerEventScope {
                        while (true) awaitPointerEvent(PointerEventPass.Initial).changes.forEach { it.consume() }
                    }
                },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(Modifier.fillMaxWidth().weight(1f)) {
                CoverFlow(
                    Modifier.fillMaxSize().rotaryScroll(listState, focusRequester),
                    controller,
                    CoverFlowParams(size = 0.55f),
                ) {
                    lazyListScope.items(albums.size) { i ->
                        CoverFlowItem(
                            itemsSource,
                            -abs(i - centeredIndex.intValue).toFloat(),
                            { if (centeredIndex.intValue == i) albums.getOrNull(i)?.let(onCentered) else controller.animateTo(i + 1) },
                            { centeredIndex.intValue = i },
                        ) { albums.getOrNull(i)?.let { albumArtContent(it) } }
                    }
                }
            }
            val album = albums.getOrNull(centeredIndex.intValue)
            Text(
                album?.name ?: "没有专辑",
                Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                color = Color.White, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center,
            )
            Text(
                album?.let { "${it.artist} · ${it.trackIndices.size} 首" } ?: "",
                Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 20.dp),
                color = Color(0xFFAAAAAA), fontSize = 10.sp, maxLines = 1, textAlign = TextAlign.Center,
            )
        }
    }

    /** The cover of one album in its cover-flow slot. */
    @JvmStatic
    @Composable
    fun albumArtContent(album: Album) {
        AlbumArtContent(album)
    }
}
