/*
 * Sends one transfer to a peer by building a SocketSendCoroutine and running it on the IO
 * dispatcher, returning its Result.
 */
package app.lan

import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LanClient {
    suspend fun send(peer: LanPeer, header: String, offset: Long, sourceOpener: () -> InputStream?, transferCallback: (Long) -> Unit): Result<Unit> {
        val runner = SocketSendCoroutine(peer, header, sourceOpener, offset, transferCallback)
        return withContext(Dispatchers.IO) { runner.run() }
    }
}
