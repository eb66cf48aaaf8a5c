package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Text
import app.lan.LanPeer

/** Shared click of the cover cards: one handler for every card, with nothing to do on its own. */
object ClickHandlers {
    val coverCardClick: () -> Unit = {}
}

/** Peer-row palette of the listen-together screen. */
object PeerListColors {
    val selectedCardColor = ListenAccentDim
    val cardColor = ListenBackground
    val accentColor = ListenAccent
}

/** The user's accent colour as the highlight of a selected transfer peer. */
@Composable
fun TransferUi.getThemeColor(): Color = themeAccentColor()

/** Card text of a peer on the transfer screen: its name, then its address. */
@Composable
fun DeviceCardContent(peer: LanPeer, selected: Boolean) {
    Text(peer.peerName, color = if (selected) TransferUi.getThemeColor() else Color.White, fontSize = 11.sp, maxLines = 1)
    Text(peer.host, color = Color.Gray, fontSize = 8.sp, maxLines = 1)
}

/** Card text of a peer on the listen-together screen: its name, then its address. */
@Composable
fun PeerCardContent(peer: LanPeer, selected: Boolean) {
    Text(peer.peerName, color = if (selected) PeerListColors.accentColor else Color.White, fontSize = 11.sp, maxLines = 1)
    Text(peer.host, color = Color.Gray, fontSize = 8.sp, maxLines = 1)
}
