/*
 * Fills a wear scaling lazy list in one of two modes, fixed by which public constructor was used.
 * In mode 0 with no album it shows the current tracks between a selection header and a back
 * button. With an album it shows a header, an action row and a toggle, then either the selected
 * track ids or the album's own tracks. Mode 1 in selection mode lists the current tracks for
 * selection. Otherwise it shows a search row, then loading, message and online result items. The
 * five generic fields hold different types per mode and invoke casts them back, so constructors
 * and casts must stay in step.
 */
package app.ui

import androidx.compose.foundation.contextmenu.g_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import androidx.wear.compose.foundation.pager.c_2
import app.media.CustomAlbum
import app.media.MusicSource as LibrarySource
import app.media.PlayerViewModel
import app.widget.AlbumHeader
import kotlinx.coroutines.CoroutineScope

class ScalingColumnContent private constructor(
    // 0: album screen content, otherwise source browsing content
    val type: Int,
    val selectionMode: MutableState<*>,
    val currentMusicTracks: State<*>,
    val selectedSet: MutableState<*>,
    val albumsState: MutableState<*>,
    val data: Any?,
    val secondary: Any?,
    val action: Any?,
    val extra: Any?,
    val entries: Any?,
    val playerViewModel: PlayerViewModel
) : (ScalingLazyListScope) -> Unit {
    /**
     * Source-browsing mode: data gets the library source, secondary the coroutine scope, action
     * the loading state, extra the message state and entries the results state.
     */
    constructor(
        selectionMode: MutableState<*>,
        currentMusicTracks: State<*>,
        selectedSet: MutableState<*>,
        albumsState: MutableState<*>,
        librarySource: LibrarySource?,
        coroutineScope: CoroutineScope,
        loadingState: MutableState<*>,
        messageState: MutableState<*>,
        resultsState: MutableState<*>,
        playerViewModel: PlayerViewModel
    ) : this(
        1,
        selectionMode,
        currentMusicTracks,
        selectedSet,
        albumsState,
        librarySource,
        coroutineScope,
        loadingState,
        messageState,
        resultsState,
        playerViewModel
    )

    /**
     * Album mode: data gets the album, secondary trackIds, action onBack, extra onAlbumAction and
     * entries albumsById, so parameter order here differs from field order.
     */
    constructor(
        album: CustomAlbum?,
        playerViewModel: PlayerViewModel,
        selectionMode: MutableState<*>,
        currentMusicTracks: State<*>,
        selectedSet: MutableState<*>,
        onBack: Function0<*>,
        onAlbumAction: Function1<*, *>,
        albumsState: MutableState<*>,
        trackIds: State<*>,
        albumsById: Map<*, *>
    ) : this(
        0,
        selectionMode,
        currentMusicTracks,
        selectedSet,
        albumsState,
        album,
        trackIds,
        onBack,
        onAlbumAction,
        albumsById,
        playerViewModel
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ScalingLazyListScope) {
        if (this.type == 0) {
            // These casts match the album-mode constructor; values of other types in those fields
            // make invoke fail with ClassCastException.
            val album = this.data as CustomAlbum?
            val onBack = this.action as Function0<*>
            val onAlbumAction = this.extra as Function1<*, *>
            val trackIds = this.secondary as State<*>
            val albumsById = this.entries as Map<*, *>
            val viewModel = this.playerViewModel
            val selectedSet = this.selectedSet
            // A null album means the current track list is shown instead of album contents.
            if (album == null) {
                scope.item(content = AlbumSingletons.titleItem)
                scope.item(
                    content = composableLambdaInstance(
                        1267346377,
                        true,
                        SelectionHeaderItem(viewModel, this.selectionMode, 0)
                    ).asContent<@Composable ScalingLazyListItemScope.() -> Unit>()
                )
                val tracks = this.currentMusicTracks
                // One row per entry in currentMusicTracks; with 0 tracks the list holds title,
                // header, the empty placeholder and the back button.
                scope.items(
                    (tracks.value as List<*>).size,
                    itemContent = composableLambdaInstance(
                        -932439747,
                        true,
                        c_2(tracks, selectedSet, viewModel, 1)
                    ).asContent<@Composable ScalingLazyListItemScope.(Int) -> Unit>()
                )
                if ((tracks.value as List<*>).isEmpty()) {
                    scope.item(content = AlbumSingletons.emptyItem)
                }
                scope.item(
                    content = composableLambdaInstance(
                        -1555342326,
                        true,
                        ActionButtonItem(0, onBack)
                    ).asContent<@Composable ScalingLazyListItemScope.() -> Unit>()
                )
            } else {
                val albumTracks = album.trackIds
                scope.item(
                    content = composableLambdaInstance(
                        -648087397,
                        true,
                        AlbumHeader(album, 4)
                    ).asContent<@Composable ScalingLazyListItemScope.() -> Unit>()
                )
                scope.item(
                    content = composableLambdaInstance(
                        -345471534,
                        true,
                        g_2(onAlbumAction, album, 4)
                    ).asContent<@Composable ScalingLazyListItemScope.() -> Unit>()
                )
                val albumsState = this.albumsState
                scope.item(
                    content = composableLambdaInstance(
                        -2104831405,
                        true,
                        StateToggleItem(3, albumsState, selectedSet)
                    ).asContent<@Composable ScalingLazyListItemScope.() -> Unit>()
                )
                // In album mode albumsState must hold a Boolean: true lists trackIds from the
                // State under the selected header, false lists album.trackIds under the tracks
                // header.
                if (albumsState.value as Boolean) {
                    scope.item(content = AlbumSingletons.selectedHeader)
                    scope.items(
                        (trackIds.value as List<*>).size,
                        itemContent = composableLambdaInstance(
                            -2099631647,
                            true,
                            c_2(album, viewModel, trackIds, 2)
                        ).asContent<@Composable ScalingLazyListItemScope.(Int) -> Unit>()
                    )
                } else {
                    scope.item(content = AlbumSingletons.tracksHeader)
                    scope.items(
                        albumTracks.size,
                        itemContent = composableLambdaInstance(
                            -1043449878,
                            true,
                            c_2(album, albumsById, viewModel, 3)
                        ).asContent<@Composable ScalingLazyListItemScope.(Int) -> Unit>()
                    )
                    // The empty placeholder appears only for an album with no track ids and only
                    // while the toggle is off; the footer below is added in every album case.
                    if (albumTracks.isEmpty()) {
                        scope.item(content = AlbumSingletons.emptyTracksItem)
                    }
                }
                scope.item(content = AlbumSingletons.footerItem)
            }
        } else {
            // Casts match the source-browsing constructor: data may be null, while the scope and
            // the three states must be present.
            val librarySource = this.data as LibrarySource?
            val coroutineScope = this.secondary as CoroutineScope
            val loadingState = this.action as MutableState<*>
            val messageState = this.extra as MutableState<*>
            val resultsState = this.entries as MutableState<*>
            val selectionMode = this.selectionMode
            // selectionMode decides between the selectable track list and the search view; the
            // same state is handed to the search row as MutableState<Boolean>.
            if (selectionMode.value as Boolean) {
                scope.item(content = PreviewLambdas.lambda46.asContent<@Composable ScalingLazyListItemScope.() -> Unit>())
                val tracks = this.currentMusicTracks
                scope.items(
                    (tracks.value as List<*>).size,
                    itemContent = composableLambdaInstance(
                        331451466,
                        true,
                        c_2(tracks, this.selectedSet, selectionMode, 4)
                    ).asContent<@Composable ScalingLazyListItemScope.(Int) -> Unit>()
                )
                // As in album mode, the placeholder follows the items only when the track list is
                // empty.
                if ((tracks.value as List<*>).isEmpty()) {
                    scope.item(content = PreviewLambdas.lambda47.asContent<@Composable ScalingLazyListItemScope.() -> Unit>())
                }
            } else {
                // albumsState is cast to MutableState<String> here, so in this mode the caller
                // must pass a string state in the albumsState slot.
                scope.item(
                    content = composableLambdaInstance(
                        1290008580,
                        true,
                        SearchItemContent(
                            this.albumsState as MutableState<String>,
                            librarySource,
                            coroutineScope,
                            selectionMode as MutableState<Boolean>,
                            loadingState as MutableState<Boolean>,
                            resultsState as MutableState<List<app.media.OnlineSong>?>,
                            messageState as MutableState<String?>
                        )
                    ).asContent<@Composable ScalingLazyListItemScope.() -> Unit>()
                )
                // The loading item sits between the search row and any message or results, and
                // appears only while loadingState is true.
                if (loadingState.value) {
                    scope.item(content = PreviewLambdas.lambda48.asContent<@Composable ScalingLazyListItemScope.() -> Unit>())
                }
                val message = messageState.value
                // A null message adds no row; any non-null string, empty included, gets a text
                // item.
                if (message != null) {
                    scope.item(
                        content = composableLambdaInstance(
                            -232166408,
                            true,
                            TextItem(message, 2)
                        ).asContent<@Composable ScalingLazyListItemScope.() -> Unit>()
                    )
                }
                // A null results list counts as empty, so no result cards are added.
                val results = (resultsState.value as List<*>?).orEmpty()
                // The key argument is null, so cards are keyed by position; each card gets the
                // full results list together with its index.
                scope.items(
                    results.size,
                    null,
                    composableLambdaInstance(
                        362188659,
                        true,
                        OnlineSongCardItem(results, librarySource, this.playerViewModel)
                    ).asContent<@Composable ScalingLazyListItemScope.(Int) -> Unit>()
                )
            }
        }
    }
}
