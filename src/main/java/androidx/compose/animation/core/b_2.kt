package androidx.compose.animation.core

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.retain.RetainKt
import androidx.compose.runtime.retain.RetainedValueHolder
import androidx.compose.runtime.retain.RetainedValuesStore
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.media3.common.MediaItem
import androidx.wear.compose.foundation.rotary.RotaryScrollableKt
import androidx.wear.compose.foundation.rotary.RotarySnapLayoutInfoProvider
import androidx.wear.compose.foundation.rotary.RotarySnapSensitivityValues
import channels.ValueChannel
import collections.CollectionUtils
import collections.EmptyLists
import collections.ListUtils

import app.coroutine.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import dispatch.Dispatcher
import dispatch.Event
import handling.EventHandler
import lambdas.Action
import lambdas.ScopeBlock
import app.lan.LanManager
import app.lan.ListenOffer
import app.lan.SongOffer
import app.media.CustomAlbum
import app.media.EqualizerPreset
import music.LibraryItem
import app.media.PlayerViewModel
import app.media.Track
import storage.AlbumStore
import tasks.PagerTask
import text.StringUtils
import text.Strings

/** Zero-argument lambda with two captured values; [b] selects which body runs. */
class b_2(@JvmField val c: Any?, @JvmField val d: Any?, @JvmField val b: Int) : Action {
    /**
     * Branches 0 to 6 and 9 return the delegate's result and the others return Unit.
     * Any [b] above 19 falls through to the pager launch.
     */
    override fun invoke(): Any? = when (b) {
        0 -> AnimateAsStateKt.a(c as ValueChannel<Any?, Animatable<Float, *>>, d)
        1 -> androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt.a(c as State<*>, d as LazyStaggeredGridState)
        2 -> androidx.compose.foundation.text.selection.SelectionManager_androidKt.f(c as SelectionManager, d as MutableState<Boolean>)
        3 -> androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt.k(c as TextFieldSelectionManager, d as MutableState<Boolean>)
        4 -> RetainKt.a(c as RetainedValueHolder, d as RetainedValuesStore)
        5 -> androidx.compose.runtime.tooling.CompositionErrorContextImpl.a(c as CompositionErrorContextImpl, d)
        6 -> androidx.wear.compose.foundation.rotary.RotaryScrollableKt.g(c as RotarySnapSensitivityValues, d as RotarySnapLayoutInfoProvider)
        7 -> {
            val dispatcher = c as Dispatcher
            val event = d as Event
            (dispatcher.handler as EventHandler).handle(event)
            Unit
        }
        8 -> {
            val viewModel = c as PlayerViewModel
            val tracks = d as List<*>
            val controller = viewModel.mediaController
            // With no media controller the tap does nothing, and the tracks are not kept for
            // later.
            if (controller != null) {
                val list = ArrayList<MediaItem>(CollectionUtils.sizeOrDefault(tracks, 10))
                for (item in tracks) {
                    list.add(MediaItem.fromUri((item as Track).uri))
                }
                // The queue is replaced first and then playback seeks to item 0, so play() starts
                // from the first new track.
                controller.setMediaItems(list)
                controller.seekToDefaultPosition(0)
                controller.play()
            }
            Unit
        }
        9 -> (c as StringUtils).trimmed(d as String)
        10 -> {
            (c as ScopeBlock).invoke(d as LibraryItem)
            Unit
        }
        11 -> {
            (c as ScopeBlock).invoke((d as CustomAlbum).albumId)
            Unit
        }
        12 -> { ((d as MutableState<Any?>)).value = (c as CustomAlbum).albumId; Unit }
        13 -> {
            val viewModel = c as PlayerViewModel
            val state = d as MutableState<String>
            val value = state.value
            val currentTimeMillis = System.currentTimeMillis()
            val albums = viewModel.albums
            val list = ListUtils.mutableCopy(albums.value as Collection<CustomAlbum>)
            val iterator = list.iterator()
            // Highest sort index among the existing albums, or null when there are none.
            var maxIndex: Int? = null
            if (iterator.hasNext()) {
                maxIndex = (iterator.next() as CustomAlbum).sortIndex
                while (iterator.hasNext()) {
                    val candidate = (iterator.next() as CustomAlbum).sortIndex
                    // Every album must have a non-null sortIndex, or the `!!` throws
                    // NullPointerException.
                    if (maxIndex!!.compareTo(candidate!!) < 0) {
                        maxIndex = candidate
                    }
                }
            }
            // The new album goes after the highest index. For example, indices 0, 3 and 5 give 6,
            // and an empty list gives 0.
            val index = (maxIndex ?: -1) + 1
            val trimmed = Strings.trim(value).toString()
            // A name that is empty after trimming falls back to a fixed default name.
            val name = if (trimmed.length == 0) "\u81ea\u5b9a\u4e49\u4e13\u8f91" else trimmed
            list.add(CustomAlbum(currentTimeMillis, name, null, EmptyLists.empty, index))
            // Order matters here: the in-memory state is published, then the same list is saved,
            // then the albums are reloaded.
            albums.updateState(null, list)
            AlbumStore.saveAlbums(viewModel.appContext(), list)
            viewModel.refreshAlbums()
            // The input is cleared last, so it keeps its text if any step before throws.
            state.value = ""
            Unit
        }
        14 -> {
            (c as PlayerViewModel).applyEqPreset(d as EqualizerPreset)
            Unit
        }
        15 -> {
            val feedback = c as HapticFeedback
            val action = d as Action
            feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            action.invoke()
            Unit
        }
        16 -> {
            val list = c as SnapshotStateList<Any?>
            val callback = d as ScopeBlock
            // An empty list never reaches the callback. The callback gets a copy, so later edits
            // to the state list don't change what it received.
            if (!list.isEmpty()) {
                callback.invoke(list.toList())
            }
            Unit
        }
        17 -> {
            val offer = c as SongOffer
            val state = d as MutableState<String>
            // Declining sends false for the offer's request id, then sets the status text.
            LanManager.respond(offer.requestId, false)
            state.value = "\u5df2\u62d2\u7edd\u63a5\u6536"
            Unit
        }
        18 -> {
            val offer = c as ListenOffer
            val state = d as MutableState<String>
            LanManager.respond(offer.requestId, false)
            state.value = "\u5df2\u62d2\u7edd"
            Unit
        }
        19 -> {
            val action = c as Action
            // The action runs only while the flag is false.
            if (!(d as MutableState<Boolean>).value) {
                action.invoke()
            }
            Unit
        }
        else -> {
            val scope = c as CoroutineScope
            val state = d as PagerState
            // The task is launched without waiting, so the click returns at once.
            CoroutineBuilders.launch(scope, null, null, PagerTask(state, null, 3), 3)
            Unit
        }
    }
}
