/*
 * Renders a shared-listening invitation card in a scaling lazy list: a title, the inviter's name
 * with the offered track count, up to three track titles, and a footer chosen by `receiving`.
 * While receiving, the footer shows a percentage and a thin bar computed from `progress`.
 * Otherwise it shows two buttons: one passes the invitation to acceptListenTogether, and the other
 * passes it with `state` to declineListenTogether. The card's own onClick is empty, so only the
 * buttons react to taps.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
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
import androidx.wear.compose.material3.Text
import app.lan.ListenOffer
import app.lan.TransferState

/** 卡片中最多列出的曲目数 */
private const val MAX_QUEUE = 3

/** 一起听邀请卡：显示邀请者和前几首曲目；接收中显示进度，否则显示接受与拒绝按钮。 */
@Composable
fun ScalingLazyListItemScope.ListenTogetherItem(
    invitation: ListenOffer,
    receiving: Boolean,
    progress: TransferState?,
    state: MutableState<String?>
) {
    // A corner size of 50 percent rounds each short end fully, which gives the card a pill shape.
    Card(
        onClick = {},
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(50),
        colors = CardDefaults.cardColors(
            containerColor = ListenBackground,
            contentColor = Color.White,
            titleColor = themeAccentColor(),
            subtitleColor = Color.Gray
        )
    ) {
        Text("一起听邀请", color = themeAccentColor(), fontSize = 11.sp)
        Text(
            "${invitation.peer.peerName} 邀请你听 ${invitation.count} 首",
            color = Color.Gray, fontSize = 9.sp
        )
        // An empty queue lists nothing, and a shorter queue lists every title; long titles are cut
        // to one ellipsized line.
        invitation.queue.take(MAX_QUEUE).forEach { m ->
            Text(
                "· " + m.title,
                color = Color.White,
                fontSize = 9.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // This checks the declared count, not the queue length: with count 5, three titles are
        // listed and then "…共 5 首" is shown.
        if (invitation.count > MAX_QUEUE) {
            Text(
                "…共 ${invitation.count} 首",
                color = Color.Gray, fontSize = 8.sp
            )
        }
        Spacer(Modifier.height(4.dp))
        if (receiving) {
            // The fraction is null when progress is unknown or totalBytes is zero or negative, so
            // there is no division by zero. For example, 512 of 2048 bytes gives 0.25 and shows
            // "接收中 25%". The clamp keeps an over-reported transfer at 100%.
            val fraction = progress.let {
                if (it == null || it.totalBytes <= 0L) null
                else (it.transferred.toFloat() / it.totalBytes).coerceIn(0f, 1f)
            }
            Text(
                text = if (fraction != null) "接收中 ${(fraction * 100).toInt()}%" else "接收中…",
                color = themeAccentColor(), fontSize = 10.sp
            )
            // The outer box is the full-width translucent track, and the inner box is the filled
            // share on top of it.
            Box(
                modifier = Modifier.fillMaxWidth().height(3.dp)
                    .clip(CircleShape).background(Color(0x33FFFFFF))
            ) {
                // An unknown fraction draws a zero-width fill, so only the empty track shows.
                Box(
                    modifier = Modifier.fillMaxWidth(fraction ?: 0f).height(3.dp)
                        .clip(CircleShape).background(themeAccentColor())
                )
            }
        } else {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Keying remember on the invitation reuses the same click lambda across
                // recompositions until a different invitation arrives.
                Button(
                    onClick = remember(invitation) { { acceptListenTogether(invitation) } },
                    content = { ComposableLambdaHolder(21)(this, currentComposer, 0) }
                )
                // The decline button differs from accept only by its translucent red container and
                // by also receiving `state`.
                Button(
                    onClick = remember(invitation) { { declineListenTogether(invitation, state) } },
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0x33FF6B6B)),
                    content = { ComposableLambdaHolder(22)(this, currentComposer, 0) }
                )
            }
        }
    }
}
