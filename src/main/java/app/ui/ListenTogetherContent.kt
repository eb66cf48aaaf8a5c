/*
 * Renders a rounded Wear OS card for a shared listening session, showing the current track, queue
 * position, elapsed time and a progress bar, plus transport controls. The class holds several
 * `State` objects and reads their `.value` during composition, so the card is redrawn whenever the
 * track, queue, index, position or play state changes. `itemContent` builds the card shell and
 * hands its column to `cardContent`, which lays out the text, the bar and the buttons. Every tap
 * is forwarded to a `PlayerViewModel` method, and nothing is held locally.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.ButtonDefaults
import androidx.wear.compose.material3.Button
import androidx.wear.compose.material3.Card
import androidx.wear.compose.material3.CardDefaults
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.Text
import app.media.PlayerViewModel
import app.media.Track

/**
 * Every displayed value is read from the injected states, and every user action goes to `player`,
 * so this class keeps no state of its own.
 */
internal class ListenTogetherContent(
    private val player: PlayerViewModel,
    private val trackState: State<Track?>,
    private val queueState: State<List<Track>>,
    private val queueIndexState: State<Int>,
    private val positionState: State<Long>,
    private val playingState: State<Boolean>
) {

    @Composable
    fun itemContent(scope: ScalingLazyListItemScope) {
        // The card's shape, colours and title and subtitle tints are fixed here, while its body is
        // delegated to `cardContent`.
        Card(
            onClick = { },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(50),
            colors = CardDefaults.cardColors(
                containerColor = ListenBackground,
                contentColor = Color.White,
                titleColor = themeAccentColor(),
                subtitleColor = Color.Gray
            ),
            content = { cardContent(this) }
        )
    }

    @Composable
    fun cardContent(scope: ColumnScope) {
        Text("正在一起听", color = themeAccentColor(), fontSize = 11.sp)
        val cur = trackState.value
        Text(
            text = if (cur != null) "《${cur.title}》" else "未在播放",
            color = Color.White,
            fontSize = 10.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The artist line appears only when a track exists and its artist is not blank, so an
        // empty artist adds no gap to the card.
        if (cur != null && !cur.artist.isBlank()) {
            Text(cur.artist, color = Color.Gray, fontSize = 8.sp, maxLines = 1)
        }
        val queue = queueState.value
        if (queue.isNotEmpty()) {
            // This converts the zero-based queue index to a one-based count, capped at the queue
            // size. For example, index 4 in a queue of 5 shows "5/5", and an out-of-range index of
            // 7 also shows "5/5".
            val cur2 = minOf(queueIndexState.value + 1, queue.size)
            val total = queue.size
            // Milliseconds become whole seconds, and negative positions are clamped to zero. For
            // example, 125000 ms becomes 125 s, which displays as "2:05".
            val posSec = maxOf(0L, positionState.value / 1000)
            Text(
                "${cur2}/${total} · ${"%d:%02d".format(posSec / 60, posSec % 60)}",
                color = Color.Gray,
                fontSize = 8.sp
            )
            // Fraction of the current track already played, 0 when the duration is unknown
            val progress = run {
                val dur = (cur?.durationMs ?: 0L)
                // For example, a position of 30000 ms in a 120000 ms track gives 0.25, and a
                // position past the end is clamped to 1.0.
                if (dur <= 0) 0.0f else (positionState.value.toFloat() / dur.toFloat()).coerceIn(
                    0.0f,
                    1.0f
                )
            }
            // The outer box draws the full-width translucent track, and the inner box fills only
            // the `progress` fraction of that width in the accent colour.
            Box(
                modifier = Modifier.fillMaxWidth().height(3.dp).clip(CircleShape)
                    .background(Color(0x33FFFFFF)),
                contentAlignment = Alignment.TopStart
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(progress).height(3.dp).clip(CircleShape)
                        .background(themeAccentColor())
                )
            }
        }
        Spacer(Modifier.height(4.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Filled.SkipPrevious,
                "上一首",
                modifier = Modifier.size(22.dp)
                    .clickable(onClick = { player.previous() }),
                tint = Color.White
            )
            // Both the icon and its content description follow `playingState`, so the button shows
            // Pause while playing and PlayArrow while stopped.
            Icon(
                if (playingState.value) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                if (playingState.value) "暂停" else "播放",
                modifier = Modifier.size(30.dp)
                    .clickable(onClick = { player.togglePlayPause() }),
                tint = themeAccentColor()
            )
            Icon(
                Icons.Filled.SkipNext,
                "下一首",
                modifier = Modifier.size(22.dp)
                    .clickable(onClick = { player.next() }),
                tint = Color.White
            )
        }
        Spacer(Modifier.height(4.dp))
        // This button ends the shared session through `player.stopListenTogether()` and uses a
        // translucent reddish background.
        Button(
            onClick = { player.stopListenTogether() },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0x33FF6B6B)),
            content = { ComposableLambdaHolder(19)(this, currentComposer, 0) }
        )
    }
}
