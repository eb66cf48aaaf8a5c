/*
 * Runs one of several Unit-returning actions chosen by b, casting the two captured values c and d
 * to whatever that branch needs. The actions replace the playback queue, hand an album or album id
 * to a callback, create and persist a custom album, apply an equalizer preset, and give haptic
 * feedback before an action. Others reject LAN offers, run an action behind a flag, or launch a
 * pager task. Each branch assumes the constructor got matching types for its b, and a mismatch
 * throws ClassCastException only when invoke runs.
 */
package androidx.compose.animation.core

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.media3.common.MediaItem

import android.app.Application
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.lan.LanManager
import app.lan.ListenOffer
import app.lan.SongOffer
import app.media.CustomAlbum
import app.media.EqPreset
import app.media.Album
import app.media.PlayerViewModel
import app.media.Track
import app.library.LibraryStore
import tasks.PagerTask

/** Zero-argument lambda with two captured values; [b] selects which body runs. */
class b_2(@JvmField val c: Any?, @JvmField val d: Any?, @JvmField val b: Int) : () -> Unit {
    /**
     * Every branch returns Unit.
     * Any [b] above 19 falls through to the pager launch.
     */
    override fun invoke(): Unit = when (b) {
        8 -> {
            val viewModel = c as PlayerViewModel
            val tracks = d as List<*>
            // Nothing happens without a media controller; otherwise the queue becomes one item per
            // track URI, in list order, and playback starts at the first item's default position.
            val controller = viewModel.mediaController
            if (controller != null) {
                val list = ArrayList<MediaItem>(tracks.size)
                for (item in tracks) {
                    list.add(MediaItem.fromUri((item as Track).uri))
                }
                controller.setMediaItems(list)
                controller.seekToDefaultPosition(0)
                controller.play()
            }
            Unit
        }
        10 -> {
            (c as (Any?) -> Any?).invoke(d as Album)
            Unit
        }
        11 -> {
            (c as (Any?) -> Any?).invoke((d as CustomAlbum).albumId)
            Unit
        }
        12 -> { ((d as MutableState<Any?>)).value = (c as CustomAlbum).albumId; Unit }
        13 -> {
            val viewModel = c as PlayerViewModel
            val state = d as MutableState<String>
            val value = state.value
            val currentTimeMillis = System.currentTimeMillis()
            val albums = viewModel.customAlbums
            val list = (albums.value as Collection<CustomAlbum>).toMutableList()
            val iterator = list.iterator()
            // Highest sort index among the existing albums, or null when there are none.
            var maxIndex: Int? = null
            if (iterator.hasNext()) {
                maxIndex = iterator.next().sortIndex
                while (iterator.hasNext()) {
                    val candidate = iterator.next().sortIndex
                    if (maxIndex!!.compareTo(candidate!!) < 0) {
                        maxIndex = candidate
                    }
                }
            }
            // Existing sort indices 0, 3 and 1 give the new album 4; with no albums maxIndex stays
            // null and the index is -1 + 1 = 0.
            val index = (maxIndex ?: -1) + 1
            val trimmed = value.trim().toString()
            // A blank or whitespace-only input falls back to a fixed default name.
            val name = if (trimmed.length == 0) "\u81ea\u5b9a\u4e49\u4e13\u8f91" else trimmed
            list.add(CustomAlbum(currentTimeMillis, name, null, emptyList(), index))
            albums.value = list
            LibraryStore.saveCustomAlbums(viewModel.getApplication<Application>(), list)
            viewModel.refreshPlaylist()
            // The input is cleared only after publishing, saving and refreshing, so the typed name
            // remains if any of those steps throws.
            state.value = ""
            Unit
        }
        14 -> {
            (c as PlayerViewModel).applyEqPreset(d as EqPreset)
            Unit
        }
        15 -> {
            val feedback = c as HapticFeedback
            val action = d as () -> Any?
            feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            action.invoke()
            Unit
        }
        16 -> {
            val list = c as SnapshotStateList<Any?>
            val callback = d as (Any?) -> Any?
            if (!list.isEmpty()) {
                callback.invoke(list.toList())
            }
            Unit
        }
        17 -> {
            val offer = c as SongOffer
            val state = d as MutableState<String>
            // The transfer is completed with false before a fixed status text is written; the
            // listen-offer branch below differs only in offer type and text.
            LanManager.completeTransfer(offer.transferId, false)
            state.value = "\u5df2\u62d2\u7edd\u63a5\u6536"
            Unit
        }
        18 -> {
            val offer = c as ListenOffer
            val state = d as MutableState<String>
            LanManager.completeTransfer(offer.transferId, false)
            state.value = "\u5df2\u62d2\u7edd"
            Unit
        }
        19 -> {
            val action = c as () -> Any?
            if (!(d as MutableState<Boolean>).value) {
                action.invoke()
            }
            Unit
        }
        else -> {
            val scope = c as CoroutineScope
            val state = d as PagerState
            // The pager task is launched in the captured scope and invoke returns without waiting
            // for it.
            scope.launch(block = PagerTask(state, null, 3))
            Unit
        }
    }
}
