/*
 * Runs LanDiscovery against a plain UDP socket on loopback that plays a peer. A system property
 * moves discovery to a free port, and TaskCoroutine loops 0 and 3 are launched on discovery's
 * scope. The test repeats a JSON hello until a peer shows in LanManager.songFlow, then sends bye
 * and waits for the list to empty. Teardown clears the running flag, closes the socket, cancels
 * the scope and removes the property, in that order.
 */
package app.lan

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Discovery on loopback: a peer's hello reaches LanManager.songState, its bye removes it. */
@RunWith(RobolectricTestRunner::class)
class LanDiscoveryTest {
    @Test
    fun helloAddsPeerAndByeRemovesIt(): Unit = runBlocking {
        // The OS picks a free port, and the socket is closed at once so the port is free for
        // discovery.
        val port = DatagramSocket(0).use { it.localPort }
        // A JVM-wide property, cleared at the end so later tests do not inherit it.
        System.setProperty("lan.discovery.port", port.toString())
        val discovery = LanDiscovery("me", "Me").apply { running = true }
        for (i in listOf(0, 3)) discovery.scope.launch { TaskCoroutine(i, discovery).run() }
        DatagramSocket().use { peer ->
            fun say(o: JSONObject) = o.toString().toByteArray().let { peer.send(DatagramPacket(it, it.size, InetAddress.getLoopbackAddress(), port)) }
            // The hello is resent every 100 ms because a datagram sent before discovery is
            // listening is simply lost; the whole wait is capped at 10 s.
            val found = withTimeout(10000) {
                while (discovery.peers.isEmpty()) {
                    say(JSONObject().put("t", "hello").put("id", "other").put("name", "Other"))
                    kotlinx.coroutines.delay(100)
                }
                // A non-empty peers map does not mean songFlow has emitted yet, so the test also
                // waits for its first non-empty value.
                LanManager.songFlow.first { it.isNotEmpty() }
            }
            assertEquals(listOf("other" to "Other"), found.map { it.peerId to it.peerName })
            say(JSONObject().put("t", "bye").put("id", "other"))
            // The bye has to empty the flow within 5 s.
            withTimeout(5000) { LanManager.songFlow.first { it.isEmpty() } }
        }
        discovery.running = false
        discovery.socket?.close()
        discovery.scope.cancel()
        System.clearProperty("lan.discovery.port")
    }
}
