package handlers

import app.lan.LanManager
import app.lan.SongOffer

/**
 * Click handler of the incoming-song card, chosen by [kind]. Kind 24 accepts the offer: the
 * receiving side (LanManager.handleConnection) then answers "OK" and takes the song.
 */
class ActionHandler(private val offer: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            24 -> LanManager.completeTransfer((offer as SongOffer).transferId, true)
        }
    }
}
