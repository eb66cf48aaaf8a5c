/*
 * Lays out one online search hit as a row. A weighted text column on the left holds the title and
 * the artist/album line, and the formatted duration sits on the right. Everything is derived from
 * the song passed in.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Text
import app.media.OnlineSong

/**
 * 在线搜索结果行：左侧两行（歌名 11sp；「歌手 · 专辑」灰色 8sp，
 * 都为空时显示提示），右侧时长。
 */
internal class OnlineSearchItemContent(private val song: OnlineSong) : (ColumnScope, Composer, Int) -> Unit {
    /** The card's content lambda (OnlineSongCardItem): draws [Content] in the card's column. */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (@Composable { with(scope) { Content() } } as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    fun ColumnScope.Content() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The weight keeps the duration text pinned at the right edge however long the titles
            // are.
            Column(modifier = Modifier.weight(1f)) {
                // 第一行：歌名
                Text(
                    song.title,
                    fontSize = 11.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // 第二行：歌手 · 专辑，灰色
                val parts = listOf(song.artist, song.album).filter { !it.isBlank() }
                // Blank artist or album values are dropped before joining, so no stray separator
                // appears. "A" plus a blank album gives just "A", and two blanks give an empty
                // string, which triggers the download hint.
                val sub = parts.joinToString(" · ")
                Text(
                    if (sub.isBlank()) "点击下载并用播放器播放" else sub,
                    fontSize = 8.sp,
                    color = ComposeColor.Gray,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // 右端时长
            val secs = song.durationMs / 1000
            // Integer division truncates, and minutes are not split into hours. For example,
            // 125400 ms gives 125 s and "2:05", while 3725 s gives "62:05".
            Text(
                "%d:%02d".format(secs / 60, secs % 60),
                fontSize = 9.sp,
                color = ComposeColor.Gray,
            )
        }
    }
}
