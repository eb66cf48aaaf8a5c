/*
 * Sends a header line over a new TCP socket, waits for an OK reply, then streams the source into
 * the socket; every failure becomes a failed Result.
 */
package app.lan

import java.io.IOException
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.Socket
import lanio.copyExactly as copyWithLimit
import lanio.readLineFrom as readLine
import lanio.writeLine as writeString

class SocketSendCoroutine(val peer: LanPeer, val header: String, val sourceOpener: () -> InputStream?, val offset: Long, val transferCallback: (Long) -> Unit) {
    suspend fun run(): Result<Unit> = runCatching {
        Socket().use {
            it.connect(InetSocketAddress(peer.host, peer.port), 8000)
            it.soTimeout = 15000
            val output = it.getOutputStream()
            val input = it.getInputStream()
            writeString(output, header)
            val ack: String? = readLine(input)
            // Any other reply, including null when the peer closes, aborts before the source is
            // opened.
            if (ack != "OK") throw IOException("对方拒绝了接收（" + ack + "）")
            val `in` = sourceOpener.invoke()
            if (`in` == null) throw IOException("源文件读取失败")
            `in`.use { tmp: InputStream ->
                it.soTimeout = 60000
                copyWithLimit(tmp, output, offset, transferCallback) || throw IOException("传输中断")
            }
            output.flush()
        }
    }
}
