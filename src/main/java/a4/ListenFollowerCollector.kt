package a4

import app.lan.ListenStop
import app.lan.ListenSync
import app.media.PlayerViewModel
import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector with two captured values; [kind] selects which body runs.
 * Kind 2: the listen-together follower of [viewModel]; [scope] is its scope. A [ListenSync] moves
 * the player to the host's song and position (when it drifted more than 1.5 s) and play state; a
 * [ListenStop] ends the session.
 */
class ListenFollowerCollector(@JvmField val viewModel: Any?, @JvmField val scope: Any?, @JvmField val kind: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (kind) {
            2 -> {
                val vm = viewModel as PlayerViewModel
                if (value is ListenStop) {
                    vm.stopListenTogether()
                    return
                }
                val sync = value as? ListenSync ?: return
                val controller = vm.mediaController ?: return
                if (controller.currentMediaItemIndex != sync.index || abs(controller.currentPosition - sync.position) > 1500L) {
                    controller.seekTo(sync.index, sync.position)
                }
                if (sync.playing && !controller.isPlaying) controller.play()
                if (!sync.playing && controller.isPlaying) controller.pause()
            }
        }
    }
}
