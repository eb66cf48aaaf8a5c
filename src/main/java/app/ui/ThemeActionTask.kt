package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.flow.ChannelFlowLambda
import app.media.MusicSource
import app.media.OnlineSong
import app.media.PlayerViewModel
import app.media.ThemeFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Theme and song actions selected by `kind`: 0 applies a theme, 1 deletes a theme,
 * any other value starts fetching the link of an online song.
 * Fields: viewModel, item = ThemeFile or MusicSource?, extra = state or OnlineSong.
 */
internal class ThemeActionTask(
    private val kind: Int,
    private val viewModel: PlayerViewModel,
    private val item: Any?,
    private val extra: Any?,
) : () -> Unit {
    /** Downloads [song] from [source] and plays it (the online search result card). */
    constructor(source: MusicSource?, viewModel: PlayerViewModel, song: OnlineSong) : this(2, viewModel, source, song)

    override fun invoke() {
        when (kind) {
            0 -> {
                // These are unchecked casts, so an item or extra of the wrong type throws
                // ClassCastException.
                val f = item as ThemeFile
                viewModel.applyTheme(f)
                (extra as MutableState<String>).value = "已应用：${f.name}"
                viewModel.bumpSkipCount()
            }
            1 -> {
                val ctx: Context = viewModel.getApplication()
                val f = item as ThemeFile
                val filename = f.fileName
                // delete
                val dir =
                    File(ctx.filesDir, "themes").apply { if (!exists()) mkdirs() }
                val target = File(dir, filename)
                if (target.exists()) target.delete()
                // clear active keys if needed
                val prefs = ctx.getSharedPreferences("tengmusic_themes", Context.MODE_PRIVATE)
                // Each active key is removed only when it names the deleted file, so the other
                // slot keeps its own theme.
                if (prefs.getString("active_player_theme", null) == filename) {
                    prefs.edit().remove("active_player_theme").apply()
                }
                if (prefs.getString("active_lyrics_theme", null) == filename) {
                    prefs.edit().remove("active_lyrics_theme").apply()
                }
                viewModel.bumpSkipCount()
                (extra as MutableState<String>).value = "已删除：${f.name}"
            }
            else -> {
                // A null source does nothing and posts no status message.
                val src = item as MusicSource?
                if (src != null) {
                    val song = extra as OnlineSong
                    val tl = src.baseUrl
                    viewModel.statusMessage.value = "正在获取链接：${song.title}"
                    // The fetch runs on Dispatchers.IO inside viewModelScope, so it stays off the
                    // main thread and is cancelled when the view model is cleared.
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = { ChannelFlowLambda(tl, song, viewModel, 2).invoke(this) },
                    )
                }
            }
        }
    }
}
