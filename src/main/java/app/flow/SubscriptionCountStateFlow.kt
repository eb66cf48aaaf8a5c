package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The number of subscribers as a StateFlow: a shared flow with the given replay, total buffer and
 * overflow (1, Int.MAX_VALUE and DROP_OLDEST keep just the latest count), where emit sets the count
 * and increment moves it.
 */
class SubscriptionCountStateFlow(replay: Int, bufferCapacity: Int, onBufferOverflow: BufferOverflow) : StateFlow<Int> {
    private val flow = MutableSharedFlow<Int>(replay, bufferCapacity - replay, onBufferOverflow)

    fun emit(count: Int) {
        flow.tryEmit(count)
    }

    fun increment(delta: Int) = synchronized(this) { emit(value + delta) }

    override val value: Int
        get() = flow.replayCache.lastOrNull() ?: 0

    override val replayCache: List<Int>
        get() = flow.replayCache

    override suspend fun collect(collector: FlowCollector<Int>): Nothing = flow.collect(collector)
}
