package app.lan

import java.io.OutputStream
import java.net.Socket

/** leader 侧与某个跟随者的连接 */
data class LeaderSession(
    val peer: LanPeer,
    val socket: Socket,
    val output: OutputStream
)
