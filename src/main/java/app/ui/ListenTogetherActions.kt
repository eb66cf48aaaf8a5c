package app.ui

import androidx.compose.animation.core.b_2
import androidx.compose.runtime.MutableState
import app.lan.LanManager
import app.lan.ListenOffer

/** The invitation card's accept: the host's session goes on and the queue starts to arrive. */
fun acceptListenTogether(invitation: ListenOffer) {
    LanManager.completeTransfer(invitation.transferId, true)
}

/** The invitation card's decline (b_2 kind 18): the host is told "NO" and the card shows the refusal. */
fun declineListenTogether(invitation: ListenOffer, state: MutableState<String?>) {
    b_2(invitation, state, 18).invoke()
}
