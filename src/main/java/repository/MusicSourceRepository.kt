/*
 * Keeps the source list in one JSON file. saveSources rewrites the whole file from the given list
 * and loadSources reads it back, so the last save wins.
 */
package repository

import android.content.Context
import app.media.MusicSource
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/** The user's online music sources, kept as a JSON array of {name, baseUrl} in filesDir/sources.json. */
object MusicSourceRepository {
    private fun file(ctx: Context) = File(ctx.filesDir, "sources.json")

    fun loadSources(ctx: Context): List<MusicSource> {
        // A missing or unreadable file, or text that is not a JSON array, gives an empty list.
        val arr = runCatching { JSONArray(file(ctx).readText()) }.getOrNull() ?: return emptyList()
        // Entries that are not objects are skipped, a missing name becomes empty, and any source
        // with a blank baseUrl is dropped.
        return (0 until arr.length()).mapNotNull { arr.optJSONObject(it) }
            .map { MusicSource(it.optString("name", ""), it.optString("baseUrl", "")) }
            .filter { it.baseUrl.isNotBlank() }
    }

    fun saveSources(ctx: Context, sources: List<MusicSource>) {
        val arr = JSONArray()
        sources.forEach { arr.put(JSONObject().put("name", it.name).put("baseUrl", it.baseUrl)) }
        file(ctx).writeText(arr.toString())
    }
}
