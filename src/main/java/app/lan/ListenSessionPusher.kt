/*
 * Pushes a listen-together session to one LAN peer over a single TCP connection. It connects,
 * sends a one-line JSON offer describing the queue, and waits for an "OK" reply. It then streams
 * each track as a size line followed by exactly that many bytes. Once the offer is accepted, the
 * open socket is kept in LanManager.session so it outlives this call, and every later failure path
 * closes the socket and clears that session.
 */
package app.lan

import android.content.ContentResolver
import android.util.Log
import androidx.wear.compose.foundation.c_2
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject
import lanio.copyExactly
import lanio.readLineFrom
import lanio.writeLine
import app.media.Track
import java.net.InetSocketAddress
import java.net.Socket

/**
 * The coroutine scope passed to invoke is never used. sizes is read by the same index as tracks,
 * so it must hold at least tracks.size entries.
 */
class ListenSessionPusher(
    private val sessionId: String,
    private val device: LanPeer,
    private val tracks: List<Track>,
    private val lyrics: List<SharedMeta>,
    private val sizes: List<Long>,
    private val resolver: ContentResolver,
    private val totalBytes: Long
) : suspend (CoroutineScope) -> Unit {
    /** Sends the listen-together offer and the queued audio to [device]; failures are reported via
     *  [LanManager.reportFailure]. */
    override suspend fun invoke(scope: CoroutineScope) {
        // Declared outside the try blocks so the later catch can still close it.
        val socket: Socket
        try {
            socket = Socket()
            // An 8-second connect timeout, then a 15-second read timeout that also covers waiting
            // for the reply.
            socket.connect(InetSocketAddress(device.host, device.port), 8000)
            socket.soTimeout = 15_000
            socket.tcpNoDelay = true
        } catch (e: Throwable) {
            Log.w("LanManager", "listen connect failed", e)
            LanManager.reportFailure(sessionId, "连接失败：" + e.message, "listen")
            return
        }
        try {
            val out = socket.getOutputStream()
            val inp = socket.getInputStream()
            val qArr = JSONArray()
            for (meta in lyrics) {
                qArr.put(JSONObject().apply {
                    put("title", meta.title); put("artist", meta.artist)
                    put("lyric", meta.lyric ?: ""); put("dur", meta.durationMs)
                })
            }
            val sz = JSONArray(); for (z in sizes) sz.put(z)
            val offer = JSONObject().apply {
                put("kind", "listen"); put("id", sessionId); put("from", LanManager.appName)
                put("count", tracks.size); put("queue", qArr); put("sizes", sz)
            }
            writeLine(out, offer.toString())
            // Any reply other than exactly "OK" ends the push before a session is stored.
            if (readLineFrom(inp) != "OK") {
                LanManager.updateTransfer(sessionId, c_2(false, "对方拒绝了一起听", 2))
                runCatching { socket.close() }
                return
            }
            // keep the open connection for the session
            LanManager.session = LeaderSession(device, socket, out)
            // audio bytes: each track's size, then its content
            var sent = 0L
            for ((i, t) in tracks.withIndex()) {
                val n = sizes[i]
                writeLine(out, n.toString())
                val input = resolver.openInputStream(t.uri)
                // A size of zero or less counts as failure just like an unopenable URI, even
                // though the size line has already gone out.
                if (input == null || n <= 0L) {
                    runCatching { input?.close() }
                    LanManager.reportFailure(sessionId, "读取歌曲失败：" + t.title, "listen")
                    runCatching { socket.close() }
                    LanManager.session = null
                    return
                }
                // Progress gets the running offset: after a 5 MB first track, the second one
                // starts reporting from 5 MB of totalBytes.
                val ok = input.use { copyExactly(input, out, n, TransferProgress(sessionId, sent, totalBytes, 1)) }
                if (!ok) {
                    LanManager.reportFailure(sessionId, "传输中断", "listen")
                    runCatching { socket.close() }
                    LanManager.session = null
                    return
                }
                sent += n
            }
            LanManager.updateTransfer(sessionId, c_2(true, "已建立一起听，正在同步…", 2))
        } catch (e: Throwable) {
            Log.w("LanManager", "pushListenSession error", e)
            LanManager.reportFailure(sessionId, e.message ?: "发送失败", "listen")
            runCatching { socket.close() }
            LanManager.session = null
        }
    }
}
