package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

/** A flow that can take a following context or buffer into itself instead of being wrapped. */
interface FusibleFlow<T> : Flow<T> {
    fun fuseWith(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T>
}
