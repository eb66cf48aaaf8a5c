package app.lan

/**
 * Progress of one song of a listen-together queue: [base] bytes were sent before it, so the
 * transfer shows base + n of [total]. Kind 1 is the only one in use.
 */
class TransferProgress(private val id: String, private val base: Long, private val total: Long, private val kind: Int) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        LanManager.updateTransfer(id) { it.copy(transferred = base + p1, totalBytes = total) }
    }
}
