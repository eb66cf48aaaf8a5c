package app.ui

import androidx.compose.runtime.MutableState
import app.lan.LanPeer

/**
 * A peer card's click: the peer becomes the one a send (mode 0, LAN transfer screen) or an
 * invitation (mode 1, listen-together screen) goes to; LanTransferAction looks it up by peerId.
 */
class DeviceClickAction(private val peer: LanPeer, private val selected: MutableState<String>, private val mode: Int) : () -> Unit {
    override fun invoke() {
        selected.value = peer.peerId
    }
}
