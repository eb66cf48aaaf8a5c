package app.ui

import androidx.compose.runtime.MutableState
import app.lan.LanManager
import app.lan.ListenOffer

/** The invitation card's accept: the host's session goes on and the queue starts to arrive. */
fun acceptListenTogether(invitation: ListenOffer) {
    LanManager.completeTransfer(invitation.transferId, true)
}

/** The invitation card's decline: the host is told "NO" and the card shows the refusal. */
fun declineListenTogether(invitation: ListenOffer, state: MutableState<String?>) {
    LanManager.completeTransfer(invitation.transferId, false)
    state.value = "已拒绝"
}
