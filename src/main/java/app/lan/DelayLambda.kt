/*
 * Event reporting a finished transfer, its success, direction and optional song details.
 */
package app.lan

data class TransferDone(
    override val transferId: String,
    val ok: Boolean,
    val message: String,
    val kind: String,
    val sending: Boolean,
    val title: String = "",
    val artist: String = "",
    val lyric: String? = null
) : TransferEvent
