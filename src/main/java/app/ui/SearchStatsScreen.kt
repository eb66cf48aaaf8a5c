/*
 * Shows a search over tracks and rankings of listened time inside a full-screen Wear list. A
 * pointer-drag handler and a nested-scroll connection share one pair of progress states, so either
 * gesture can drive the same back action. The query and group-mode states are handed to
 * MainListContent, which builds the list items from the precomputed matches and groups.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import app.media.AccentColor
import app.media.PlayerViewModel
import app.input.rememberFocusRequester
import app.input.rotaryScroll

@Composable
fun searchStatsScreen(
    viewModel: PlayerViewModel,
    onBack: () -> Unit,
    isVisible: Boolean
) {
    val tracksState = viewModel.tracks.collectAsState()
    val tracks by tracksState
    val albums by viewModel.playlist.collectAsState()
    // This collects currentIndex as a State object and passes the holder to MainListContent, not
    // its value.
    val playlistsState = viewModel.currentIndex.collectAsState()
    val playingIndex by viewModel.currentIndex.collectAsState()
    val themeColor = Color(AccentColor.current.value)
    val queryState = remember { mutableStateOf("") }
    val query by queryState
    val groupModeState = remember { mutableIntStateOf(0) }
    val groupMode by groupModeState
    // A query of only whitespace trims to empty, and an empty needle yields no matches.
    val needle = query.trim().lowercase()
    val filtered = remember(needle, tracks) {
        if (needle.isEmpty()) {
            emptyList()
        } else {
            // The match is case-insensitive on title, artist or album, and only the first 20
            // matches are kept. The result is recomputed only when the needle or the tracks
            // change.
            tracks.filter { it.title.lowercase().contains(needle, false) || it.artist.lowercase().contains(needle, false) || it.album.lowercase().contains(needle, false) }
                .take(20)
        }
    }
    val scrollState = rememberScalingLazyListState()
    val requester = rememberFocusRequester(isVisible)
    val density = LocalDensity.current
    val progressValue = remember { mutableFloatStateOf(0f) }
    val progressTarget = remember { mutableFloatStateOf(0f) }
    // The drag handler and the nested-scroll connection write the same progress states, and each
    // is rebuilt when the density or onBack changes.
    val backGesture = remember(density, onBack) { StatsBackDragHandler(progressValue, progressTarget, density, onBack) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF06070A))
            .pointerInput(Unit, backGesture)
            .nestedScroll(remember(density, onBack) { PullDownConnection(progressValue, progressTarget, density, onBack) })
    ) {
        // The listened times are copied into a map only when playingIndex changes, so new
        // listening time appears after the playing track changes.
        val listened = remember(playingIndex) { viewModel.listenedMs.toMap() }
        // Top entries by listened time: 0 = tracks, 1 = albums, otherwise artists
        val groups = remember(groupMode, playingIndex, tracks, albums, listened) {
            when (groupMode) {
                // Tracks with no recorded time, or a time of zero or less, are dropped before
                // sorting and the cut to 15.
                0 -> tracks.mapNotNull { items ->
                    val value = listened[items.trackId] ?: return@mapNotNull null
                    if (value <= 0L) return@mapNotNull null
                    items.title to value
                }.sortedWith(SortComparator(3)).take(15)
                1 -> albums.mapNotNull { album ->
                    var max = 0L
                    // This sums the listened time of the album's tracks, and indices outside the
                    // track list add 0. For example, indices [0, 5] with 3000 ms on track 0 and
                    // only three tracks give 3000.
                    for (idx in album.trackIndices) {
                        val track = tracks.getOrNull(idx)
                        max += if (track != null && listened[track.trackId] != null) listened[track.trackId]!! else 0L
                    }
                    if (max <= 0L) null else album.name to max
                }.sortedWith(SortComparator(4)).take(15)
                else -> tracks.groupBy { items -> if (items.artist.isBlank()) "未知歌手" else items.artist }.map { entry ->
                    var max = 0L
                    for (track in entry.value) {
                        val l2: Long? = listened[track.trackId]
                        max += l2 ?: 0L
                    }
                    entry.key to max
                }.filter { it.second > 0 }.sortedWith(SortComparator(5)).take(15)
            }
        }
        // The keys hold tracksState and playlistsState themselves, so a change in their values
        // alone does not rebuild the content.
        val listContent = remember(themeColor, needle, filtered, tracksState, playlistsState, viewModel, listened, groups) {
            MainListContent(needle, filtered, groups, themeColor.value.toLong(), queryState, viewModel, tracksState, playlistsState, listened, groupModeState)
        }
        ScalingLazyColumn(
            modifier = Modifier.fillMaxSize().rotaryScroll(scrollState, requester),
            state = scrollState,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = listContent
        )
    }
}

/**
 * Converts milliseconds to text, truncating to whole minutes. For example, 5,430,000 ms is 90
 * minutes, which gives 1 hour and 30 minutes.
 */
fun formatDuration(l: Long): String {
    val l1 = l / 60000
    if (l1 >= 60L) {
        val l2 = 60L
        return (l1 / l2).toString() + " 小时 " + l1 % l2 + " 分钟"
    }
    // Below one minute the text shows whole seconds, so 59,999 ms gives 59.
    return if (l1 >= 1) "$l1 分钟" else "${l / 1000} 秒"
}
