/*
 * Holds several unrelated suspend blocks in one class. The constructor captures up to three
 * values, and kind picks the branch that invoke runs. Kind 0 drains a ChannelFlow into a
 * collector. Kind 2 resolves a play URL, saves an online song, then looks it up in the refreshed
 * track list to start it. Kind 5 loads an album bitmap on the IO dispatcher and caches it. Kind 6
 * scrolls a list to an index. Kind 7 shows a message while an animatable runs from 0 to 1.
 */
@file:Suppress("UNCHECKED_CAST")

package app.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ImageBitmap
import androidx.wear.compose.foundation.lazy.ScalingLazyListState
import app.coverflow.AlbumCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext
import app.media.Album
import app.media.SongSearchTask
import app.media.PlayerViewModel
import app.media.OnlineSong
import app.media.OnlineSongSource
import kotlin.jvm.internal.Ref

/** Suspend block shared by several call sites; [kind] selects which one runs. */
class ChannelFlowLambda(
    private val scope: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) {
    constructor(first: Any?, second: Any?, kind: Int) : this(null, first, second, kind)

    suspend fun invoke(receiver: Any?): Any? {
        // Kinds 2, 5, 6 and 7 run on the value captured at construction, the others on the receiver they are invoked with
        val target = when (kind) {
            2, 5, 6, 7 -> scope
            else -> receiver
        }
        when (kind) {
            0 -> {
                val collector = first as FlowCollector<Any?>
                // Kind 0: produceIn starts the producer in the receiver scope, and emitAll
                // forwards every value from the channel to the collector until the channel closes.
                val channel = (second as ChannelFlow<Any?>).produceIn(target as CoroutineScope)
                collector.emitAll(channel)
            }
            2 -> {
                val song = first as OnlineSong
                val viewModel = second as PlayerViewModel
                val status = viewModel.statusMessage
                try {
                    val title = song.title
                    // The captured scope value is cast to String here and passed with the song id
                    // to get the URL.
                    val url = OnlineSongSource.resolvePlayUrl(target as String, song.id)
                    status.value = "\u6b63\u5728\u4e0b\u8f7d\uff1a" + title
                    // A negative id returned here skips the id lookup below. Example: -1 sets
                    // index to -1, so the search moves on to the file name.
                    val downloadId = PlayerViewModel.saveToMusic(
                        viewModel.getApplication(),
                        song,
                        url,
                        androidx.compose.animation.core.g_2(viewModel, song, 24) as (Long) -> Unit
                    )
                    // The tracks list is read only after this refresh call.
                    viewModel.refreshCatalogSilently()
                    val songs = viewModel.tracks.value
                    val fileName = PlayerViewModel.fileNameFor(song)
                    // The extension is dropped, and when there is no dot the whole name is used.
                    // Example: "a.b.mp3" gives "a.b". The startsWith match below is
                    // case-sensitive.
                    val baseName = fileName.substringBeforeLast('.', fileName)
                    // The index is held in an IntRef and passed as a holder to SongSearchTask.
                    val index = Ref.IntRef()
                    // Look the new song up by id, then by file name, then by title
                    index.element = if (downloadId >= 0L) songs.indexOfFirst { it.trackId == downloadId } else -1
                    if (index.element < 0) {
                        index.element = songs.indexOfFirst { it.displayName.startsWith(baseName, false) }
                    }
                    if (index.element < 0) {
                        index.element = songs.indexOfFirst { it.title == title }
                    }
                    // When none of the three lookups matches, only a status message is set and
                    // nothing is played.
                    if (index.element < 0) {
                        status.value = "\u5df2\u4e0b\u8f7d\uff1a" + title +
                            "\uff08\u7a0d\u540e\u53ef\u5728\u66f2\u5e93\u770b\u5230\uff09"
                        return Unit
                    }
                    // SongSearchTask runs on the Main dispatcher with the view model and the found
                    // index.
                    withContext(Dispatchers.Main) { SongSearchTask(0, viewModel, index).run(this) }
                    status.value = "\u5df2\u4e0b\u8f7d\uff1a" + song.title + "\uff0c\u5f00\u59cb\u64ad\u653e"
                } catch (e: Throwable) {
                    // Any Throwable from the steps above ends in a failure status, using the
                    // exception message or else its class name.
                    status.value = "\u4e0b\u8f7d\u5931\u8d25\uff1a" + (e.message ?: e.javaClass.simpleName)
                }
            }
            5 -> {
                val item = first as Album
                val state = second as MutableState<ImageBitmap?>
                // Kind 5: nothing is loaded when the state already holds a bitmap.
                if (state.value != null) {
                    return Unit
                }
                // A null result leaves both the cache and the state untouched.
                val bitmap = withContext(Dispatchers.IO) { SongSearchTask(4, target, item).run(null) as ImageBitmap? }
                if (bitmap != null) {
                    AlbumCache.bitmapCache.put(AlbumCache.cacheKey(item), bitmap)
                    state.value = bitmap
                }
            }
            6 -> {
                val index = second as State<Int>
                val size = (first as State<List<*>>).value.size
                val current = index.value
                // Kind 6 scrolls only when the index is in [0, size). Example: with size 3, index
                // 3 does not scroll.
                if (current >= 0 && current < size) {
                    (target as ScalingLazyListState).animateScrollToItem(index.value)
                }
            }
            7 -> {
                val message = second as MutableState<String?>
                val animatable = target as Animatable<Float, AnimationVector1D>
                // Kind 7: snapping to 0 restarts the run. The message is then visible for the 450
                // ms linear animation and is cleared when it ends.
                animatable.snapTo(0f)
                message.value = first as String
                animatable.animateTo(1f, tween(durationMillis = 450, easing = LinearEasing))
                message.value = null
            }
        }
        // Every kind, including one not listed, returns Unit.
        return Unit
    }
}
