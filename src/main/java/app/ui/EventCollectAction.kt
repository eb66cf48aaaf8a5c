/*
 * Collects LAN message events into a PlaybackEventCollector that writes to outputState, suspending
 * until the flow ends or the coroutine is cancelled.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.lan.LanManager
import app.media.PlayerViewModel
import kotlinx.coroutines.CoroutineScope

class EventCollectAction(
    val viewModel: PlayerViewModel,
    val outputState: MutableState<*>,
    val type: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any type other than 0 maps to 1.
        val collector = PlaybackEventCollector(if (this.type == 0) 0 else 1, this.viewModel, this.outputState as MutableState<String?>)
        LanManager.messageEvents.collect(collector)
    }
}
