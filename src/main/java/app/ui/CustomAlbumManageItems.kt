package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import androidx.wear.compose.material3.CompactButton
import androidx.wear.compose.material3.Text
import app.imageloader.CoverImage
import app.media.CustomAlbum
import app.media.MoveTrackAction
import app.media.PlayerViewModel
import app.media.Track

/**
 * The custom-album page. With no album selected: the new-album row and one row per album (tap opens
 * it; ↑ ↓ ✕ through CustomTagAction). With one selected: its cover (tap picks a new one), its songs
 * with ↑ ↓ ✕, then the library, where a tap adds the song.
 */
fun ScalingLazyListScope.customAlbumManageItems(
    album: CustomAlbum?,
    viewModel: PlayerViewModel,
    albumName: MutableState<String>,
    albums: State<List<CustomAlbum>>,
    selectedAlbumId: MutableState<Long?>,
    onBack: () -> Unit,
    onPickCover: (Long) -> Unit,
    showDialog: MutableState<Boolean>,
    tracks: State<List<Track>>,
    tracksById: Map<Long, Track>,
) {
    if (album == null) {
        item { Text("自定义专辑") }
        item { NewAlbumRow(viewModel, albumName) }
        val list = albums.value
        items(list.size) { i ->
            val a = list[i]
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(a.name, Modifier.weight(1f).clickable { selectedAlbumId.value = a.albumId }, maxLines = 1, overflow = TextOverflow.Ellipsis)
                CompactButton(onClick = CustomTagAction(viewModel, a, 0), content = { ComposeLambdaHolder(8)(this, currentComposer, 0) })
                CompactButton(onClick = CustomTagAction(viewModel, a, 1), content = { ComposeLambdaHolder(9)(this, currentComposer, 0) })
                CompactButton(onClick = CustomTagAction(viewModel, a, 2), content = { ComposeLambdaHolder(10)(this, currentComposer, 0) })
            }
        }
        return
    }
    item {
        Row(Modifier.clickable { selectedAlbumId.value = null }, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            CoverImage(album.cover, Modifier.size(40.dp).clip(RoundedCornerShape(8.dp)).clickable { onPickCover(album.albumId) })
            Text(album.name, fontSize = 13.sp, maxLines = 1)
        }
    }
    if (album.trackIds.isEmpty()) {
        item { ComposeLambdaHolder(5)(this, currentComposer, 0) }
    } else {
        item { ComposeLambdaHolder(1)(this, currentComposer, 0) }
        items(album.trackIds.size) { i ->
            val id = album.trackIds[i]
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(tracksById[id]?.title ?: id.toString(), Modifier.weight(1f), fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                CompactButton(onClick = { viewModel.updateCustomAlbum(album.albumId, MoveTrackAction(true, i)) }, content = { ComposeLambdaHolder(2)(this, currentComposer, 0) })
                CompactButton(onClick = { viewModel.updateCustomAlbum(album.albumId, MoveTrackAction(false, i)) }, content = { ComposeLambdaHolder(3)(this, currentComposer, 0) })
                CompactButton(onClick = { viewModel.updateCustomAlbum(album.albumId) { it.copy(trackIds = it.trackIds - id) } }, content = { ComposeLambdaHolder(4)(this, currentComposer, 0) })
            }
        }
    }
    item { ComposeLambdaHolder(0)(this, currentComposer, 0) }
    val library = tracks.value.filter { it.trackId !in album.trackIds }
    items(library.size) { i ->
        val t = library[i]
        Text(t.title, Modifier.fillMaxWidth().clickable { viewModel.updateCustomAlbum(album.albumId) { it.copy(trackIds = it.trackIds + t.trackId) } },
            color = Color.White, fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
    item { ComposeLambdaHolder(6)(this, currentComposer, 0) }
}
