package app.lan

import java.net.ServerSocket
import java.net.Socket

/**
 * The TCP side of the LAN transfer. The accept loop (AsyncActionCoroutine kind 1) binds
 * [serverSocket] and hands each client to [handle] until [running] turns false.
 */
class LanServer(private val handler: SocketHandlerRef) {
    @Volatile var running = true
    @Volatile var serverSocket: ServerSocket? = null

    /** Runs one connection to its end, then closes it. */
    suspend fun handle(socket: Socket) {
        try {
            handler(socket)
        } finally {
            runCatching { socket.close() }
        }
    }
}
