package app.ui

import android.net.Uri
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.items
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import app.imageloader.CoverImage
import app.media.PlayMode
import app.media.Track

// Pieces of the default player page (WearPlayerScreen) that no other file holds.

private val AUDIO_EXTENSION = Regex("\\.(mp3|flac|wav|ogg|m4a|aac|ape|wma|opus)$", RegexOption.IGNORE_CASE)
private val LEADING_TRACK_NUMBER = Regex("^\\d{1,3}\\s*[-._]\\s*")

/** A title for display: a file extension and a leading track number such as "01 - " are dropped. */
fun cleanName(name: String): String {
    val cleaned = name.trim().replace(AUDIO_EXTENSION, "").replace(LEADING_TRACK_NUMBER, "").trim()
    return cleaned.ifEmpty { name }
}

/** One line of text that drifts slowly sideways; [reverse] starts the drift to the left. */
@Composable
fun DriftingText(
    text: String,
    color: Color,
    style: TextStyle,
    fontWeight: FontWeight,
    maxLines: Int,
    modifier: Modifier = Modifier,
    reverse: Boolean = false,
) {
    val drift by rememberInfiniteTransition(label = "drift").animateFloat(
        initialValue = 0f,
        targetValue = if (reverse) -3f else 3f,
        animationSpec = infiniteRepeatable(tween(2400, easing = LinearEasing), RepeatMode.Reverse),
        label = "driftOffset",
    )
    Text(
        text = text,
        color = color,
        style = style,
        fontWeight = fontWeight,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        modifier = modifier.offset(x = drift.dp),
    )
}

/**
 * A thin progress bar with round ends: [trackColor] under the whole width and [color] up to
 * [progress]. While [indeterminate], a short segment runs across instead.
 */
@Composable
fun CircleProgress(
    modifier: Modifier,
    progress: Float,
    color: Color,
    trackColor: Color,
    blendMode: BlendMode,
    indeterminate: Boolean,
) {
    val sweep by rememberInfiniteTransition(label = "progress").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing)),
        label = "sweep",
    )
    Canvas(modifier = modifier.height(4.dp)) {
        val y = size.height / 2
        val stroke = size.height
        drawLine(trackColor, Offset(0f, y), Offset(size.width, y), stroke, StrokeCap.Round, blendMode = blendMode)
        val (start, end) = if (indeterminate) {
            (sweep * 1.3f - 0.3f).coerceAtLeast(0f) to (sweep * 1.3f).coerceAtMost(1f)
        } else {
            0f to progress.coerceIn(0f, 1f)
        }
        if (end > start) {
            drawLine(color, Offset(size.width * start, y), Offset(size.width * end, y), stroke, StrokeCap.Round, blendMode = blendMode)
        }
    }
}

/** A one-line state under the title: no track, buffering or syncing; nothing while it plays. */
@Composable
fun LyricsInfo(modifier: Modifier, syncingState: Boolean, isLoading: Boolean, hasActiveTrack: Boolean) {
    val text = when {
        !hasActiveTrack -> "未在播放"
        isLoading -> "缓冲中…"
        syncingState -> "同步中…"
        else -> ""
    }
    Text(text, modifier = modifier, color = Color.White.copy(alpha = 0.6f), fontSize = 10.sp, textAlign = TextAlign.Center, maxLines = 1)
}

/** A small square for the current track: its cover when [cover] is on, else the title's first letter. */
@Composable
fun TextArtCard(cover: Boolean, lyricsText: Track?, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.size(40.dp).clip(RoundedCornerShape(8.dp)).background(Color(0x33FFFFFF)),
        contentAlignment = Alignment.Center,
    ) {
        if (cover && lyricsText != null) {
            CoverImage(uri = lyricsText.albumArtUri(), modifier = Modifier.size(40.dp), contentScale = ContentScale.Crop)
        } else {
            Text(lyricsText?.let { cleanName(it.title).take(1) } ?: "♪", color = Color.White, fontSize = 18.sp)
        }
    }
}

/**
 * Three lyric lines around the current one. The active line is full size and white, its
 * neighbours smaller and dimmed, and a thin bar under the active line fills with [continuity], how
 * far (0..1) playback is through that line. [case] 4 is the compact layout, which leaves the
 * neighbours out.
 */
@Composable
fun LyricStreamingLine(
    prevText: String?,
    activeText: String?,
    nextText: String?,
    continuity: Float,
    lyricsFontSize: Float,
    lyricFont: FontFamily?,
    case: Int,
    modifier: Modifier = Modifier,
) {
    val compact = case == 4
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        if (!compact && !prevText.isNullOrEmpty()) {
            Text(prevText, color = Color.White.copy(alpha = 0.4f), fontSize = (lyricsFontSize * 0.75f).sp, fontFamily = lyricFont, maxLines = 1, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center)
        }
        Text(activeText ?: "", color = Color.White, fontSize = lyricsFontSize.sp, fontFamily = lyricFont, fontWeight = FontWeight.Medium, maxLines = if (compact) 1 else 2, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center)
        Box(Modifier.fillMaxWidth(0.6f).height(2.dp).background(Color(0x22FFFFFF))) {
            Box(Modifier.fillMaxWidth(continuity.coerceIn(0f, 1f)).height(2.dp).background(Color(0x99FFFFFF)))
        }
        if (!compact && !nextText.isNullOrEmpty()) {
            Text(nextText, color = Color.White.copy(alpha = 0.4f), fontSize = (lyricsFontSize * 0.75f).sp, fontFamily = lyricFont, maxLines = 1, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center)
        }
    }
}

/**
 * The playlist over the player: a header with the list name and play mode, then one row per
 * track. A tap plays the track's uri, a long press asks for the category picker, and the header
 * closes the panel.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PlaylistPanel(
    modifier: Modifier,
    playlistName: String,
    tracks: List<Track>,
    currentTrack: Track?,
    playerState: Int,
    playMode: PlayMode,
    onPlay: (Uri) -> Unit,
    onLongPress: () -> Unit,
    onClose: () -> Unit,
) {
    val listState = rememberScalingLazyListState()
    Box(modifier = modifier.background(Color(0xF206070A))) {
        ScalingLazyColumn(modifier = Modifier.fillMaxWidth(), state = listState) {
            item {
                Text(
                    "$playlistName · ${when (playMode) { PlayMode.SHUFFLE -> "随机"; PlayMode.REPEAT_ONE -> "单曲"; PlayMode.SEQUENTIAL -> "顺序" }}",
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(8.dp).combinedClickable(onClick = onClose, onLongClick = onLongPress),
                )
            }
            items(tracks) { track ->
                val playing = track == currentTrack
                Text(
                    cleanName(track.title),
                    color = if (playing && playerState == 1) Color(0xFF34C7F4) else Color.White,
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.fillMaxWidth(0.85f).padding(vertical = 6.dp)
                        .combinedClickable(onClick = { onPlay(track.uri) }, onLongClick = onLongPress),
                )
            }
        }
    }
}
