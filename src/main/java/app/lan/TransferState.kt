package app.lan

data class TransferState(val id: String, val peerName: String, val fileName: String, val kind: String, val sending: Boolean, val done: Long, val total: Long, val finished: Boolean = false, val ok: Boolean = false, val message: String = "") {
    /**
     * Starts a transfer with nothing done, unfinished, not ok and an empty message; total defaults
     * to zero.
     */
    constructor(id: String, peerName: String, fileName: String, kind: String, sending: Boolean, total: Long = 0) : this(id, peerName, fileName, kind, sending, 0, total, false, false, "")
}
