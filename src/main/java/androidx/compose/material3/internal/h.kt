/*
 * Packs four untyped values and a mode number into one no-argument callback, and invoke casts
 * those values back according to the mode. Each secondary constructor fixes a mode and puts its
 * arguments into the shared second, first, third and fourth slots, so the casts in invoke must
 * match the slot each constructor chose. Mode 2 toggles the playing track in a category or in
 * favorites and saves the change. Mode 3 queues and starts a category's tracks, mode 4 checks and
 * saves a new music source, and any other mode runs an action once a drag passes a threshold.
 */
package androidx.compose.material3.internal

import android.app.Application

import androidx.compose.animation.core.b_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem

import app.media.PlayerViewModel
import app.media.Track
import app.media.Category as TrackCategory
import app.media.MusicSource


import app.storage.CategoryStore

import repository.MusicSourceRepository



/**
 * The fields are typed Any so one class can serve every mode; the mode value, not the field types,
 * decides how each slot is read.
 */
class h(
    val second: Any,
    val first: Any,
    val third: Any,
    val fourth: Any,
    val mode: Int
) : () -> Unit {
    /**
     * Mode 5 drag check: the lambda goes into second and the density into first, matching the
     * casts in the final branch of invoke.
     */
    constructor(third: MutableFloatState, fourth: MutableFloatState, first: Density, second: () -> Unit) : this(second, first, third, fourth, 5)
    /**
     * Mode 3: view model in first, category in third, action in second; invoke casts the state in
     * fourth to MutableState<String> for its messages.
     */
    constructor(first: PlayerViewModel, third: TrackCategory, second: () -> Unit, fourth: MutableState<*>) : this(second, first, third, fourth, 3)
    /**
     * Mode 4: the URL state goes into fourth and the name state into first, so swapping these two
     * arguments would swap name and URL when saved.
     */
    constructor(second: PlayerViewModel, fourth: MutableState<String>, first: MutableState<String>, third: MutableState<Boolean>) : this(second, first, third, fourth, 4)

    /**
     * Mode 2 is only reachable through the primary constructor.
     */
    override fun invoke(): Unit {
        // Any mode other than 2, 3 or 4, including 5 and anything passed through the primary
        // constructor, takes the drag-threshold branch.
        when (mode) {
            2 -> {
                val viewModel = second as PlayerViewModel
                val category = first as TrackCategory
                val categoryId = category.id
                val currentTrack = third as State<*>
                val message = fourth as MutableState<String>
                // Null when nothing is playing, which skips to the nothing-playing message at the
                // end.
                val track = currentTrack.value as Track?
                if (track != null) {
                    val trackId = track.trackId
                    val categories = viewModel.categoriesFlow.value as Iterable<TrackCategory>
                    val existing = categories.firstOrNull { it.id == categoryId }
                    val name = category.name
                    val favorites = viewModel.favoritesOverlay.value
                    // i is 1 when the track is already in the category: for the fav id it checks
                    // the favorites overlay, otherwise it needs a matching non-favorite-based
                    // category in the flow whose trackIds hold the track; i chooses removal or
                    // addition below.
                    val i = if (categoryId == "fav" && favorites.contains(trackId) ||
                        existing != null && !existing.isFavoriteBased && existing.trackIds.contains(trackId)
                    ) 1 else 0
                    val application = viewModel.getApplication<Application>()
                    // The fav id is checked before isFavoriteBased, so favorites are toggled even
                    // if that category is favorite-based.
                    if (categoryId == "fav") {
                        val contains = favorites.contains(trackId)
                        val restarter = viewModel.favoritesOverlay
                        val prefs = CategoryStore.favoritePrefs(application)
                        val emptySet = emptySet<String>()
                        // Ids are stored as strings; entries that fail toLongOrNull are dropped,
                        // so a malformed entry disappears on the next write.
                        val stringSet = prefs.getStringSet("ids", emptySet)
                        val ids = stringSet ?: emptySet
                        val favoriteIds = ArrayList<Long>()
                        for (s in ids) {
                            val l = s.toLongOrNull()
                            if (l != null) favoriteIds.add(l)
                        }
                        val set = LinkedHashSet<Long>(favoriteIds.toSet())
                        // add returns false when the id is present, so this line toggles: stored
                        // {5, 9} with track 9 becomes {5}, and with track 7 becomes {5, 9, 7}.
                        if (!set.add(trackId)) set.remove(trackId)
                        val editor = CategoryStore.favoritePrefs(application).edit()
                        val idStrings = ArrayList<String>(set.size)
                        for (id in set) idStrings.add(id.toString())
                        editor.putStringSet("ids", idStrings.toSet()).apply()
                        // contains was read before the toggle, so a track that had been a favorite
                        // gets the removal message.
                        restarter.value = set
                        message.value = if (contains) "已取消收藏" else "已收藏"
                    } else if (category.isFavoriteBased) {
                        // Other favorite-based categories are never edited; only a message is
                        // shown.
                        message.value = "全部歌曲包含所有曲目"
                    } else if (i != 0) {
                        // Removal re-reads storage instead of trusting the flow and rewrites only
                        // when the stored copy still holds the track; either way the flow is then
                        // set from what storage holds.
                        var iterable: Iterable<TrackCategory> = CategoryStore.loadCategories(application)
                        val stored = iterable.firstOrNull { it.id == categoryId }
                        if (stored != null && stored.trackIds.contains(trackId)) {
                            // The capacity falls back to 10 when the loaded value is not a
                            // Collection.
                            val list = ArrayList<TrackCategory>((iterable as? Collection<*>)?.size ?: 10)
                            for (entry in iterable) {
                                val cat = if (entry.id == categoryId) entry.copy(trackIds = entry.trackIds - trackId) else entry
                                list.add(cat)
                            }
                            CategoryStore.saveCategories(application, list)
                            iterable = CategoryStore.loadCategories(application)
                        }
                        viewModel.categoriesFlow.value = iterable.toList()
                        message.value = "已移出：$name"
                    } else {
                        var list = CategoryStore.loadCategories(application)
                        val stored = list.firstOrNull { it.id == categoryId }
                        // Adds only when the stored category exists, is not favorite-based and
                        // lacks the track, so trackIds never get a duplicate from here.
                        if (stored != null && !stored.isFavoriteBased && !stored.trackIds.contains(trackId)) {
                            val updated = ArrayList<TrackCategory>(list.size)
                            for (entry in list) {
                                val cat = if (entry.id == categoryId) entry.copy(trackIds = entry.trackIds + trackId) else entry
                                updated.add(cat)
                            }
                            CategoryStore.saveCategories(application, updated)
                            list = CategoryStore.loadCategories(application)
                        }
                        viewModel.categoriesFlow.value = list
                        // Success is judged from the reloaded list, so a missing category or an
                        // unsaved change gives the failure message.
                        val s = if (list.any { it.id == categoryId && it.trackIds.contains(trackId) })
                            "已加入：" + name else "加入失败"
                        message.value = s
                    }
                } else {
                    message.value = "当前没有播放中的歌曲"
                }
                return Unit
            }
            3 -> {
                val viewModel = first as PlayerViewModel
                val category = third as TrackCategory
                val action = second as () -> Unit
                val message = fourth as MutableState<String>
                val categoryId = category.id
                val categories = viewModel.categoriesFlow.value as Iterable<TrackCategory>
                val cat = categories.firstOrNull { it.id == categoryId }
                // Null when the category is not in the flow; otherwise the category's tracks
                // chosen from the full library and the favorites overlay.
                val list = cat?.filterTracks(
                    viewModel.tracks.value,
                    viewModel.favoritesOverlay.value
                )
                if (cat != null && list != null && list.isNotEmpty()) {
                    val empty = list.isEmpty()
                    if (!empty) {
                        val queueIds = ArrayList<Long>(list.size)
                        for (t in list) queueIds.add(t.trackId)
                        // The queue ids are stored before playback on both the controller and the
                        // no-controller path.
                        viewModel.pendingQueueIndices = queueIds
                        val controller = viewModel.mediaController
                        if (controller == null) {
                            // No controller yet: defer starting playback until it is connected
                            viewModel.pendingPlay = b_2(viewModel, list, 8)
                        } else {
                            val mediaItems = ArrayList<MediaItem>(list.size)
                            for (t in list) mediaItems.add(MediaItem.fromUri(t.uri))
                            controller.setMediaItems(mediaItems)
                            // Replacing the items and then seeking to the default position of
                            // index 0 starts from the first track.
                            controller.seekToDefaultPosition(0)
                            controller.play()
                        }
                    }
                    val restarter = viewModel.playbackRestarter
                    val isDefaultType = cat.type == 0
                    // playbackRestarter becomes true only for type 0 categories, and the action
                    // runs only after playback was started or deferred.
                    restarter.value = isDefaultType
                    action.invoke()
                } else {
                    // An empty library gives the still-scanning message; otherwise the category
                    // simply has no tracks.
                    message.value = if ((viewModel.tracks.value as List<*>).isEmpty()) "曲库扫描中，请稍候" else "该归类暂无歌曲"
                }
                return Unit
            }
            4 -> {
                val viewModel = second as PlayerViewModel
                val urlState = fourth as MutableState<String>
                val nameState = first as MutableState<String>
                val errorState = third as MutableState<Boolean>
                val s = urlState.value.trim().toString()
                if (!s.startsWith("http://", false) && !s.startsWith("https://", false)) {
                    errorState.value = true
                } else {
                    val value = nameState.value
                    if (!s.isBlank()) {
                        val application = viewModel.getApplication<Application>()
                        val trimmedName = value.trim().toString()
                        val trimmedUrl = s.trim().toString()
                        val list = MusicSourceRepository.loadSources(application)
                        // A base URL that is already stored is not added again and the typed name
                        // is dropped, but the sources state is still reloaded.
                        if (list.none { it.baseUrl == trimmedUrl.trim().toString() }) {
                            val baseUrl = trimmedUrl.trim().toString()
                            MusicSourceRepository.saveSources(application, list + MusicSource(trimmedName, baseUrl))
                        }
                        val restarter = viewModel.sourcesRestarter
                        val sources = MusicSourceRepository.loadSources(viewModel.getApplication<Application>())
                        restarter.value = sources
                    }
                    // Both fields are cleared and the error is reset after any accepted URL,
                    // whether or not a new source was saved.
                    nameState.value = ""
                    urlState.value = ""
                    errorState.value = false
                }
                return Unit
            }
            else -> {
                val density = first as Density
                val action = second as () -> Unit
                val firstOffset = third as MutableFloatState
                val secondOffset = fourth as MutableFloatState
                // 60 dp in pixels, for example 150 px at density 2.5.
                val threshold = with(density) { 60.dp.toPx() }
                // Fires when the first offset has moved at least the threshold in the negative
                // direction or the second at least the threshold in the positive direction; at 150
                // px, -150 fires and -149 does not.
                if (firstOffset.floatValue <= -threshold || secondOffset.floatValue >= threshold) {
                    action.invoke()
                }
                return Unit
            }
        }
    }
}
