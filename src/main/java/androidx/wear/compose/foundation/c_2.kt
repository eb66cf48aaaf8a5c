package androidx.wear.compose.foundation

import app.lan.TransferState

/**
 * Transfer-state updater with two captured values; [b] selects which body runs.
 * Kind 2 ends the transfer with outcome [c] (ok) and message [d].
 */
class c_2(@JvmField val c: Any?, @JvmField val d: Any?, @JvmField val b: Int) : (TransferState) -> TransferState {
    override fun invoke(p1: TransferState): TransferState = when (b) {
        2 -> p1.copy(isDone = true, ok = c as Boolean, message = d as String)
        else -> p1
    }
}
