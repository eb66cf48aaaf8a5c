/*
 * Gives the pager's first page an entry point that hands the view model, three navigation
 * callbacks and the active flag straight to WearPlayerScreen.
 */
package app.ui

import androidx.compose.runtime.Composable
import app.media.PlayerViewModel

/** Pager page 0: the player. */
object PlayerPage {
    @Composable
    fun Content(vm: PlayerViewModel, onOpenTrackList: () -> Unit, onOpenLyrics: () -> Unit, onOpenSettings: () -> Unit, active: Boolean) {
        WearPlayerScreen(vm, onOpenTrackList, onOpenLyrics, onOpenSettings, active)
    }
}
