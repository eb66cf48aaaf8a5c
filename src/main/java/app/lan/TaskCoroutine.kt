/*
 * Runs one discovery job picked by index: receive, announce or prune loops, otherwise collecting
 * peer updates.
 */
package app.lan

class TaskCoroutine(val taskIndex: Int, val service: LanDiscovery) {
    suspend fun run(): Unit {
        when (taskIndex) {
            0 -> service.receiveLoop()
            1 -> service.announceLoop()
            2 -> service.pruneLoop()
            // Collecting the peer state never completes.
            else -> service.peersState.collect(PeerCollector)
        }
    }
}
