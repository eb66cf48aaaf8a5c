/*
 * Handles two dialog confirmations, chosen by kind. Kind 0 appends a category named from the typed
 * text, saves the list and pushes the reloaded list into the view model's category flow. Any other
 * kind turns the pending holders into track and cover-byte pairs and hands them to a background
 * task. The caller must put a String in inputState for kind 0 and a list of TrackImageHolder
 * otherwise, or the cast throws.
 */
package app.ui

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.media.PlayerViewModel
import app.media.SongSearchTask
import app.media.Track
import app.media.Category
import app.storage.CategoryStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

class CategoryActionLambda(
    val viewModel: PlayerViewModel,
    val inputState: MutableState<Any?>,
    val dialogVisible: MutableState<Any?>,
    val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            // Adds a new category after the highest existing order
            0 -> {
                // Trimming first means a name of only spaces falls through to the default name
                // below.
                val s =
                    (inputState.value as String).trim()
                val categoryLog = viewModel.categoriesFlow
                val application: Application = viewModel.getApplication()
                val list =
                    CategoryStore.loadCategories(application).toMutableList()
                // With no stored categories, maxOfOrNull gives null, so the new order is 0 + 1 =
                // 1. With orders 1, 2 and 4 stored, it becomes 5.
                val maxOrder = list.maxOfOrNull { it.order }
                val i = maxOrder ?: 0
                // The id is the prefix followed by the current time in milliseconds.
                val s1 = "%s%d".format(
                    "cat_",
                    System.currentTimeMillis()
                )
                val s2 =
                    if (s.isBlank()) "新类别" else s
                list.add(
                    Category(
                        s1,
                        s2,
                        2,
                        i + 1,
                        emptyList()
                    )
                )
                // Saving before reloading means the flow receives what storage returns, not the
                // in-memory list built here.
                CategoryStore.saveCategories(application, list)
                val list1 = CategoryStore.loadCategories(application)
                categoryLog.value = list1
                dialogVisible.value = false
                inputState.value = ""
                return Unit
            }

            // Writes the pending covers in the background
            else -> {
                val value =
                    inputState.value as List<TrackImageHolder>
                // The track and cover bytes are copied into a new list, so the task keeps its
                // pairs after the input state is cleared below.
                val list =
                    ArrayList<Pair<Track, ByteArray>>(value.size)
                for (entry in value) {
                    val track = entry.track
                    val coverBytes = entry.image.`$bytes`
                    list.add(Pair(track, coverBytes))
                }
                // With nothing to write, only a status message is set and no coroutine starts.
                if (list.isEmpty()) {
                    viewModel.statusMessage.value = "没有待写入的封面"
                } else {
                    // The task runs on the IO dispatcher inside viewModelScope, so it is cancelled
                    // if the view model is cleared.
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = (SongSearchTask(
                            list,
                            viewModel
                        ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    )
                }
                // The input is reset whichever branch ran above.
                val cleared = emptyList<Nothing>()
                inputState.value = cleared
                dialogVisible.value = cleared
                return Unit
            }
        }
    }
}
