/*
 * Runs a flow's source in a producer coroutine and passes its values to the collector through a
 * channel, using a context, a capacity and an overflow policy. fuseWith merges a downstream
 * request for context, buffer and overflow into these settings, and asks the subclass's fuse for a
 * new instance only when something changed. collect opens a coroutineScope, calls produceIn to
 * start a producer that runs collectTo, then emits everything from the returned channel.
 * Throughout, -3 means no capacity was requested and -2 means the default buffer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class ChannelFlow<T>(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow
) : FusibleFlow<T> {

    open val additionalToStringProps: String?
        get() = null

    // A capacity of -3 means none was requested, -2 means the default buffer
    final override fun fuseWith(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): Flow<T> {
        // The requested context is on the left of plus, so on a key clash this flow's own context
        // element is kept.
        val newContext = context + this.context
        var newCapacity = capacity
        var newOverflow = onBufferOverflow
        // Only a SUSPEND request merges capacities; any other policy replaces both capacity and
        // overflow with the requested ones. Example: this.capacity 10 with a request of 5 and
        // SUSPEND gives 15, while a request of 5 and DROP_OLDEST gives 5 and DROP_OLDEST.
        if (onBufferOverflow == BufferOverflow.SUSPEND) {
            if (this.capacity != -3) {
                if (capacity != -3) {
                    if (this.capacity != -2) {
                        if (capacity != -2) {
                            newCapacity = capacity + this.capacity
                            // overflow of the sum means unlimited
                            if (newCapacity < 0) {
                                newCapacity = Int.MAX_VALUE
                            }
                        } else {
                            newCapacity = this.capacity
                        }
                    }
                } else {
                    newCapacity = this.capacity
                }
            }
            // After a SUSPEND request, this flow's own overflow policy stays in force.
            newOverflow = this.onBufferOverflow
        }
        // Returns the same instance when fusing changes nothing.
        if (newContext == this.context && newCapacity == this.capacity && newOverflow == this.onBufferOverflow) {
            return this
        }
        return fuse(newContext, newCapacity, newOverflow)
    }

    abstract fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T>

    abstract suspend fun collectTo(scope: ProducerScope<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        coroutineScope {
            collector.emitAll(produceIn(this))
        }
    }

    open fun asFlow(): Flow<T>? {
        return null
    }

    open fun produceIn(scope: CoroutineScope): ReceiveChannel<T> {
        // An unrequested capacity of -3 becomes -2, so the channel gets the default buffer.
        val produceCapacity = if (capacity == -3) -2 else capacity
        val channel = Channel<T>(produceCapacity, onBufferOverflow)
        val coroutine = ProducerCoroutine(scope.newCoroutineContext(context), channel)
        // The ATOMIC start cannot be cancelled before collectTo begins. The producer coroutine is
        // itself the ReceiveChannel that is returned.
        coroutine.start(CoroutineStart.ATOMIC, coroutine) { collectTo(this) }
        return coroutine
    }

    override fun toString(): String {
        val props = ArrayList<String>(4)
        additionalToStringProps?.let { props.add(it) }
        if (context !== EmptyCoroutineContext) {
            props.add("context=$context")
        }
        // Default settings are left out of the text.
        if (capacity != -3) {
            props.add("capacity=$capacity")
        }
        if (onBufferOverflow != BufferOverflow.SUSPEND) {
            props.add("onBufferOverflow=$onBufferOverflow")
        }
        return "${javaClass.simpleName}[${props.joinToString(", ")}]"
    }
}
