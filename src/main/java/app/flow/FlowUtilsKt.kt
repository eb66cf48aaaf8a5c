/*
 * Holds small helpers for the flow code: a shared zero-length continuation array, a NULL symbol
 * marker, produce, which calls fuseWith with defaults, and undispatchedCollect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@JvmField
val EMPTY_RESUMES: Array<Continuation<Unit>?> = arrayOfNulls(0)

@JvmField
val NULL: Any = kotlinx.coroutines.internal.Symbol("NULL")

/** Fuses this flow, using -3 (no capacity requested) and [BufferOverflow.SUSPEND] when not given. */
public fun <T> FusibleFlow<T>.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): Flow<T> = fuseWith(context, capacity, onBufferOverflow)

/** Runs [block] with [oldState] in [context] without dispatching, restoring the thread context afterwards. */
suspend fun <T, V> undispatchedCollect(
    context: CoroutineContext,
    oldState: V,
    newState: Any?,
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    val uptContext = updateThreadContext(context, newState)
    // The block starts on the current thread without dispatching. Its result, or the suspension
    // marker, is returned straight to the caller. The finally restores the thread context whether
    // the block returns, suspends or throws.
    try {
        block.startCoroutineUninterceptedOrReturn(oldState, ContextContinuation(context, continuation))
    } finally {
        restoreThreadContext(context, uptContext)
    }
}
