/*
 * Draws one lazy-list item or pager page whose kind is chosen by the integer b; the three untyped
 * fields c, d and e hold whatever values that kind needs. invoke receives the item scope, the item
 * index, the Composer and the change flags, then casts c, d and e to the types the chosen kind
 * expects. Cases 1 to 4 wrap their row content in a composable lambda that invokeItem calls with
 * those same four arguments, so the composer and flags reach the content unchanged. Case 0 hands
 * everything to f instead. The kinds are an album list, a track picker for one album, the track
 * order editor for one album, and a source selector.
 */
package androidx.wear.compose.foundation.pager

import androidx.compose.animation.core.b_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.j_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Album
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.linkbuffer.changelist.a_2
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.ButtonDefaults
import androidx.wear.compose.material3.Card
import androidx.wear.compose.material3.CardDefaults
import androidx.wear.compose.material3.CompactButton
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.Text
import app.imageloader.CoverImage
import app.media.CustomAlbum
import app.media.MusicSource
import app.media.PlayerViewModel
import app.media.SourceSelectAction
import app.ui.ComposeLambdaHolder
import app.media.Track
import app.ui.CustomTagAction
import app.ui.AlbumTrackAction
import androidx.compose.runtime.currentComposer
import app.ui.themeAccentColor

// Shared item content; b selects which screen's item is drawn.
class c_2(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val b: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * The casts are unchecked, so c, d and e must hold exactly what the selected case reads. With
     * generic types, only the outer type (State, MutableState, Map) is checked at the cast, and a
     * wrong element type fails later, where an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Only 0 to 3 have their own branch; every other value of b draws the source-selector
        // card.
        when (b) {
            1 -> {
                // albums.value is read inside the item, so each row sees the current list. The
                // index must be within that list's size, or the lookup throws.
                val albums = c as State<List<CustomAlbum>>
                val selectedAlbum = d as MutableState<*>
                val viewModel = e as PlayerViewModel
                invokeItem(p1, p2, p3, p4) { index ->
                    val album = albums.value[index]
                    // The click handler is remembered with album as its key, so it is rebuilt only
                    // when this row's album changes.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = remember(album) { b_2(album, selectedAlbum, 12) })
                            .padding(horizontal = 10.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Box stacks its children in order, so the album icon sits underneath the
                        // cover image and shows wherever the image leaves the 30 dp tile
                        // uncovered.
                        Box(
                            modifier = Modifier
                                .size(30.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .background(Color(0x22FFFFFF)),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(Icons.Filled.Album, null, Modifier.size(15.dp), Color.Gray)
                            CoverImage(
                                album.cover,
                                Modifier.fillMaxSize().clip(RoundedCornerShape(6.dp)),
                                contentScale = ContentScale.Crop,
                            )
                        }
                        Spacer(Modifier.width(8.dp))
                        // weight(1f) gives the text column whatever width is left after the fixed
                        // 30 dp tile, the spacers and the three 28 dp buttons, so the buttons
                        // never shrink.
                        Column(Modifier.weight(1f)) {
                            Text(album.name, fontSize = 12.sp, maxLines = 1)
                            // Shows the number of track ids in the album, followed by a fixed
                            // suffix string.
                            Text("${album.trackIds.size} \u9996", color = Color.Gray, fontSize = 9.sp)
                        }
                        // The three buttons differ only in the last AlbumAction argument (0, 1,
                        // 2). Each handler is keyed on both viewModel and album, so it is rebuilt
                        // when either one changes.
                        CompactButton(
                            onClick = remember(viewModel, album) { CustomTagAction(viewModel, album, 0) },
                            modifier = Modifier.size(28.dp),
                            label = { ComposeLambdaHolder(8)(this, currentComposer, 0) },
                        )
                        Spacer(Modifier.width(4.dp))
                        CompactButton(
                            onClick = remember(viewModel, album) { CustomTagAction(viewModel, album, 1) },
                            modifier = Modifier.size(28.dp),
                            label = { ComposeLambdaHolder(9)(this, currentComposer, 0) },
                        )
                        Spacer(Modifier.width(4.dp))
                        // The third button alone overrides the default button colours, giving it a
                        // translucent tinted container with white content.
                        CompactButton(
                            onClick = remember(viewModel, album) { CustomTagAction(viewModel, album, 2) },
                            modifier = Modifier.size(28.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color(0x55803B3B),
                                contentColor = Color.White,
                            ),
                            label = { ComposeLambdaHolder(10)(this, currentComposer, 0) },
                        )
                    }
                }
            }
            2 -> {
                // album has a nullable type, but the !! below throws if it is null, so this item
                // kind must only be shown while an album is set.
                val album = c as CustomAlbum?
                val viewModel = d as PlayerViewModel
                val tracks = e as State<List<Track>>
                invokeItem(p1, p2, p3, p4) { index ->
                    val track = tracks.value[index]
                    // inAlbum decides both the icon (album or note) and the colour of the icon and
                    // title. A track that is in the album is drawn in the theme colour.
                    val inAlbum = album!!.trackIds.contains(track.trackId)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = remember(viewModel, album, track) { j_2(viewModel, album, track, 8) as () -> Unit })
                            .padding(horizontal = 12.dp, vertical = 2.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            if (inAlbum) Icons.Filled.Album else Icons.Filled.MusicNote,
                            null,
                            Modifier.size(13.dp),
                            if (inAlbum) themeAccentColor() else Color.Gray,
                        )
                        Spacer(Modifier.width(6.dp))
                        Text(
                            track.title,
                            color = if (inAlbum) themeAccentColor() else Color.White,
                            fontSize = 11.sp,
                            maxLines = 1,
                        )
                    }
                }
            }
            // Here the index walks album.trackIds itself, not a state list, so the item count must
            // match that list's size.
            3 -> {
                val album = c as CustomAlbum
                val tracksById = d as Map<Long, Track>
                val viewModel = e as PlayerViewModel
                invokeItem(p1, p2, p3, p4) { index ->
                    val trackId = album.trackIds[index]
                    // A track id missing from tracksById gives null, and the title below falls
                    // back to a fixed string instead of failing.
                    val track = tracksById[trackId]
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp, vertical = 2.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(Modifier.weight(1f)) {
                            Text(
                                if (track != null) track.title else "\u672a\u77e5\u66f2\u76ee",
                                fontSize = 11.sp,
                                maxLines = 1,
                            )
                        }
                        // The up and down handlers are keyed on index because they act on a
                        // position. After a reorder, the row at the same index keeps its handler,
                        // but the handler is rebuilt when album changes.
                        CompactButton(
                            onClick = remember(viewModel, album, index) { AlbumTrackAction(viewModel, album, index, 0) },
                            modifier = Modifier.size(26.dp),
                            label = { ComposeLambdaHolder(2)(this, currentComposer, 0) },
                        )
                        Spacer(Modifier.width(3.dp))
                        CompactButton(
                            onClick = remember(viewModel, album, index) { AlbumTrackAction(viewModel, album, index, 1) },
                            modifier = Modifier.size(26.dp),
                            label = { ComposeLambdaHolder(3)(this, currentComposer, 0) },
                        )
                        Spacer(Modifier.width(3.dp))
                        // Remove is keyed on trackId rather than index, so it stays tied to the
                        // track's id however the rows shift.
                        CompactButton(
                            onClick = remember(viewModel, album, trackId) { a_2(viewModel, album, trackId) },
                            modifier = Modifier.size(26.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color(0x55803B3B),
                                contentColor = Color.White,
                            ),
                            label = { ComposeLambdaHolder(4)(this, currentComposer, 0) },
                        )
                    }
                }
            }
            else -> {
                // The source selector reads three captures: the source list, the selected
                // position, and a second state that SourceSelectAction receives along with the
                // index.
                val sources = c as State<List<MusicSource>>
                val selectedIndex = d as MutableState<Int>
                val selectedSource = e as MutableState<*>
                invokeItem(p1, p2, p3, p4) { index ->
                    val source = sources.value[index]
                    // Reading selectedIndex.value during composition makes this card recompose
                    // when the selection changes. For example, moving the selection from 2 to 0
                    // redraws both card 2 and card 0.
                    val selected = index == selectedIndex.value
                    Card(
                        onClick = remember(index) { SourceSelectAction(index, selectedIndex, selectedSource) },
                        modifier = Modifier.fillMaxWidth(0.92f),
                        shape = RoundedCornerShape(50),
                        colors = CardDefaults.cardColors(
                            containerColor = if (selected) {
                                // The selected card takes its colour from the palette entry at
                                // ThemeColors.paletteIndex, so changing that index recolours only
                                // the selected card. Every other card uses the fixed dark colour
                                // below.
                                themeAccentColor()
                            } else {
                                Color(0xF20B0B0E)
                            },
                            contentColor = Color.White,
                        ),
                    ) {
                        Text(source.name, maxLines = 1)
                    }
                }
            }
        }
        // Every item case ends here, so only case 0 returns something other than Unit.
        return Unit
    }

    // A composable item lambda compiles to a function that takes the composer and change flags explicitly.
    @Suppress("UNCHECKED_CAST")
    private fun invokeItem(
        scope: Any?,
        index: Any?,
        composer: Any?,
        changed: Any?,
        content: @Composable ScalingLazyListItemScope.(Int) -> Unit,
    ) {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, index, composer as Composer, changed as Int)
    }
}
