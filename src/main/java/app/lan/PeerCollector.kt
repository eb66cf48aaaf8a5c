package app.lan

import kotlinx.coroutines.flow.FlowCollector

/** Hands the peers that discovery sees to [LanManager.songState], which the screens show. */
object PeerCollector : FlowCollector<List<LanPeer>> {
    override suspend fun emit(value: List<LanPeer>) {
        LanManager.songState.value = value
    }
}
