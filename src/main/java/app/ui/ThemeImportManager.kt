package app.ui

import android.content.Context
import java.io.File
import parsing.ResultUtils

/** Imports picked theme files into filesDir/themes, the directory data.ThemeRepository lists. */
object ThemeImportManager {
    /**
     * Copies each file of [paths] that parses as a player or lyrics theme; with [overwrite] false a theme of the
     * same file name is kept. [onMessage] gets "已导入 N 个主题" (then the refused names) or the refusal.
     */
    fun importJson(ctx: Context, paths: Set<String>, overwrite: Boolean, onMessage: (String) -> Unit) {
        val dir = File(ctx.filesDir, "themes").apply { mkdirs() }
        val refused = ArrayList<String>()
        var imported = 0
        for (path in paths) {
            val file = File(path)
            val json = runCatching { file.readText() }.getOrNull()
            val theme = json?.let { ResultUtils.parseTheme(file.name, it) }
            if (theme == null || theme.kind == "unknown") { refused.add(file.name); continue }
            val target = File(dir, file.name)
            if (overwrite || !target.exists()) target.writeText(json)
            imported++
        }
        val rest = if (refused.isEmpty()) "" else "；无法识别：" + refused.joinToString("、")
        onMessage(if (imported > 0) "已导入 $imported 个主题$rest" else "未识别到有效主题文件$rest")
    }
}
