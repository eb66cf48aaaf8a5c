/*
 * Shows an incoming SongOffer. Variant 0 lays out a title, a sender line, the offered name and two
 * buttons whose handlers are built from transferState. Any other variant draws a full-width
 * highlighted card and fills its body by building a second TransferCardContent with variant 0. As
 * a result, the texts and buttons are defined only once.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Button
import androidx.wear.compose.material3.ButtonDefaults
import androidx.wear.compose.material3.Card
import androidx.wear.compose.material3.CardDefaults
import androidx.wear.compose.material3.Text
import handlers.ActionHandler
import app.lan.SongOffer

class TransferCardContent(
    val transferState: SongOffer,
    val selectedState: MutableState<String>,
    val variant: Int
) {

    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            0 -> {
                // The title is tinted with themeAccentColor, the same colour the card variant uses
                // for titleColor.
                Text("收到传歌请求", color = themeAccentColor(), fontSize = 11.sp)

                Text(
                    transferState.peer.peerName + " 想传给你：",
                    color = Color.Gray,
                    fontSize = 9.sp
                )

                Text(
                    text = transferState.name + (if (transferState.compressed) "（压缩包）" else ""),
                    color = Color.White,
                    fontSize = 10.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Button(
                        onClick = remember(transferState) { ActionHandler(transferState, 0x18) },
                        content = { ComposableLambdaHolder(9)(this, currentComposer, 0) }
                    )

                    Button(
                        onClick = remember(transferState) {
                            // Unlike the first button, this handler also receives selectedState.
                            // It is called with 0x11.
                            androidx.compose.animation.core.b_2(transferState, selectedState, 0x11)
                        },
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color(0x33FF6B6B)
                        ),
                        content = { ComposableLambdaHolder(10)(this, currentComposer, 0) }
                    )
                }
            }
            else -> {
                // With no key, the cast lambda from h3_2(28) is created once and reused across
                // recompositions.
                val cardClick = remember { androidx.wear.compose.material3.h3_2(28) as () -> Unit }

                Card(
                    onClick = cardClick,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(50),
                    colors = CardDefaults.cardColors(
                        containerColor = TransferUi.highlightColor,
                        contentColor = Color.White,
                        titleColor = themeAccentColor(),
                        subtitleColor = Color.Gray
                    )
                ) {
                    // The nested instance always has variant 0, so the nesting stops after one
                    // level.
                    TransferCardContent(transferState, selectedState, 0)(this)
                }
            }
        }
    }
}
