package androidx.compose.runtime.snapshots

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.lan.LanManager
import app.media.PlayerViewModel
import app.ui.WearMusicAppContent

/**
 * Two-argument lambda with one captured value; [b] selects which body runs.
 * Kind 7: progress (sent, total) of the song transfer whose id is [c]. Kind 8 (the root content
 * of ui/WearAppKt, a (Composer, Int) body): the app's content, WearMusicAppContent in a full-screen box.
 */
class b_2(@JvmField val c: Any?, @JvmField val b: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (b) {
            7 -> {
                val sent = p1 as Long
                val total = p2 as Long
                // An unknown total (-1) keeps the one the transfer started with.
                LanManager.updateTransfer(c as String) { it.copy(transferred = sent, totalBytes = if (total > 0L) total else it.totalBytes) }
            }
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    (@Composable { Box(Modifier.fillMaxSize().background(Color.Black)) { WearMusicAppContent(c as PlayerViewModel) } } as (Composer, Int) -> Unit)(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
