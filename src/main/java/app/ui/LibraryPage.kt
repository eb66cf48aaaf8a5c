package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.media.PlayerViewModel

/** Pager page 1: the album cover flow. Tapping the centred album opens the album sheet (onOpen). */
object LibraryPage {
    @Composable
    fun Content(vm: PlayerViewModel, onOpen: () -> Unit, active: Boolean) {
        CoverFlowUi.albumCoverFlow(vm, Modifier.fillMaxSize(), 0f, {}, { onOpen() }, active)
    }
}
