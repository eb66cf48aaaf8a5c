package app.stubs

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for the update server (maps/logic.md §4.2): a small HTTP server on 127.0.0.1 that answers
 * GET <anything>/releases/latest with the release JSON fields the app reads (tag_name, body,
 * assets[].name, assets[].browser_download_url) and serves the asset at /download/<name>.
 */
class ReleaseServer(private val version: String, private val notes: String, private val asset: Pair<String, ByteArray>?) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val baseUrl get() = "http://127.0.0.1:${server.address.port}"
    val latestUrl get() = "$baseUrl/repos/stand-in/app/releases/latest"

    init {
        server.createContext("/") { ex ->
            val path = ex.requestURI.path
            val (code, body) = when {
                path.endsWith("/releases/latest") -> {
                    val assets = JSONArray()
                    asset?.let { assets.put(JSONObject().put("name", it.first).put("browser_download_url", "$baseUrl/download/${it.first}")) }
                    200 to JSONObject().put("tag_name", "v$version").put("body", notes).put("assets", assets).toString().toByteArray()
                }
                asset != null && path == "/download/${asset.first}" -> 200 to asset.second
                else -> 404 to ByteArray(0)
            }
            ex.sendResponseHeaders(code, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
    }

    override fun close() = server.stop(0)
}
