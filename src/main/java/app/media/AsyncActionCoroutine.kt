/*
 * Runs as a suspend lambda over a coroutine scope, casting its untyped owner, payload and scope
 * arguments according to kind to pick one of three jobs. Kind 0 writes cover art bytes into a
 * track and reports the result in the view model's status message. Kind 1 runs a LAN accept loop
 * on the transfer port. Any other kind moves focus to one of two focus requesters.
 */
package app.media

import android.app.Application
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.lan.LanServer
import app.tags.CoverArtWriter
import app.lan.LanManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.InetSocketAddress
import java.net.ServerSocket

class AsyncActionCoroutine(
  private val owner: Any?,
  private val payload: Any?,
  private val scope: Any?,
  continuation: Any?,
  private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(p1: CoroutineScope) {
    when (kind) {
      0 -> {
        val vm = owner as PlayerViewModel
        val track = payload as Track
        val bytes = scope as ByteArray
        val app = vm.getApplication<Application>()
        val (ok, err) = CoverArtWriter.writeCover(
          app,
          track.uri,
          bytes,
          track.title,
          track.artist,
          track.album,
        )
        // The status text takes the track title on success and the error from writeCover on
        // failure.
        vm.statusMessage.value = if (ok) "已写入封面：${track.title}" else "写入失败：$err"
      }
      1 -> {
        val lan = payload as LanServer
        val coroutineScope = scope as CoroutineScope
        try {
          val serverSocket = ServerSocket()
          // Must be set before bind to take effect; it lets a restart rebind the port while old
          // connections linger.
          serverSocket.reuseAddress = true
          serverSocket.bind(InetSocketAddress(LanManager.transferPort))
          // Publishing the socket lets it be closed from outside; a closed socket makes accept
          // throw, which the accept call below turns into a loop exit.
          lan.serverSocket = serverSocket
          while (lan.running && !serverSocket.isClosed) {
            val client = runCatching { serverSocket.accept() }.getOrNull() ?: break
            // Each client runs on its own IO coroutine so the loop keeps accepting; handler
            // failures are caught and dropped.
            coroutineScope.launch(Dispatchers.IO) { lan.runCatching { handle(client) } }
          }
        } catch (e: Throwable) {
          Log.w("LanServer", "accept loop ended", e)
        }
      }
      else -> {
        // True gives focus to owner, false to payload; any exception from requestFocus is ignored.
        val focused = (scope as MutableState<Boolean>).value
        try {
          if (focused) {
            (owner as FocusRequester).requestFocus()
          } else {
            (payload as FocusRequester).requestFocus()
          }
        } catch (_: Throwable) {
        }
      }
    }
  }
}
