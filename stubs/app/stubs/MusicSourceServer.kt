package app.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for a user-added online music source (maps/logic.md §4.1): a small HTTP server on
 * 127.0.0.1 that serves the audio files of one folder. Files are named "Artist - Title.ext".
 * - GET /search?keywords=q&... : songs whose title or artist holds every word of q, as {"result":{"songs":[...]}}
 * - GET /song/url/v1?id=N&level=standard and /song/url?id=N : {"data":[{"id":N,"url":".../file/N"}]}
 * - GET /file/N : the file's bytes
 */
class MusicSourceServer(private val folder: File) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val baseUrl get() = "http://127.0.0.1:${server.address.port}"

    private fun files() = folder.listFiles { f -> f.isFile }.orEmpty().sortedBy { it.name }

    private fun query(ex: HttpExchange): Map<String, String> =
        ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun send(ex: HttpExchange, code: Int, body: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    private fun song(index: Int, f: File): JSONObject {
        val name = f.nameWithoutExtension
        val artist = name.substringBefore(" - ", "")
        val title = name.substringAfter(" - ")
        // a WAV file's length in ms from its header: data bytes / bytes per second
        val head = f.readBytes().copyOf(44)
        val byteRate = (0..3).sumOf { (head[28 + it].toInt() and 0xff) shl (8 * it) }
        val ms = if (f.extension.equals("wav", true) && byteRate > 0) (f.length() - 44) * 1000 / byteRate else 0L
        return JSONObject().put("id", index + 1).put("name", title)
            .put("artists", JSONArray().put(JSONObject().put("name", artist)))
            .put("album", JSONObject().put("name", folder.name)).put("duration", ms)
    }

    init {
        server.createContext("/search") { ex ->
            val words = query(ex)["keywords"].orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
            val songs = JSONArray()
            files().forEachIndexed { i, f ->
                val text = f.nameWithoutExtension.lowercase()
                if (words.isNotEmpty() && words.all { it in text }) songs.put(song(i, f))
            }
            send(ex, 200, JSONObject().put("result", JSONObject().put("songs", songs)).toString().toByteArray(), "application/json")
        }
        server.createContext("/song/url") { ex ->
            val id = query(ex)["id"]?.toIntOrNull()
            val data = JSONArray()
            if (id != null && id in 1..files().size) data.put(JSONObject().put("id", id).put("url", "$baseUrl/file/$id"))
            send(ex, 200, JSONObject().put("data", data).toString().toByteArray(), "application/json")
        }
        server.createContext("/file/") { ex ->
            val f = ex.requestURI.path.substringAfterLast('/').toIntOrNull()?.let { files().getOrNull(it - 1) }
            if (f == null) send(ex, 404, ByteArray(0), "text/plain") else send(ex, 200, f.readBytes(), "audio/wav")
        }
        server.start()
    }

    override fun close() = server.stop(0)
}
