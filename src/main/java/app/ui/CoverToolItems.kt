/*
 * Builds the cover tool's watch list. coverToolItems adds one card per track, bold when its id is
 * selected, and a tap stores the track and opens the editor. caption makes centered text rows,
 * which the two holder objects reuse for their fixed rows. PickedCoversHandler serves as a
 * Set<String> callback: it turns picked file paths into a TrackSaveCoroutine launch and casts its
 * star-typed states back to concrete types.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import androidx.wear.compose.material3.Card
import androidx.wear.compose.material3.CardDefaults
import androidx.wear.compose.material3.Text
import app.media.Track
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import app.media.PlayerViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ScalingLazyListScope.coverToolItems(
    tracks: State<List<Track>>,
    selectedIds: MutableState<Set<Long>>,
    editedTrack: MutableState<Track?>,
    showEditor: MutableState<Boolean>,
) {
    // The row count comes from tracks.value when the list content is built, and each row reads its
    // track by index from that same list.
    items(tracks.value.size) { index ->
        val track = tracks.value[index]
        val selected = selectedIds.value.contains(track.trackId)

        // editedTrack is set before showEditor, so the editor already holds the tapped track when
        // it opens.
        Card(
            onClick = {
                editedTrack.value = track
                showEditor.value = true
            },
            modifier = Modifier.fillMaxWidth(0.92f),
            colors = CardDefaults.cardColors(
                containerColor = Color(0xF20B0B0E),
                contentColor = Color.White,
            ),
        ) {
            Text(
                text = track.title,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}

/**
 * This returns a composable lambda instead of drawing, so each field below holds a ready row. The
 * text fills 90% of the width, centered, at 10 sp unless a size is given, as the 11 sp list header
 * does.
 */
private fun caption(text: String, size: Int = 10): @Composable ScalingLazyListItemScope.() -> Unit =
    { Text(text, Modifier.fillMaxWidth(0.9f), color = Color(0xB3FFFFFF), fontSize = size.sp, textAlign = TextAlign.Center) }

/** The cover tool list's fixed rows (ScalingListBuilder kind 1) and its button faces (CoverPickerButtons). */
object ListScreenItems {
    /**
     * The top and bottom spacers pad the list ends, 4 dp at the top and 24 dp at the bottom.
     */
    val topItem: @Composable ScalingLazyListItemScope.() -> Unit = { Spacer(Modifier.height(4.dp)) }
    val statusItem = caption("处理中…")
    val sectionHeader = caption("已配对")
    val listHeader = caption("歌曲", 11)
    val bottomItem: @Composable ScalingLazyListItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
    val pickButton: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("选择图片") }
    val pickCard: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = { Text("选择封面图片（按文件名配对）", fontSize = 11.sp) }
    val repickButton: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("重新选择") }
    val confirmButton: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("确定") }
}

/** The file browser's fixed rows (ScalingListBuilder's last kind). */
object FileBrowserItems {
    val loadingItem = caption("读取中…")
    val emptyItem = caption("没有文件")
}

/**
 * What the cover tool does with the pictures picked in the file picker: closes the picker and runs
 * [TrackSaveCoroutine] on them, for the picked track or, with none picked, for the whole list.
 */
class PickedCoversHandler(
    private val scope: CoroutineScope,
    private val pickerVisible: MutableState<Boolean>,
    private val pickedTrack: MutableState<*>,
    private val viewModel: PlayerViewModel,
    private val written: MutableState<*>,
    private val processing: MutableState<Boolean>,
    private val tracks: State<*>,
    private val pairs: MutableState<*>,
    private val unmatched: MutableState<*>,
) : (Set<String>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(paths: Set<String>) {
        // The picker is hidden first. The picked track is then read and cleared, so the next pick
        // starts with none. A value that is not a Track also counts as none.
        pickerVisible.value = false
        val track = pickedTrack.value as? Track
        (pickedTrack as MutableState<Any?>).value = null
        // TrackSaveCoroutine's result is the launch block, so it runs in scope with every picked
        // path turned into a File.
        scope.launch(
            block = TrackSaveCoroutine(track, viewModel, paths.map(::File), written as MutableState<Set<Long>>, processing,
                tracks as State<String>, pairs as MutableState<List<TrackImageHolder>>, unmatched as MutableState<List<Track>>),
        )
    }
}
