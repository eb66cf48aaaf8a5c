/*
 * Identifies a reachable peer; port and last-seen time default at construction.
 */
package app.lan

data class LanPeer(@JvmField val peerId: String, val peerName: String, val host: String, val port: Int = LanManager.transferPort, val lastSeen: Long = System.currentTimeMillis())
