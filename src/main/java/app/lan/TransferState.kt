/*
 * Describes one transfer's progress; the short constructor starts with nothing transferred, not
 * done, not ok and an empty message.
 */
package app.lan

data class TransferState(val transferId: String, val peerName: String, val fileName: String, val type: String, val isSending: Boolean, val transferred: Long, val totalBytes: Long, val isDone: Boolean = false, val ok: Boolean = false, val message: String = "") {
    constructor(transferId: String, peerName: String, fileName: String, type: String, isSending: Boolean, totalBytes: Long = 0) : this(transferId, peerName, fileName, type, isSending, 0, totalBytes, false, false, "")
}
