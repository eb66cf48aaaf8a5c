package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Hands every result on to [delegate] while a block started with it runs in [context]. */
class ContextContinuation<T>(
    override val context: CoroutineContext,
    private val delegate: Continuation<T>
) : Continuation<T> {
    override fun resumeWith(result: Result<T>) = delegate.resumeWith(result)
}
