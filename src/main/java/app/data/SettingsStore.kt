package app.data

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/** Small settings kept in SharedPreferences: the saved album order and the recently played list. */
object SettingsStore {
    private const val PREFS = "settings_store"
    private const val MAX_RECENT = 50

    private fun prefs(ctx: Context) = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Album keys ("id:<albumId>", "custom:<id>") in the user's order. */
    fun loadOrder(ctx: Context): List<String> {
        val arr = JSONArray(prefs(ctx).getString("album_order", null) ?: return emptyList())
        return List(arr.length()) { arr.getString(it) }
    }

    fun saveOrder(ctx: Context, order: List<String>) {
        prefs(ctx).edit().putString("album_order", JSONArray(order).toString()).apply()
    }

    /** Puts a played track first in the recent list; an older entry of the same track is dropped. */
    fun pushRecent(ctx: Context, id: Long, title: String, artist: String, album: String) {
        val old = loadRecent(ctx).filter { it.getLong("id") != id }
        val entry = JSONObject().put("id", id).put("title", title).put("artist", artist)
            .put("album", album).put("time", System.currentTimeMillis())
        val arr = JSONArray()
        (listOf(entry) + old).take(MAX_RECENT).forEach { arr.put(it) }
        prefs(ctx).edit().putString("recent", arr.toString()).apply()
    }

    fun loadRecent(ctx: Context): List<JSONObject> {
        val arr = JSONArray(prefs(ctx).getString("recent", null) ?: return emptyList())
        return List(arr.length()) { arr.getJSONObject(it) }
    }
}
