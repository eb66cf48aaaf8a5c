package app.media

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Requests to close the open layer (TransportCommand kinds 0 and 10); a collector of [events] handles them. */
class CloseEvents {
    private val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 8)
    val events: SharedFlow<Any?> = flow

    fun send(event: Any?) { flow.tryEmit(event) }
}
