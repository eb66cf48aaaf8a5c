package app.lan

import android.content.Context
import app.media.AsyncActionCoroutine
import kotlinx.coroutines.launch

/**
 * Starts the LAN jobs: discovery (its TaskCoroutine loops 0..3) and the transfer server's accept
 * loop (AsyncActionCoroutine kind 1). The activity calls it once; [LanManager.stop] ends both.
 */
fun LanManager.start(ctx: Context) {
    if (ready) return
    appContext = ctx.applicationContext
    val d = LanDiscovery(deviceId, appName)
    d.running = true
    discovery = d
    for (i in 0..3) d.scope.launch { TaskCoroutine(i, d).run() }
    val server = LanServer(SocketHandlerRef(this))
    handler = server
    serverHandle = scope.launch(block = AsyncActionCoroutine(null, server, scope, null, 1))
    ready = true
}
