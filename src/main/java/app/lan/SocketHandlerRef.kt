/*
 * Wraps LanManager so a socket handler can be called like a function.
 */
package app.lan

import java.net.Socket

class SocketHandlerRef(val receiver: LanManager) {
    suspend operator fun invoke(socket: Socket) = receiver.handleConnection(socket)
}
