package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.itemsIndexed
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.material3.ScreenScaffold
import androidx.wear.compose.material3.Text
import app.input.rememberFocusRequester
import app.input.rotaryScroll
import app.media.PlayerViewModel

/**
 * Pager page 2: the play queue, the tracks in the player's queue order (pendingQueueIndices, else the
 * library as playAt queues it). A tap plays that entry of the queue.
 */
object QueuePage {
    @Composable
    fun Content(vm: PlayerViewModel, active: Boolean) {
        val tracks by vm.tracks.collectAsState()
        val current by vm.currentTrack.collectAsState()
        val ids = vm.pendingQueueIndices
        val queue = if (ids == null) tracks else ids.mapNotNull { id -> tracks.firstOrNull { it.trackId == id } }
        val listState = rememberScalingLazyListState()
        val focusRequester = rememberFocusRequester(active)
        ScreenScaffold(scrollState = listState) {
            ScalingLazyColumn(
                modifier = Modifier.fillMaxSize().rotaryScroll(listState, focusRequester),
                state = listState,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                item { Text("播放队列", color = Color.White, fontSize = 14.sp) }
                if (queue.isEmpty()) item { Text("暂无曲目", color = Color.Gray, fontSize = 12.sp) }
                itemsIndexed(queue) { i, track ->
                    WearTrackRow(track, i + 1, track.trackId == current?.trackId, false) {
                        val c = vm.mediaController
                        if (c != null && c.mediaItemCount > i) { c.seekToDefaultPosition(i); c.play() } else vm.playAt(i)
                    }
                }
            }
        }
    }
}
