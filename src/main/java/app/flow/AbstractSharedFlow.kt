package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.Continuation

/**
 * Hands out subscriber slots from a growable array; all slot bookkeeping happens while holding the
 * lock on this object.
 */
abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    @JvmField
    var slots: Array<S?>? = null

    @JvmField
    var nSlots: Int = 0

    @JvmField
    var nextIndex = 0

    @JvmField
    var subscriptionCountState: SubscriptionCountStateFlow? = null

    abstract fun createSlot(): S
    abstract fun createSlotArray(): Array<S?>

    fun allocateSlot(): S {
        // Read under the lock so the counter changed after the lock is released is the one that
        // existed when the slot was taken.
        val subscriptionCount: SubscriptionCountStateFlow?

        // allocate a new slot under lock
        val slot =
            synchronized(this) {
                slots.let {
                    // When every slot is counted as taken, the array doubles, e.g. size 2 with
                    // nSlots 2 becomes size 4, and existing slots keep their indices.
                    val curSlots =
                        when {
                            // If there are no slots yet --> allocates & creates array
                            it == null -> createSlotArray().also { slots = it }
                            // If using more slots than array has --> grow the array
                            nSlots >= it.size -> it.copyOf(2 * it.size).also { copyOf -> slots = copyOf }
                            else -> it
                        }

                    // Probing resumes where the last allocation stopped instead of always scanning
                    // from index 0.
                    var startIndex = nextIndex

                    // Linear probing for a free slot
                    while (true) {
                        var slot = curSlots[startIndex]
                        if (slot == null) {
                            slot = createSlot()
                            curSlots[startIndex] = slot
                        }

                        // Increment startIndex so by the time slot.allocateLocked(this) is called, the next startIndex will be distinct
                        if (++startIndex >= curSlots.size) {
                            startIndex = 0
                        }

                        // A false result means this slot was not taken, so probing moves on; the
                        // loop only ends when some slot accepts.
                        if ((slot as AbstractSharedFlowSlot<Any>).allocateLocked(this)) {
                            nextIndex = startIndex
                            nSlots++
                            subscriptionCount = subscriptionCountState
                            return@synchronized slot
                        }
                    }
                }
            }

        // increments the number of subscriptions
        subscriptionCount?.increment(1)
        return slot as S
    }

    fun freeSlot(slot: S) {
        // Continuations to resume once the slot is freed
        val resumes: Array<Continuation<Unit>?>
        val subscriptionCount: SubscriptionCountStateFlow?
        synchronized(this) {
            nSlots--
            subscriptionCount = subscriptionCountState
            // Once the last subscriber leaves, the next allocation probes from index 0 again.
            if (nSlots == 0) nextIndex = 0
            resumes = (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        // Continuations are resumed after the lock is released, so resumed code never runs while
        // this object is held.
        for (cont in resumes) cont?.resumeWith(Result.success(Unit))
        // Get the subscription count and decrement it
        subscriptionCount?.increment(-1)
    }

    /**
     * Created lazily and seeded with nSlots under the same lock, so later +1/-1 updates start from
     * the right number; capacity 1 with DROP_OLDEST keeps only the latest count.
     */
    val subscriptionCount: SubscriptionCountStateFlow
        get() =
            synchronized(this) {
                subscriptionCountState
                    ?: SubscriptionCountStateFlow(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST)
                        .apply {
                            emit(nSlots)
                            subscriptionCountState = this
                        }
            }
}
