/*
 * Event offering one song file from a peer, with its size and compression flag.
 */
package app.lan

data class SongOffer(
    override val transferId: String,
    val peer: LanPeer,
    val name: String,
    val size: Long,
    val compressed: Boolean
) : TransferEvent
