/*
 * Exercises the receiving side of a transfer through real loopback sockets. setUp writes a
 * 3-second WAV and builds a Track for it. It also routes the first MediaStore audio insert to the
 * in-memory saved stream and opens a one-connection server. receive() subscribes to the done
 * events first, serves one connection with handleConnection and answers the offer, while the
 * client lambda either sends through LanManager.sendPayload or speaks the header-and-payload
 * protocol by hand. Each test then compares the saved bytes with the original audio.
 */
package app.lan

import android.net.Uri
import android.provider.MediaStore
import app.media.Track
import handlers.ActionHandler
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import lanio.readLineFrom
import lanio.writeLine
import lanio.zipTo
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Songs go over loopback TCP to LanManager.handleConnection, the receiving side of a transfer. */
@RunWith(RobolectricTestRunner::class)
class LanTransferTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var audio: ByteArray
    private lateinit var track: Track
    /**
     * Collects whatever the receiver writes for the inserted row; an empty stream means nothing
     * was saved.
     */
    private val saved = ByteArrayOutputStream()
    /**
     * Closed by receive(), so a second receive needs a new server.
     */
    private lateinit var server: ServerSocket

    @Before
    fun setUp() {
        LanManager.appContext = app
        audio = wav(3)
        val file = File(app.cacheDir, "tone.wav").apply { writeBytes(audio) }
        track = Track(1L, "Tone", "Test", "Album", 1L, 3000L, "tone.wav", Uri.fromFile(file))
        // Robolectric's resolver numbers inserts from 1; the received song is written to the stream
        // registered for that row.
        shadowOf(app.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "1"), saved)
        // Port 0 picks a free port; the backlog of 1 and the loopback binding keep it to this
        // test's single client.
        server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
    }

    /** A mono 8 kHz 16-bit WAV of a 440 Hz tone lasting [seconds]. */
    private fun wav(seconds: Int): ByteArray {
        // For 3 seconds: 24000 samples, 48000 data bytes, a 48044-byte buffer and a RIFF size of
        // 48036.
        val samples = 8000 * seconds
        val b = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray())
        // Format chunk: length 16, PCM 1, one channel, 8000 Hz, 16000 bytes per second, block
        // align 2, 16 bits.
        b.putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
        b.put("data".toByteArray()).putInt(samples * 2)
        // Amplitude 12000 stays inside the Short range.
        for (i in 0 until samples) b.putShort((Math.sin(2 * Math.PI * 440 * i / 8000) * 12000).toInt().toShort())
        return b.array()
    }

    /**
     * Serves one connection with LanManager.handleConnection while [client] runs; the offer with
     * [id] is answered [answer]. Returns the receiver's TransferDone, or null when none came.
     */
    private fun receive(id: String, answer: Boolean, client: suspend () -> Unit): TransferDone? = runBlocking {
        // Started before any connection exists, and on IO because the runBlocking thread is taken
        // by the client.
        val done = async(Dispatchers.IO) { LanManager.messageEventsFlow.first { it.transferId == id && !it.sending } }
        // Waits for the collector to be subscribed; an event emitted earlier would reach no
        // collector unless the flow replays it.
        while (LanManager.messageEvents.subscriptionCount.value == 0) Thread.sleep(5)
        // accept() blocks until the client connects; use closes the socket once handleConnection
        // returns.
        val handled = launch(Dispatchers.IO) { server.accept().use { LanManager.handleConnection(it) } }
        // The user's answer: given once the offer is shown and its session waits for it.
        launch(Dispatchers.IO) {
            // A null item cannot match the predicate, so the !! only narrows the type.
            val offer = LanManager.incomingSongFlow.first { it?.transferId == id }!!
            while (!LanManager.pendingSessions.containsKey(id)) delay(5)
            // Accepting is the incoming-song card's button, ActionHandler kind 24.
            if (answer) ActionHandler(offer, 24)() else LanManager.completeTransfer(id, false)
        }
        // The client runs on the runBlocking thread itself; each stage is capped at 20 s.
        withTimeout(20000) { client() }
        withTimeout(20000) { handled.join() }
        server.close()
        // When the offer is declined, no TransferDone is awaited: the collector is cancelled and
        // null is returned.
        if (answer) withTimeout(5000) { done.await() } else null.also { done.cancel() }
    }

    private fun send(id: String): TransferState {
        val peer = LanPeer("p", "peer", "127.0.0.1", server.localPort)
        // Registers a sending entry first, so sendPayload has a state to update; it is read back
        // by id below.
        LanManager.addTransfer(TransferState(id, peer.peerName, track.displayName, "song", true))
        val header = JSONObject().put("kind", "song").put("id", id).put("name", track.displayName).put("from", "test")
        runBlocking { LanManager.sendPayload(id, peer, track, header, 20, { _, _ -> }) }
        // first() throws if no sending entry with this id exists.
        return LanManager.transfersFlow.value.first { it.transferId == id && it.isSending }
    }

    @Test
    fun sentSongIsAcceptedAndSavedWhole() {
        var sent: TransferState? = null
        // The sender's state is captured inside the client lambda; the !! holds because an
        // accepted receive returns its done event.
        val received = receive("plain", true) { sent = send("plain") }!!
        assertTrue(sent!!.message, sent!!.isDone && sent!!.ok)
        assertTrue(received.message, received.ok)
        assertTrue(received.message.endsWith("tone.wav"))
        // The received song must match the original byte for byte.
        assertArrayEquals(audio, saved.toByteArray())
    }

    @Test
    fun declinedSongIsNotSent() {
        var sent: TransferState? = null
        receive("declined", false) { sent = send("declined") }
        assertFalse(sent!!.ok)
        // The receiver's refusal is expected to show in the sender's message.
        assertTrue(sent!!.message, sent!!.message.contains("NO"))
        assertEquals(0, saved.size())
    }

    /** A peer's compressed offer is a zip of the song, sized exactly; a short payload fails. */
    @Test
    fun zippedPayloadIsUnpackedAndShortPayloadFails() {
        val zip = File(app.cacheDir, "tone.zip")
        // zipTo reports success as a Boolean.
        assertTrue(zipTo(ByteArrayInputStream(audio), "tone.wav", zip))
        val bytes = zip.readBytes()
        // Builds a hand-written client: one JSON header line, a wait for "OK", then the raw
        // payload. The header always declares the whole zip's size, whatever payload is written.
        fun offer(id: String, payload: ByteArray): suspend () -> Unit = {
            Socket(InetAddress.getLoopbackAddress(), server.localPort).use { s ->
                val header = JSONObject().put("kind", "song").put("id", id).put("name", "tone.wav")
                    .put("size", bytes.size).put("compressed", true)
                writeLine(s.getOutputStream(), header.toString())
                assertEquals("OK", readLineFrom(s.getInputStream()))
                s.getOutputStream().write(payload)
            }
        }
        val whole = receive("zip", true, offer("zip", bytes))!!
        assertTrue(whole.message, whole.ok)
        assertArrayEquals(audio, saved.toByteArray())

        // Clears the first test's bytes and reopens the server that receive() closed.
        saved.reset()
        server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        // Only the first half of the zip is sent against a header announcing the full size, so the
        // transfer has to fail with nothing saved.
        val short = receive("short", true, offer("short", bytes.copyOf(bytes.size / 2)))!!
        assertFalse(short.ok)
        assertEquals(0, saved.size())
    }
}
