/*
 * Finds other devices on the local network over UDP broadcast and keeps a name-sorted peer list.
 * Three loops share one socket and the running flag: one broadcasts hello packets, one handles
 * incoming hello and bye packets, and one drops peers gone silent too long. Every change to the
 * peer map is pushed to peersState. The loops only run while running is true, so it must be set
 * before they start, and they stop at their next check after it turns false.
 */
package app.lan

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketException
import java.util.concurrent.ConcurrentHashMap

class LanDiscovery(
    val deviceId: String,
    val deviceName: String
) {
    companion object {
        private const val TAG = "LanDiscovery"
        /**
         * A getter, so the port is read from LanManager on every use.
         */
        private val PORT get() = LanManager.discoveryPort
        private const val HELLO_INTERVAL_MS = 2000L
        /**
         * More than two hello intervals, so one lost broadcast does not drop a peer.
         */
        private const val PEER_TTL_MS = 5000L
    }

    val scope = CoroutineScope(Job() + Dispatchers.IO)

    val peers = ConcurrentHashMap<String, LanPeer>()
    private val peersFlow = MutableStateFlow<List<LanPeer>>(emptyList())
    val peersState = peersFlow.asStateFlow()

    @Volatile var running = false
    @JvmField var socket: DatagramSocket? = null

    /** 周期性广播 hello，让局域网内的其他设备发现我 */
    suspend fun announceLoop() {
        while (running) {
            // Send errors are swallowed so the loop keeps broadcasting on the next round.
            runCatching {
                val s = getSocket()
                val b = helloBytes(deviceId, deviceName)
                val p = DatagramPacket(
                    b,
                    b.size,
                    InetAddress.getByName(LanManager.broadcastAddress),
                    PORT
                )
                s.send(p)
            }
            delay(HELLO_INTERVAL_MS)
        }
    }

    /** 移除超时未再收到 hello 的设备 */
    suspend fun pruneLoop() {
        while (running) {
            // Checked about once a second, so a peer goes away roughly 5 to 6 seconds after its
            // last hello.
            delay(1000)

            val now = System.currentTimeMillis()

            val expired = peers.values.filter { peer -> now - peer.lastSeen > PEER_TTL_MS }

            if (expired.isNotEmpty()) {
                expired.forEach { peers.remove(it.peerId) }
                publishPeers()
            }
        }
    }

    suspend fun receiveLoop() {
        // Reused for every packet; longer datagrams are truncated to 2048 bytes.
        val buf = ByteArray(2048)

        while (running) {
            try {
                val s = getSocket()
                val packet = DatagramPacket(buf, buf.size)
                s.receive(packet)

                val msg = String(packet.data, 0, packet.length, Charsets.UTF_8)
                // Packets that are not JSON are skipped.
                val json = runCatching { JSONObject(msg) }.getOrNull() ?: continue
                val t = json.optString("t")

                if (t == "hello") {
                    val id = json.optString("id")
                    // Drops hellos without an id and this device's own broadcasts.
                    if (id.isEmpty() || id == deviceId) continue

                    val name = json.optString("name").ifEmpty { "未知设备" }
                    // The peer address comes from the packet source, not from the message.
                    val ip = packet.address.hostAddress ?: ""

                    val peer = LanPeer(
                        peerId = id,
                        peerName = name,
                        host = ip,
                        lastSeen = System.currentTimeMillis()
                    )
                    // A repeated hello replaces the entry, refreshing lastSeen.
                    peers[id] = peer
                    publishPeers()

                    // 回一个单播 hello，让对方能立刻发现我
                    if (!json.optBoolean("reply")) runCatching {
                        // Marked as a reply so the other side does not answer it, which would
                        // bounce hellos back and forth.
                        val b = helloBytes(deviceId, deviceName, true)
                        s.send(DatagramPacket(b, b.size, packet.address, PORT))
                    }
                } else if (t == "bye") {
                    val id = json.optString("id")
                    // Publishes only if the peer was known, so repeated byes cause no update.
                    if (peers.remove(id) != null) {
                        publishPeers()
                    }
                }
            } catch (e: Throwable) {
                // Once running is false any error ends the loop; otherwise it is logged and
                // retried after 500 ms.
                if (!running) break
                Log.w(TAG, "receiveLoop error", e)
                delay(500)
            }
        }
    }

    // The loops ask for the socket at the same time; one lock keeps them on a single socket.
    @Synchronized
    @Throws(SocketException::class)
    fun getSocket(): DatagramSocket {
        socket?.let {
            // A closed socket is replaced by a new one on this call.
            if (!it.isClosed) return it
        }

        // Created unbound so reuseAddress can be set before bind; then bound to all interfaces on
        // the discovery port.
        val ds = DatagramSocket(null)
        ds.reuseAddress = true
        ds.broadcast = true
        ds.bind(InetSocketAddress(PORT))
        socket = ds
        return ds
    }

    private fun helloBytes(id: String, name: String, reply: Boolean = false): ByteArray {
        val o = JSONObject()
        o.put("t", "hello")
        o.put("id", id)
        o.put("name", name)
        // The reply key appears only on answers, and optBoolean reads its absence as false.
        if (reply) o.put("reply", true)
        return o.toString().toByteArray(Charsets.UTF_8)
    }

    /** Tells the peers that this device leaves, so they drop it at once. */
    fun sendBye() {
        // Errors are ignored; if the socket was closed, getSocket opens a new one just for this.
        runCatching {
            val b = JSONObject().put("t", "bye").put("id", deviceId).toString().toByteArray(Charsets.UTF_8)
            getSocket().send(DatagramPacket(b, b.size, InetAddress.getByName(LanManager.broadcastAddress), PORT))
        }
    }

    fun publishPeers() {
        // Sorted by name, so the published order does not depend on map iteration.
        val list = peers.values.sortedBy { it.peerName }
        peersFlow.value = list
    }
}
