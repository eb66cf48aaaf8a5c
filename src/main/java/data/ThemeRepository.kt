package data

import android.content.Context
import android.content.SharedPreferences
import app.media.ThemeFile
import java.io.File
import parsing.ThemeFileParser

/** Imported theme and skin files (filesDir/themes) and the active ones that PlayerViewModel.applyTheme records. */
object ThemeRepository {
    private fun dir(ctx: Context) = File(ctx.filesDir, "themes")

    fun loadThemes(ctx: Context): List<ThemeFile> =
        (dir(ctx).listFiles() ?: emptyArray()).filter { it.isFile }.sortedBy { it.name }
            .mapNotNull { f -> runCatching { ThemeFileParser.parseTheme(f.name, f.readText()) }.getOrNull() }
            .filter { it.kind != "unknown" }

    /** Keeps exactly [themes] on disk: files of themes not in the list are deleted. */
    fun saveThemes(ctx: Context, themes: List<ThemeFile>) {
        val d = dir(ctx)
        d.mkdirs()
        val keep = themes.map { it.fileName }.toSet()
        d.listFiles()?.filter { it.name !in keep }?.forEach { it.delete() }
        themes.forEach { File(d, it.fileName).writeText(it.rawJson) }
    }

    /** The theme last applied for [kind] ("player" or "lyrics"), or null; [prefs] are the themes preferences applyTheme writes. */
    fun loadActive(ctx: Context, kind: String, prefs: SharedPreferences): ThemeFile? {
        val name = prefs
            .getString(if (kind == "player") "active_player_theme" else "active_lyrics_theme", null) ?: return null
        return loadThemes(ctx).firstOrNull { it.fileName == name }
    }
}
