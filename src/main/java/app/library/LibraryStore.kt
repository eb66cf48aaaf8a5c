/*
 * Both stores keep one JSON string each in one private preferences file. Each save rebuilds and
 * replaces the whole string, so callers pass the complete album list or stats map. Each load turns
 * an absent key into an empty result.
 */
package app.library

import android.content.Context
import android.net.Uri
import app.media.CustomAlbum
import org.json.JSONArray
import org.json.JSONObject

/** The user's library data in SharedPreferences as JSON: custom albums and listening time per track. */
object LibraryStore {
    private const val PREFS = "library"

    private fun prefs(ctx: Context) = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun saveCustomAlbums(ctx: Context, albums: List<CustomAlbum>) {
        val arr = JSONArray()
        albums.forEach { a ->
            arr.put(JSONObject().put("id", a.albumId).put("name", a.name)
                .put("cover", a.cover?.toString()).put("trackIds", JSONArray(a.trackIds))
                .put("sortIndex", a.sortIndex))
        }
        // apply() writes to disk in the background, but a load in the same process straight after
        // already sees the new string.
        prefs(ctx).edit().putString("custom_albums", arr.toString()).apply()
    }

    fun loadCustomAlbums(ctx: Context): List<CustomAlbum> {
        // An absent key gives an empty list; a stored string that is not a JSON array makes the
        // JSONArray constructor throw.
        val arr = JSONArray(prefs(ctx).getString("custom_albums", null) ?: return emptyList())
        return List(arr.length()) { i ->
            val o = arr.getJSONObject(i)
            val ids = o.getJSONArray("trackIds")
            // A null cover is dropped by put, so optString returns "" and takeIf maps that back to
            // null.
            CustomAlbum(
                o.getLong("id"), o.getString("name"),
                o.optString("cover").takeIf { it.isNotEmpty() }?.let { Uri.parse(it) },
                List(ids.length()) { ids.getLong(it) }, o.optInt("sortIndex")
            )
        }
    }

    /** Listening time in ms per track id. */
    fun saveListenStats(ctx: Context, stats: Map<Long, Long>) {
        val o = JSONObject()
        // JSON keys are strings, so track id 42 is stored under "42" and turned back with toLong
        // when loaded.
        stats.forEach { (id, ms) -> o.put(id.toString(), ms) }
        prefs(ctx).edit().putString("listen_stats", o.toString()).apply()
    }

    fun loadListenStats(ctx: Context): MutableMap<Long, Long> {
        val o = JSONObject(prefs(ctx).getString("listen_stats", null) ?: return LinkedHashMap())
        val map = LinkedHashMap<Long, Long>()
        o.keys().forEach { k -> map[k.toLong()] = o.getLong(k) }
        return map
    }
}
