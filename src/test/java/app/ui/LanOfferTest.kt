/*
 * Plays the role of the other watch over a loopback socket. It sends a song offer header to the
 * app's transfer port, waits while the user taps accept on screen, and streams the WAV bytes. The
 * test then checks the reply and that the library lists the new song.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import app.media.PlayerViewModel
import app.media.wav
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import lanio.readLineFrom
import lanio.writeLine
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
class LanOfferTest {
    private val screen = AppScreen()

    @After
    fun stop() = screen.stop()

    @Test
    fun aSongOfferedByAnotherWatchIsShownAcceptedAndJoinsTheLibrary() {
        // A free port is found and released, then set before start, so the app listens on it
        // instead of the port AppScreen chose.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("lan.transfer.port", port.toString())
        screen.start().agree()
        val song = File.createTempFile("offer", ".wav").also { wav(it, 1000) }.readBytes()
        val answer = CompletableFuture<String?>()
        // The other watch: offers the song on this app's transfer port and sends it once accepted.
        thread {
            Socket(InetAddress.getLoopbackAddress(), port).use { s ->
                val header = JSONObject().put("kind", "song").put("id", "z").put("name", "Zed - Song Z.wav").put("size", song.size).put("from", "Watch B")
                writeLine(s.getOutputStream(), header.toString())
                val reply = readLineFrom(s.getInputStream())
                // The bytes whose size the header announced are sent only after the app answers
                // OK.
                if (reply == "OK") s.getOutputStream().write(song)
                s.getOutputStream().flush()
                answer.complete(reply)
                // Waits for one more line from the app before the socket closes.
                readLineFrom(s.getInputStream())
            }
        }
        // Up to 20 nudges, because in this host the offer is drawn at the next input.
        repeat(20) { if (!screen.shows("接收")) screen.nudge() }
        screen.tap("接收")
        val vm = ViewModelProvider(screen.activity.get())[PlayerViewModel::class.java]
        // Song Z is the title part of the offered name Zed - Song Z.wav.
        for (i in 0 until 100) { if (vm.tracks.value.any { it.title == "Song Z" }) break; Thread.sleep(50); screen.idle(50) }
        assertEquals("OK" to true, answer.get(10, TimeUnit.SECONDS) to vm.tracks.value.any { it.title == "Song Z" })
    }
}
