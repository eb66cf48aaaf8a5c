/*
 * Wraps two unrelated callbacks behind one (Any?) -> Unit, and the constructor used decides which
 * branch invoke runs. The first callback takes a chosen song list, clears a flag and, for a
 * non-empty list, hands the pending song to transferSong in a coroutine. The second is the content
 * lambda of a ScalingLazyColumn and emits rows in a fixed order from several Compose states.
 * Fields are stored as wildcard types and cast back in invoke, so each field's real type depends
 * on the kind.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import app.media.PlayerViewModel
import app.data.Song

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// kind 0：处理选中的歌曲列表；kind 1：填充列表页内容
@Suppress("UNCHECKED_CAST")
class AgreementListContent : (Any?) -> Unit {
    /**
     * Set only by the constructors: the one taking a CoroutineScope sets 0 and the one taking an
     * action lambda sets 1. Any value other than 0 takes the list-building branch.
     */
    private val kind: Int
    private val owner: Any
    private val selectedItem: State<*>
    private val message: MutableState<*>
    private val primaryItems: State<*>
    private val pendingTransfer: MutableState<*>
    private val secondaryItems: State<*>
    private val selectedIds: Any
    private val isFlagged: State<*>
    /**
     * Holds the PlayerViewModel for kind 0 but the topBar list state for kind 1, where invoke
     * reads it as the transfers list.
     */
    private val viewModel: Any

    constructor(
        owner: CoroutineScope,
        message: MutableState<Boolean>,
        pendingTransfer: MutableState<Song?>,
        viewModel: PlayerViewModel,
        primaryItems: MutableState<*>,
        secondaryItems: MutableState<*>,
        selectedItem: State<*>,
        selectedIds: MutableState<*>,
        isFlagged: MutableState<*>
    ) {
        this.kind = 0
        this.owner = owner
        this.message = message
        this.pendingTransfer = pendingTransfer
        this.viewModel = viewModel
        this.primaryItems = primaryItems
        this.secondaryItems = secondaryItems
        this.selectedItem = selectedItem
        this.selectedIds = selectedIds
        this.isFlagged = isFlagged
    }

    constructor(
        action: () -> Unit,
        selectedItem: State<Unit?>,
        message: MutableState<String?>,
        primaryItems: State<List<*>>,
        pendingTransfer: MutableState<*>,
        secondaryItems: State<List<*>>,
        selectedIds: SnapshotStateList<*>,
        isFlagged: State<*>,
        topBar: State<List<*>>
    ) {
        this.kind = 1
        this.owner = action
        this.selectedItem = selectedItem
        this.message = message
        this.primaryItems = primaryItems
        this.pendingTransfer = pendingTransfer
        this.secondaryItems = secondaryItems
        this.selectedIds = selectedIds
        this.isFlagged = isFlagged
        this.viewModel = topBar
    }

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val songList = arg as List<Song>
                (message as MutableState<Boolean>).value = false
                // For an empty list only the flag is cleared; the pending song stays set and no
                // coroutine starts.
                if (songList.isNotEmpty()) {
                    val transferState = pendingTransfer as MutableState<Song?>
                    // The song is read before the state is cleared so the launched coroutine still
                    // gets it; a later call then passes null.
                    val song = transferState.value
                    transferState.value = null
                    (owner as CoroutineScope).launch { (viewModel as PlayerViewModel).transferSong(song, songList) }
                }
            }
            else -> {
                val scope = arg as ScalingLazyListScope
                val action = owner as () -> Unit
                val state1 = message as MutableState<String?>
                val list = selectedIds as SnapshotStateList<*>
                val transfers = viewModel as State<List<*>>
                // Rows appear in the order they are added: action row, optional toggle, primary
                // section, secondary section, selection actions, transfers, then search stats.
                scope.item(null) { ActionItem(action) }
                val unitValue = selectedItem.value as Unit?
                if (unitValue != null) {
                    scope.item(null) { ToggleLabelContent(unitValue, state1) }
                }
                scope.item(null, HeaderItemContent.primaryHeader)
                if ((primaryItems.value as List<*>).isEmpty()) {
                    scope.item(null, HeaderItemContent.primaryEmpty)
                }
                val value = primaryItems.value as List<*>
                // The lambda captures the list read at build time, so each index refers to that
                // list even if the state changes before the row composes.
                scope.items(value.size, null) { index -> AgreementListItem(value, pendingTransfer, index) }
                scope.item(null, HeaderItemContent.secondaryHeader)
                if ((secondaryItems.value as List<*>).isEmpty()) {
                    scope.item(null, HeaderItemContent.secondaryEmpty)
                }
                val value1 = secondaryItems.value as List<*>
                scope.items(value1.size, null) { index -> ListCardItems(value1, list, index) }
                scope.item(null) {
                    SelectionActions(list, primaryItems, secondaryItems, isFlagged, pendingTransfer, state1)
                }
                // Unlike the two sections above, transfers has no empty placeholder: when the list
                // is empty neither its header nor any rows are added.
                if (transfers.value.isNotEmpty()) {
                    val value2 = transfers.value
                    scope.item(null, HeaderItemContent.transfersHeader)
                    scope.items(value2.size, null) { index -> TransferItemContent(value2, index) }
                }
                // The same String? state feeds the toggle row and the selection actions; only a
                // non-null value adds the stats row at the end.
                val params = state1.value
                if (params != null) {
                    scope.item(null) { SearchStatsItem(params, state1) }
                }
            }
        }
    }
}
