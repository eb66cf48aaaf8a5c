package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import app.media.LrcLine
import app.media.LyricsSkin
import app.media.PlayerViewModel

/** 皮肤页的歌词列表项，每项显示一句歌词及其播放进度 */
internal fun SkinLyricsItem(
    index: Int,
    lyricsState: State<List<LrcLine>>,
    progressState: State<Long>,
    currentIndexState: State<Int>,
    style: LyricsSkin,
    viewModel: PlayerViewModel
): @Composable ScalingLazyListItemScope.(Int) -> Unit = { idx ->
    val lyrics = lyricsState.value
    val line = lyrics[idx]
    val nextLine = lyrics.getOrNull(idx + 1)
    val duration = (nextLine?.timeMs ?: (line.timeMs + 4000L)) - line.timeMs
    val progress = ((progressState.value - line.timeMs).toFloat() / duration.coerceAtLeast(1L)).coerceIn(0f, 1f)
    val text = line.text
    val isCurrent = idx == currentIndexState.value

    // 使用 LrcLine 作为 key 避免不必要的重新组合
    val onClick = remember(viewModel, line) { lyricClickHandler(viewModel, line) }

    SkinLyricLine(
        text = text,
        isCurrent = isCurrent,
        progress = if (isCurrent) progress else 0f,
        skin = style,
        align = index,
        onClick = onClick
    )
}
