/*
 * Shows the lyrics of the current track, driven entirely by state flows collected from the
 * PlayerViewModel and by the AccentColor local. When a lyrics skin is set, the whole page goes to
 * SkinLyricsScreen. Otherwise a radial glow background holds either an empty-state hint or a
 * ScalingLazyColumn with one row per lyric line. A LaunchedEffect keyed on the lyrics, the playing
 * line and the rotary flag keeps the list on the playing line, jumping the first time and
 * animating afterwards. The playing line gets the accent colour, bold weight, a clipped white
 * karaoke overlay and a trailing note glyph.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Text
import app.input.rememberFocusRequester
import app.input.rotaryScroll
import app.media.AccentColor
import app.media.PlayerViewModel
import kotlin.math.abs

/**
 * 歌词页面
 *
 * - 有皮肤: 交给皮肤渲染
 * - 无皮肤: 辉光径向渐变背景 + 歌词列表
 */
@Composable
fun LyricsScreen(
    viewModel: PlayerViewModel,
    onBack: () -> Unit,
    enableRotaryInput: Boolean
) {
    // Each entry is read by position and only its text is shown, so list indices must match the
    // values of lineIndex.
    val lyrics by viewModel.sourceTracks.collectAsState()
    // A negative value, as checked below, means no line is playing yet; the scroll effect then
    // does nothing, and no row matches it for highlighting.
    val lineIndex by viewModel.lyricIndex.collectAsState()
    // Used as a fraction of the line's width for the karaoke overlay; only values above zero
    // switch the overlay and the note glyph on.
    val karaokeProgress by viewModel.lyricContinuity.collectAsState()
    // Fallback for the background glow whenever the view model offers no glow colour.
    val dominantColor by AccentColor.current
    val dominantColorMin by viewModel.dominantColorFlow.collectAsState()
    val glowColor by viewModel.lyricBgGlow.collectAsState()

    // 提取色（缺省回退到灰）
    val extractedAccentColor: Color = dominantColorMin?.let { Color(it) } ?: Color.Gray
    // Applied as vertical padding in dp above and below every row, so a gap of 4 adds 8 dp between
    // neighbouring lines.
    val extractedLineGap by viewModel.lineGapFlow.collectAsState()
    val fontSizeIndex by viewModel.fontSizeFlow.collectAsState()
    val lyricsSkin by viewModel.lyricsSkin.collectAsState()

    // 列表初始居中于当前歌词行（负索引视作首行）
    val listState = androidx.wear.compose.foundation.lazy.rememberScalingLazyListState(
        initialCenterItemIndex = if (lineIndex >= 0) lineIndex else 0
    )
    // Passed to rotaryScroll only when rotary input is enabled; otherwise the list modifier is
    // left unchanged.
    val lyricsFocusRequester = rememberFocusRequester(enableRotaryInput)

    var rowHeightPx by remember { mutableStateOf<Int?>(null) }
    var columnHeightPx by remember { mutableStateOf<Int?>(null) }
    // Separates the first positioning, which should be instant, from later line changes, which
    // animate.
    var initialScrollDone by remember { mutableStateOf(false) }

    // 歌词、播放行或旋转输入状态变化时，滚动到正在播放的歌词行
    LaunchedEffect(
        lyrics,
        lineIndex,
        enableRotaryInput
    ) {
        // Skips scrolling when there is nothing to scroll to, but the effect still restarts
        // whenever any of its keys change.
        if (lyrics.isEmpty() || lineIndex < 0) return@LaunchedEffect
        rowHeightPx = listState.layoutInfo.visibleItemsInfo.firstOrNull()?.size
        columnHeightPx = listState.layoutInfo.viewportSize.height
        if (!initialScrollDone) {
            listState.scrollToItem(lineIndex)
            initialScrollDone = true
        } else {
            listState.animateScrollToItem(lineIndex)
        }
    }

    // 皮肤渲染路径：有皮肤时整页交给皮肤渲染
    lyricsSkin?.let { skin ->
        SkinLyricsScreen(
            viewModel,
            skin,
            enableRotaryInput
        )
        // The return skips the default layout, but the state and the scroll effect above are still
        // set up on every composition.
        return
    }

    // 外层辉光渐变背景（无皮肤时生效）
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                androidx.compose.ui.graphics.Brush.radialGradient(
                    colors = listOf(
                        Color(glowColor ?: dominantColor).copy(alpha = 0.12f),
                        // 渐变外缘完全透明
                        Color(0)
                    )
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        // With no lyrics the list is not built at all, and only a centred hint is shown.
        if (lyrics.isEmpty()) {
            Text(
                text = "暂无歌词\n在文件管理页匹配同名 .lrc",
                fontSize = 12.sp,
                color = Color.Gray,
                textAlign = TextAlign.Center
            )
        } else {
            androidx.wear.compose.foundation.lazy.ScalingLazyColumn(
                state = listState,
                modifier = Modifier
                    .fillMaxSize()
                    .let { m ->
                        if (enableRotaryInput) m.rotaryScroll(listState, lyricsFocusRequester)
                        else m
                    },
                contentPadding = PaddingValues(horizontal = 10.dp),
                flingBehavior = androidx.wear.compose.foundation.lazy.ScalingLazyColumnDefaults.snapFlingBehavior(
                    state = listState
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // One row per lyric line, with the row index compared against lineIndex for
                // styling.
                items(lyrics.size) { index ->
                    // 播放行 -1 视作首行
                    val displayedCenter = if (lineIndex < 0) 0 else lineIndex
                    val text = lyrics[index].text
                    val color = when {
                        index == lineIndex -> extractedAccentColor
                        abs(index - displayedCenter) <= 2 -> Color.White.copy(alpha = 0.5f)
                        else -> Color(0xFF666666)
                    }
                    // Index 0 gives 11 sp, 2 gives 15 sp, 3 gives 17 sp, and 1 or any other value
                    // falls back to 13 sp.
                    val fontSize = when (fontSizeIndex) {
                        0 -> 11.sp
                        2 -> 15.sp
                        3 -> 17.sp
                        else -> 13.sp
                    }
                    val weight = if (index == lineIndex) FontWeight.Bold else FontWeight.Normal

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = extractedLineGap.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(modifier = Modifier.weight(1f)) {
                            // Two identical Texts are stacked in the same Box with matching size,
                            // weight, padding and line limits so their glyphs line up exactly; the
                            // second is white and is only partly drawn.
                            if (index == lineIndex && karaokeProgress > 0f) {
                                Text(
                                    text = text, fontSize = fontSize, fontWeight = weight, color = color,
                                    textAlign = TextAlign.Center,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 2.dp),
                                    softWrap = true
                                )
                                // 卡拉 OK 高亮：按进度裁剪白色覆盖层
                                Text(
                                    text = text, fontSize = fontSize, fontWeight = weight,
                                    color = Color.White,
                                    textAlign = TextAlign.Center,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 2.dp)
                                        .drawWithContent {
                                            // The clip runs from the left edge, so with a 200 px
                                            // wide line and progress 0.25 the left 50 px of white
                                            // show over the accent text; on a two-line lyric both
                                            // lines are revealed by the same fraction.
                                            val clipWidth = size.width * karaokeProgress
                                            clipRect(left = 0f, top = 0f, right = clipWidth, bottom = size.height) {
                                                this@drawWithContent.drawContent()
                                            }
                                        },
                                    softWrap = true
                                )
                            } else {
                                Text(
                                    text = text, fontSize = fontSize, fontWeight = weight, color = color,
                                    textAlign = TextAlign.Center,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                                    softWrap = true
                                )
                            }
                        }

                        // The note glyph appears only while the karaoke overlay is active; because
                        // the text Box takes weight 1, the glyph and spacer narrow the lyric text
                        // rather than widening the row.
                        if (index == lineIndex && karaokeProgress > 0f) {
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = "♪",
                                fontSize = fontSize,
                                color = extractedAccentColor
                            )
                        }
                    }
                }
            }
        }
    }
}
