/*
 * Talks to an online music API over plain HttpURLConnection. fetchText does GET requests and turns
 * every failure into null. parseSongs maps a search result array to OnlineSong objects, with
 * several field-name fallbacks. resolvePlayUrl tries three endpoints in turn until one yields an
 * http link, and downloadTo streams audio into a stream the caller owns. The object keeps no
 * state, so its methods can be called in any order.
 */
package app.media

import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONObject

/**
 * 在线音源：解析搜索结果、把歌曲 id 解析成播放直链、下载音频。
 */
object OnlineSongSource {

    /** 取一段文本（GET），失败/非2xx 返回 null，标准 HttpURLConnection。 */
    fun fetchText(urlStr: String): String? {
        var conn: HttpURLConnection? = null
        return try {
            conn = (URL(urlStr).openConnection() as HttpURLConnection).apply {
                connectTimeout = 12000; readTimeout = 12000; instanceFollowRedirects = true
                setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 13; Wear OS) TENGMUSIC/1.35")
            }
            // A non-2xx status gives null without reading the body, and the finally block
            // disconnects on every path.
            if (conn.responseCode !in 200..299) null
            else conn.inputStream.bufferedReader().use { it.readText() }
        } catch (t: Throwable) { null } finally { conn?.disconnect() }
    }

    /** 解析一个搜索结果数组为 [OnlineSong] 列表。
     *  兼容 id/songId、name/title、artists/artist/artistName/singer、album/albumName、duration/durationMs/dt 等字段，
     *  缺 id 或缺标题的条目跳过。 */
    fun parseSongs(arr: JSONArray): ArrayList<OnlineSong> {
        val list = ArrayList<OnlineSong>()
        for (i in 0 until arr.length()) {
            val o = arr.optJSONObject(i) ?: continue
            // id：优先 id，再 songId，再 id 长整型
            var id = o.optString("id", "")
            if (id.isBlank()) id = o.optString("songId", "")
            // Only a positive numeric id is accepted here; the -1 default or 0 leaves id blank, so
            // the entry is skipped below.
            if (id.isBlank()) { val lid = o.optLong("id", -1); if (lid > 0) id = lid.toString() }
            if (id.isBlank()) continue
            var name = o.optString("name", "")
            if (name.isBlank()) name = o.optString("title", "")
            if (name.isBlank()) continue
            val artist = artistOf(o, o.optJSONArray("artists"))
            val album = albumOf(o)
            // 时长：优先 duration，再 durationMs，再 dt
            var dur = o.optLong("duration", 0)
            if (dur <= 0) dur = o.optLong("durationMs", 0)
            // If all three fields are missing or not positive, the song keeps a duration of 0.
            if (dur <= 0) dur = o.optLong("dt", 0)
            list.add(OnlineSong(id, name, artist, album, dur))
        }
        return list
    }

    /** 歌手串：先取 artists（[{name}]）用 "/" 连接，再退到 artist / artistName / singer 字符串字段 */
    private fun artistOf(o: JSONObject, nested: JSONArray?): String {
        if (nested != null && nested.length() > 0) {
            // Elements that are not objects are dropped and blank names are filtered out, so
            // [{name:"A"},{},{name:"B"}] gives "A/B".
            val names = (0 until nested.length()).mapNotNull { nested.optJSONObject(it)?.optString("name") }.filter { it.isNotBlank() }
            if (names.isNotEmpty()) return names.joinToString("/")
        }
        var s = o.optString("artist", "")
        if (s.isBlank()) s = o.optString("artistName", "")
        if (s.isBlank()) s = o.optString("singer", "")
        // Returns an empty string when every fallback is blank.
        return s
    }

    /** 专辑：先取 album 对象的 name，再退到 album / albumName 字符串 */
    private fun albumOf(o: JSONObject): String {
        val al = o.optJSONObject("album")
        if (al != null) { val n = al.optString("name", ""); if (n.isNotBlank()) return n }
        var s = o.optString("album", "")
        if (s.isBlank()) s = o.optString("albumName", "")
        return s
    }

    /** 下载一首歌的完整音频到 [out]。
     *  onProgress 每写入一段回调一次累计字节数。2xx 才算成功，否则抛 IOException。 */
    fun downloadTo(url: String, out: OutputStream, onProgress: (Long) -> Unit) {
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            conn.connectTimeout = 15000; conn.readTimeout = 30000; conn.instanceFollowRedirects = true
            conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 13; Wear OS) TENGMUSIC/1.35")
            // This is thrown before any byte is written, so out is untouched on an HTTP error; out
            // is flushed but never closed here.
            if (conn.responseCode !in 200..299) throw IOException("下载 HTTP ${conn.responseCode}")
            conn.inputStream.use { input ->
                val buf = ByteArray(64 * 1024)
                var total = 0L
                while (true) {
                    val n = input.read(buf)
                    if (n < 0) break
                    out.write(buf, 0, n)
                    total += n
                    // Called after each chunk with the running total, so two full 64 KiB reads
                    // report 65536 and then 131072.
                    onProgress(total)
                }
                out.flush()
            }
        } finally { conn.disconnect() }
    }

    /** 把搜到的 id 解析成【可播放直链】。
     *  依次试：/song/url/v1（level=standard）→ /song/url → /song/url/v1。
     *  每个都从 data[0].url、data.url 或顶层 url 取链接。全部没有才抛错。 */
    fun resolvePlayUrl(baseUrl: String, songId: String): String {
        val b = baseUrl.trim().trimEnd('/')
        val tries = arrayOf(
            "$b/song/url/v1?id=${URLEncoder.encode(songId, "UTF-8")}&level=standard",
            "$b/song/url?id=${URLEncoder.encode(songId, "UTF-8")}",
            "$b/song/url/v1?id=${URLEncoder.encode(songId, "UTF-8")}"
        )
        for (u in tries) {
            // A failed or non-2xx fetch moves straight on to the next endpoint.
            val body = fetchText(u) ?: continue
            // Malformed JSON is caught here and treated like a missing link.
            val url = runCatching {
                val json = JSONObject(body)
                val data = json.optJSONArray("data")
                // An array-valued data gives its first element; otherwise data is read as a single
                // object.
                val first = data?.optJSONObject(0) ?: json.optJSONObject("data")
                // 直链字段兼容 data[0].url / data.url / 顶层 url
                first?.optString("url", "").takeIf { !it.isNullOrBlank() }
                    ?: json.optString("url", "").takeIf { it.isNotBlank() }
            }.getOrNull()
            // A link that does not start with http is rejected, and the next endpoint is tried.
            if (!url.isNullOrBlank() && url.startsWith("http")) return url
        }
        // Reached only after all three endpoints have failed to yield a usable link.
        throw java.io.IOException("取播放链接失败（该音源可能不提供此歌曲）")
    }
}
