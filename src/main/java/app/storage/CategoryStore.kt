package app.storage

import android.content.Context
import android.content.SharedPreferences
import app.media.Category
import org.json.JSONArray
import org.json.JSONObject

/**
 * The category store: the user's categories as JSON in SharedPreferences, in their saved order, and the
 * favourites preference (key "ids": a set of track ids). The built-in categories "all" (type 0) and
 * "fav" (type 1) are always present.
 */
object CategoryStore {
    private const val PREFS = "categories"

    @JvmStatic
    fun loadCategories(ctx: Context): List<Category> {
        val raw = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("list", null)
        val stored = if (raw == null) emptyList() else JSONArray(raw).let { arr ->
            List(arr.length()) { i ->
                val o = arr.getJSONObject(i)
                val ids = o.getJSONArray("trackIds")
                Category(o.getString("id"), o.getString("name"), o.getInt("type"), o.getInt("order"), List(ids.length()) { ids.getLong(it) })
            }
        }
        val builtIn = listOf(Category("all", "全部歌曲", 0, -2, emptyList()), Category("fav", "我的收藏", 1, -1, emptyList()))
            .filter { b -> stored.none { it.id == b.id } }
        return (builtIn + stored).sortedBy { it.order }
    }

    @JvmStatic
    fun saveCategories(ctx: Context, list: List<Category>) {
        val arr = JSONArray()
        list.forEach { c ->
            arr.put(JSONObject().put("id", c.id).put("name", c.name).put("type", c.type).put("order", c.order).put("trackIds", JSONArray(c.trackIds)))
        }
        ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("list", arr.toString()).apply()
    }

    /** The favourites preference. */
    @JvmStatic
    fun favoritePrefs(ctx: Context): SharedPreferences = ctx.getSharedPreferences("favorites", Context.MODE_PRIVATE)

    @JvmStatic
    fun loadFavorites(ctx: Context): Set<Long> =
        favoritePrefs(ctx).getStringSet("ids", emptySet()).orEmpty().mapNotNull { it.toLongOrNull() }.toSet()
}
