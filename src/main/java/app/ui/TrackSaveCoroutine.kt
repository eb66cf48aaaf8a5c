/*
 * Serves as a suspend block that receives a CoroutineScope it never reads. Blocking work moves to
 * Dispatchers.IO through withContext, with FileLoader and SongSearchTask objects passed as the
 * blocks. Results are written back into the Compose states only after each switch returns, so
 * those writes happen on the caller's context.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.media.AsyncActionCoroutine
import app.media.PlayerViewModel
import app.media.SongSearchTask
import app.media.Track
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * track 为空时在 IO 上加载列表并刷新 playlistBytes / cachedAudioUris（期间 showDialog 为 true）；
 * 否则在 IO 上读取数据，不为空时写入该歌并把其 id 加入 taskProgress。
 */
class TrackSaveCoroutine(
    private val track: Track?,
    private val trackViewModel: PlayerViewModel,
    private val trackList: List<java.io.File>,
    private val taskProgress: MutableState<Set<Long>>,
    private val showDialog: MutableState<Boolean>,
    private val statusState: State<String>,
    private val playlistBytes: MutableState<List<TrackImageHolder>>,
    private val cachedAudioUris: MutableState<List<Track>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (track == null) {
            // The flag is cleared only on the normal path; if either IO step throws, showDialog
            // remains true.
            showDialog.value = true
            val items = withContext(Dispatchers.IO, FileLoader(trackList, null, 1)) as List<*>
            // The cast relies on the search block returning a Pair of holders and tracks;
            // destructuring then splits it into the two lists published below.
            val (newItems, audioUris) = withContext(Dispatchers.IO, SongSearchTask(items, statusState, null, 7))
                as Pair<List<TrackImageHolder>, List<Track>>
            playlistBytes.value = newItems
            cachedAudioUris.value = audioUris
            showDialog.value = false
            return
        }
        // Null bytes leave the status message, the view model and taskProgress untouched.
        val bytes = withContext(Dispatchers.IO, FileLoader(trackList, null, 0)) as ByteArray?
        if (bytes != null) {
            trackViewModel.statusMessage.value = "正在写入…"
            // The write is launched in the view model's scope and not awaited. It can therefore
            // outlive this coroutine, and taskProgress is updated before the write finishes.
            trackViewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = AsyncActionCoroutine(trackViewModel, track, bytes, null, 0),
            )
            // Adding an id already in the set changes nothing. Assigning a new set instead of
            // mutating the old one is what lets Compose observe the change.
            taskProgress.value = taskProgress.value + track.trackId
        }
    }
}
