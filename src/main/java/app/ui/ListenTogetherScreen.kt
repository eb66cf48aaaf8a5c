/*
 * Gathers listen-together state from LanManager's shared flows and from the view model, and keeps
 * local selection and dialog state across recompositions. It then passes everything to
 * ScreenScaffoldLambda inside a ScreenScaffold. Each collected flow recomposes this screen when it
 * emits, and the current values are handed down as plain arguments.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.material3.ScreenScaffold
import app.input.rememberFocusRequester
import app.lan.LanManager
import app.lan.LanPeer
import app.media.PlayerViewModel

const val LISTEN_TOGETHER_DEFAULT = 0

@Composable
fun ListenTogetherScreen(
    vm: PlayerViewModel,
    onClose: () -> Unit
) {
    // Collect all states
    val discoveredServers = LanManager.songFlow.collectAsState()
    val activeTransfers = LanManager.transfersFlow.collectAsState()
    val roomCode = vm.listenSyncActive.collectAsState()
    val clients = vm.tracks.collectAsState()
    val listeners = vm.currentIndex.collectAsState()
    val syncSongs = vm.tracks.collectAsState()
    val isPlaying = vm.isPlaying.collectAsState()
    val positionMs = vm.position.collectAsState()
    val deviceName = vm.currentTrack.collectAsState()
    val incomingSync = LanManager.incomingListenFlow.collectAsState()

    // The scaffold and the content get the same list state, so the scaffold can follow the list's
    // scroll position.
    val scalingState = rememberScalingLazyListState()
    val menuFocus = rememberFocusRequester()

    // State Machine variables
    val selectedServer = remember { mutableStateOf<String?>(null) }
    val showStartDialog = remember { mutableStateOf<Any?>(null) }
    // The same list instance is passed down, so changes made to it in place recompose its readers
    // without a new list being created.
    val selectedForUpload = remember { mutableStateListOf<Long>() }

    // Keeps the start dialog state in sync with the view model
    LaunchedEffect(Unit) { EventCollectAction(vm, showStartDialog, 1).invoke(this) }
    ScreenScaffold(scalingState) {
        // Arguments are positional, so their order must match ScreenScaffoldLambda's parameter
        // list.
        ScreenScaffoldLambda(
            scalingState,
            menuFocus,
            onClose,
            roomCode,
            deviceName,
            clients,
            listeners,
            positionMs,
            vm,
            isPlaying,
            incomingSync,
            activeTransfers,
            discoveredServers,
            syncSongs,
            showStartDialog,
            selectedServer,
            selectedForUpload,
        )(this, it)
    }
}
