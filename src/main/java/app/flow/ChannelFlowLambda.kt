@file:Suppress("UNCHECKED_CAST")

package app.flow

import action.UiAction
import adapter.LayoutBackend
import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ImageBitmap
import androidx.wear.compose.foundation.lazy.ScalingLazyListState
import cache.ArtworkCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext
import lambdas.SuspendBlock
import layout.LayoutListener
import layout.LayoutTracker
import music.ArtworkItem
import music.MusicTask
import music.MusicViewModel
import music.RemoteSong
import music.SongServer
import screen.ScreenTarget
import server.SocketSession
import util.Utils
import java.net.Socket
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
                // Kind 0 backs ChannelFlow.collect: the flow runs into a channel in the given
                // scope and every element is forwarded to the collector.
                val channel = (second as ChannelFlow<Any?>).produceIn(target as CoroutineScope)
                collector.emitAll(channel)
            }
            1 -> {
                val tracker = first as LayoutTracker
                val producer = target as ProducerScope<Any?>
                val listener = LayoutListener(producer)
                (tracker.backend as LayoutBackend).register(second as Context, androidx.media3.exoplayer.offline.a_2(), listener)
                // Suspends until the producer channel is closed or cancelled; the argument is what
                // runs at that point.
                producer.awaitClose(androidx.compose.animation.core.b_2(tracker, listener, 7))
            }
            2 -> {
                val song = first as RemoteSong
                val viewModel = second as MusicViewModel
                val status = viewModel.status
                try {
                    val title = song.title
                    val url = SongServer.downloadUrl(target as String, song.id)
                    status.value = "\u6b63\u5728\u4e0b\u8f7d\uff1a" + title
                    val downloadId = MusicViewModel.download(
                        viewModel.appContext(),
                        song,
                        url,
                        androidx.compose.animation.core.g_2(viewModel, song, 24)
                    )
                    val songs = Utils.scanSongs(viewModel.appContext())
                    viewModel.songs.value = songs
                    viewModel.displaySongs.value = viewModel.buildDisplayList(songs)
                    val fileName = MusicViewModel.fileNameOf(song)
                    val baseName = v3.j_2.o1(fileName, '.', fileName)
                    // A shared holder lets MusicTask read the index found here.
                    val index = Ref.IntRef()
                    // Look the new song up by id, then by file name, then by title
                    index.element = if (downloadId >= 0L) songs.indexOfFirst { it.id == downloadId } else -1
                    if (index.element < 0) {
                        index.element = songs.indexOfFirst { v3.j_2.S0(it.fileName, baseName, false) }
                    }
                    if (index.element < 0) {
                        index.element = songs.indexOfFirst { it.title == title }
                    }
                    if (index.element < 0) {
                        status.value = "\u5df2\u4e0b\u8f7d\uff1a" + title +
                            "\uff08\u7a0d\u540e\u53ef\u5728\u66f2\u5e93\u770b\u5230\uff09"
                        // No match in the rescanned list: the download is reported without
                        // starting playback.
                        return Unit
                    }
                    // Playback runs on the main dispatcher, and this coroutine continues only
                    // after it returns.
                    withContext(
                        Dispatchers.Main,
                        MusicTask(viewModel, index, null, 0) as suspend CoroutineScope.() -> Any?
                    )
                    status.value = "\u5df2\u4e0b\u8f7d\uff1a" + song.title + "\uff0c\u5f00\u59cb\u64ad\u653e"
                } catch (e: Throwable) {
                    status.value = "\u4e0b\u8f7d\u5931\u8d25\uff1a" + (e.message ?: e.javaClass.simpleName)
                }
            }
            3 -> {
                // Each artwork item loads in its own async child; awaitAll waits for all of them
                // and throws if any one fails.
                val coroutineScope = target as CoroutineScope
                val context = second as Context
                (first as List<ArtworkItem>).map { item ->
                    coroutineScope.async(block = SuspendBlock(context, item, null, 6) as suspend CoroutineScope.() -> Any?)
                }.awaitAll()
            }
            4 -> {
                val socket = second as Socket
                val session = first as SocketSession
                // A handler failure is swallowed so the socket is still closed; errors from close
                // are ignored as well.
                runCatching { session.handler(socket) }
                runCatching { socket.close() }
            }
            5 -> {
                val item = first as ArtworkItem
                val state = second as MutableState<ImageBitmap?>
                // Skips loading when the state already holds a bitmap.
                if (state.value != null) {
                    return Unit
                }
                val bitmap = withContext(
                    Dispatchers.IO,
                    MusicTask(target as Context, item, null, 4) as suspend CoroutineScope.() -> ImageBitmap?
                )
                // A null result leaves cache and state untouched, so the state stays null and a
                // later call loads again.
                if (bitmap != null) {
                    ArtworkCache.images.put(ArtworkCache.keyOf(item), bitmap)
                    state.value = bitmap
                }
            }
            6 -> {
                val index = second as State<Int>
                val size = (first as State<List<*>>).value.size
                val current = index.value
                // Scrolls only to an index inside the list, e.g. index 5 with 5 items is skipped.
                if (current >= 0 && current < size) {
                    (target as ScalingLazyListState).animateScrollToItem(index.value)
                }
            }
            7 -> {
                val message = second as MutableState<String?>
                val animatable = target as Animatable<Float, AnimationVector1D>
                // Restarting from 0 each time, the progress runs from 0 to 1 over 450 ms while the
                // message shows, then the message is cleared.
                animatable.snapTo(0f)
                message.value = first as String
                animatable.animateTo(1f, tween(durationMillis = 450, easing = LinearEasing))
                message.value = null
            }
            else -> {
                val screenTarget = first as ScreenTarget
                // Any other kind runs the UI action on Main.immediate and returns its result
                // instead of Unit.
                return (target as CoroutineScope).async(
                    Dispatchers.Main.immediate,
                    block = SuspendBlock(second as UiAction, screenTarget, null, 12) as suspend CoroutineScope.() -> Any?
                ).await()
            }
        }
        return Unit
    }
}
