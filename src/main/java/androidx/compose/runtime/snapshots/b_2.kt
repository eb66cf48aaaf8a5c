package androidx.compose.runtime.snapshots

import app.lan.LanManager

/**
 * Two-argument lambda with one captured value; [b] selects which body runs.
 * Kind 7: progress (sent, total) of the song transfer whose id is [c]. Kind 8 (the root content
 * of ui/WearAppKt) is written with the UI.
 */
class b_2(@JvmField val c: Any?, @JvmField val b: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (b) {
            7 -> {
                val sent = p1 as Long
                val total = p2 as Long
                // An unknown total (-1) keeps the one the transfer started with.
                LanManager.updateTransfer(c as String) { it.copy(transferred = sent, totalBytes = if (total > 0L) total else it.totalBytes) }
            }
        }
    }
}
