/*
 * Fills a Wear scaling lazy list with one of three row layouts chosen by kind. Kind 0 gives an
 * album's fixed rows plus one row per track index. Kind 1 gives a list whose middle section
 * depends on several state flags. Any other kind gives a directory listing of folders and
 * extension-filtered files. The constructor's untyped slots mean different things per kind and are
 * cast at the top of each branch, so callers must pass values that fit the chosen kind. Rows
 * appear top to bottom in the order the item calls run.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import androidx.wear.compose.material3.Card
import androidx.wear.compose.material3.CardDefaults
import kotlinx.coroutines.CoroutineScope
import app.media.Album
import app.media.PlayerViewModel
import app.coverflow.CoverFlowItem
import java.io.File

@Suppress("UNCHECKED_CAST")
class ScalingListBuilder(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val state: State<*>,
    private val seventh: Any?,
    private val kind: Int,
) : (ScalingLazyListScope) -> Unit {
    override fun invoke(scope: ScalingLazyListScope) {
        when (kind) {
            0 -> {
                val param1 = first as Album
                val param2 = second as (Any?) -> Unit
                val param3 = third as (Any?, Any?) -> Unit
                val param4 = fourth as CoroutineScope
                val param5 = fifth as Animatable<*, *>
                val param6 = sixth as () -> Unit
                val param7 = seventh as State<*>
                scope.item(content = AlbumDetailItems.topItem)
                scope.item(content = { AlbumDetailLambda(param1, 0)() })
                scope.item(content = { AlbumDetailLambda(param1, 1)() })
                scope.item(content = { AlbumDetailLambda(param1, 2)() })
                // The extra row is added only when customId is zero or more. A negative id leaves
                // it out.
                if (param1.customId >= 0) {
                    scope.item(content = { androidx.compose.foundation.contextmenu.g_2(param2, param1, 3)() })
                }
                // Each entry of trackIndices gets one row, built by TrackListContent from that
                // index. The outer state slot and seventh are handed to every row.
                scope.items(
                    param1.trackIndices.size,
                    content =
                        { index ->
                            TrackListContent(param1, param3, param4, param5, param6, state, param7).invoke(index)
                        },
                )
                scope.item(content = AlbumDetailItems.bottomItem)
            }

            1 -> {
                val param1 = first as MutableState<Boolean>
                val param2 = second as MutableState<Boolean>
                val param3 = third as State<Boolean>
                val param4 = fourth as MutableState<List<*>>
                val param5 = fifth as MutableState<List<*>>
                val param6 = sixth as PlayerViewModel
                val param7 = seventh as MutableState<Float>
                scope.item(content = ListScreenItems.topItem)
                scope.item(content = { CoverPickerButtons(1, param1, param2)(this) })
                if (param3.value) {
                    scope.item(content = ListScreenItems.statusItem)
                }
                // Everything up to the second CoverPickerButtons row exists only while param4
                // holds a non-empty list. Otherwise the list goes straight from the optional
                // status row to the list header.
                if (param4.value.isNotEmpty()) {
                    scope.item(content = { ContentLambda(param4, 2)() })
                    scope.item(content = ListScreenItems.sectionHeader)
                    // The list is read once here, so the item count and the rows built from it
                    // come from the same value of param4.
                    val value = param4.value
                    scope.items(value.size, content = { index -> ScalingItemContent2(value as List<Any>, param4 as MutableState<String>, 0)(this, index) })
                    if (param5.value.isNotEmpty()) {
                        scope.item(content = { ContentLambda(param5, 3)() })
                    }
                    // param4 and param5 are passed again under other generic types. Generics are
                    // erased, so the same state objects reach the callee.
                    scope.item(content = { ScreenContentLambda2(param6, param4 as MutableState<Boolean>, param5 as MutableState<Album?>, 0)(this) })
                    scope.item(content = { CoverPickerButtons(2, param1, param2)(this) })
                }
                scope.item(content = ListScreenItems.listHeader)
                scope.coverToolItems(state as State<List<app.media.Track>>, param7 as MutableState<Set<Long>>, param1 as MutableState<app.media.Track?>, param2)
                scope.item(content = ListScreenItems.bottomItem)
            }

            else -> {
                // In this kind, the outer state slot is the loading flag and seventh is the list
                // of selected files.
                val param1 = first as String
                val param2 = second as File
                val param3 = third as MutableState<Boolean>
                val param4 = fourth as MutableState<String>
                val param5 = fifth as State<List<File>>
                val param6 = sixth as Set<String>
                val param7 = state as State<Boolean>
                val param8 = seventh as SnapshotStateList<File>
                // param1 is only read. It is wrapped in a new state each time this row composes.
                scope.item(content = { ContentLambda(mutableStateOf(param1), 7)() })
                if (canNavigateUp(param2, param3 as MutableState<File>)) {
                    scope.item(content = { androidx.compose.foundation.contextmenu.g_2(param2, param3, 5)() })
                }
                scope.item(content = { ContentLambda(param4, 6)() })
                // Folders and files are taken from the same param5 value and sorted separately.
                // Every folder row comes before any file row.
                val directories =
                    param5.value
                        .filter { it.isDirectory }
                        .sortedWith(SortComparator(1))
                // The extension is the text after the last dot, lowercased, or empty when there is
                // no dot. For example, "Song.MP3" gives "mp3". An empty param6 accepts every file.
                val audioFiles =
                    param5.value
                        .filter { it.isFile && (param6.isEmpty() || param6.contains(it.name.substringAfterLast('.', "").lowercase())) }
                        .sortedWith(SortComparator(2))
                // The loading row sits above the folder rows while param7 is true. The folder and
                // file rows are still built from the current param5.
                if (param7.value) {
                    scope.item(content = FileBrowserItems.loadingItem)
                }
                scope.items(directories.size, content = { index -> ScalingItemContent2(directories, param3 as MutableState<String>, 1)(this, index) })
                // The empty row needs loading to be finished and both filtered lists to be empty.
                // A folder holding only files rejected by param6 still shows it.
                if (!param7.value && audioFiles.isEmpty() && directories.isEmpty()) {
                    scope.item(content = FileBrowserItems.emptyItem)
                }
                // A file row's tap adds the file to param8 or takes it out again.
                scope.items(audioFiles.size, content = { index ->
                    val file = audioFiles[index]
                    Card(onClick = { if (!param8.remove(file)) param8.add(file) }, modifier = Modifier.fillMaxWidth(0.94f), shape = RoundedCornerShape(50),
                        colors = CardDefaults.cardColors(containerColor = Color(0xF20B0B0E), contentColor = Color.White)) { with(FileCardContent(true, file, file in param8)) { Content() } }
                })
            }
        }
    }
}
