package app.flow

import kotlin.coroutines.Continuation

/** A subscriber's place in an AbstractSharedFlow; both calls run under the flow's lock. */
abstract class AbstractSharedFlowSlot<F> {
    /** Takes this slot for a subscriber of [flow]; false when it is already taken. */
    abstract fun allocateLocked(flow: F): Boolean

    /** Gives the slot back and returns the continuations to resume once the lock is released. */
    abstract fun freeLocked(flow: F): Array<Continuation<Unit>?>
}
