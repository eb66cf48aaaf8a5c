/*
 * Builds the transfer screen's scrolling list in a fixed order: a static header item, one row per
 * entry of availableTracks, a footer row, and a closing static item. CategoryItemContent receives
 * the selection, LAN and update states, and this class only forwards them. The footer row gets
 * only the download-progress and footer states.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import androidx.wear.compose.foundation.lazy.ScalingLazyListState
import app.media.PlayerViewModel
import kotlinx.coroutines.CoroutineScope

/** Items of the transfer screen's ScalingLazyColumn: a header, one row per entry of availableTracks and two footer items. */
internal class LanTransferListContent(
    private val availableTracks: State<List<*>>,
    private val callbacks: SelectionMode,
    private val selectedCategory: State<Int>,
    private val playerViewModel: PlayerViewModel,
    private val onDismiss: () -> Unit,
    private val onOpenFullLibrarySearch: Long,
    private val coroutineScope: CoroutineScope,
    private val scalingLazyListState: ScalingLazyListState,
    private val filteredTracks: State<List<*>>,
    private val selectedTrackIds: State<List<Long>>,
    private val lanStatus: MutableState<String?>,
    private val isScanning: MutableState<Boolean>,
    private val isConnecting: MutableState<Boolean>,
    private val isUpdating: MutableState<Boolean>,
    private val updateStatus: MutableState<String?>,
    private val updateInfo: MutableState<*>,
    private val downloadProgress: MutableState<Any?>,
    private val footerState: MutableState<Any?>
) : Function1<ScalingLazyListScope, Unit> {

    override fun invoke(scope: ScalingLazyListScope) {
        // A null key makes the list key each item by its position, so items are matched by index
        // rather than by content when the list changes.
        scope.item(key = null, content = PlayerPreviewLambdas.contentTwo)
        // The row count is read from availableTracks each time the content is built. For example,
        // 12 entries give 12 rows between the header and the footer items.
        scope.items(
            count = availableTracks.value.size,
            key = null,
            itemContent = CategoryItemContent(
                callbacks,
                selectedCategory,
                playerViewModel,
                onDismiss,
                onOpenFullLibrarySearch,
                coroutineScope,
                scalingLazyListState,
                availableTracks,
                filteredTracks,
                selectedTrackIds,
                lanStatus,
                isScanning,
                isConnecting,
                isUpdating,
                updateStatus,
                updateInfo
            )
        )
        scope.item(
            key = null,
            content = CoverPickerButtons(
                0,
                downloadProgress,
                footerState
            )
        )
        scope.item(key = null, content = PlayerPreviewLambdas.contentFour)
    }
}
