/*
 * Event offering a peer's song queue for listening together.
 */
package app.lan

data class ListenOffer(
    override val transferId: String,
    val peer: LanPeer,
    val count: Int,
    val queue: List<SharedMeta>
) : TransferEvent
