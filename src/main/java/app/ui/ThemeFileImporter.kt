/*
 * Handles the results of file pickers in one of two ways, chosen by which public constructor built
 * the object. Mode 0 takes a list of files and keeps each one that ThemeFileParser recognises as a
 * known theme kind. It copies each kept file's text into a themes folder under the app's files
 * directory and reports the count in statusMessage. Mode 1 takes the first picked file, if there
 * is one, and gives its Uri to the view model as a custom cover for the album whose id importing
 * holds.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.File
import parsing.ThemeFileParser
import app.media.PlayerViewModel
import app.media.ThemeFile

class ThemeFileImporter private constructor(
    private val mode: Int,
    private val importing: MutableState<Any?>,
    private val themeStore: PlayerViewModel,
    private val statusMessage: MutableState<Any?>
) : Function1<Any?, Any?> {
    /**
     * Both secondary constructors take the same arguments in a different order. Only that order
     * sets the mode: 0 for this one and 1 for the next.
     */
    constructor(themeStore: PlayerViewModel, importing: MutableState<Any?>, statusMessage: MutableState<Any?>) :
        this(0, importing, themeStore, statusMessage)
    constructor(importing: MutableState<Any?>, themeStore: PlayerViewModel, statusMessage: MutableState<Any?>) :
        this(1, importing, themeStore, statusMessage)

    override fun invoke(obj: Any?): Any? {
        when (this.mode) {
            0 -> {
                val files = obj as List<*>
                importing.value = false
                var successCount = 0
                // A file counts only if it reads, parses to a non-null preview and has a kind
                // other than "unknown". Any earlier return yields null and writes nothing.
                // Example: three files, one unreadable, give a count of 2 and the success message.
                // An empty list gives the other message.
                for (item in files) {
                    val file = item as File
                    val context = themeStore.getApplication<android.app.Application>()
                    val themeFile: ThemeFile? = run l3@{
                        val themeJson: String
                        try {
                            themeJson = file.readText()
                        } catch (e: Exception) {
                            return@l3 null
                        }
                        val fileName = file.name
                        val preview =
                            ThemeFileParser.parseTheme(fileName, themeJson) ?: return@l3 null
                        val themeType = preview.kind
                        if (themeType == "unknown") return@l3 null

                        // Copy the recognised theme into the app's themes directory.
                        val themesDir = File(context.filesDir, "themes")
                        if (!themesDir.exists()) {
                            themesDir.mkdirs()
                        }
                        // The copy keeps the source file's name, so importing a name that already
                        // exists in the folder replaces that file's text.
                        val targetFile = File(themesDir, file.name)

                        targetFile.writeText(themeJson)

                        val fileName2 = targetFile.name
                        val name = preview.name
                        val rawJson = preview.rawJson
                        val player = preview.player
                        val lyrics = preview.lyrics
                        val playerSkin = preview.playerSkin
                        val lyricsSkin = preview.lyricsSkin
                        val version = preview.version

                        ThemeFile(fileName2, themeType, name, rawJson, player, lyrics, playerSkin, lyricsSkin, version)
                    }
                    if (themeFile != null) {
                        successCount++
                    }
                }
                themeStore.bumpSkipCount()
                statusMessage.value = if (successCount > 0) "已导入 ${successCount} 个主题" else "未识别到有效主题文件"
            }
            else -> {
                val list = obj as List<*>
                val mutableState = this.importing
                // The album is left untouched when importing holds null or the list is empty.
                // statusMessage is still set to false in every case.
                if (mutableState.value != null) {
                    val file = list.firstOrNull() as File?
                    if (file != null) {
                        val value = mutableState.value as Long
                        val longValue = value
                        val fromFile = Uri.fromFile(file)
                        val setCover = a3.AlbumCoverSetter(fromFile, 20)
                        this.themeStore.updateCustomAlbum(longValue, setCover)
                    }
                }
                this.statusMessage.value = false
            }
        }
        return Unit
    }
}
