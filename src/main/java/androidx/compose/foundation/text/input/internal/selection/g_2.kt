// The app's drag-step lambdas (merged by kind), written from their callers; only kind 5 is used so far.
package androidx.compose.foundation.text.input.internal.selection

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/** Kind 5 (StatsBackDragHandler, the stats page's back swipe): adds each drag step to the two offsets. */
class g_2(private val first: Any?, private val second: Any?, private val kind: Int) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        change.consume()
        (first as MutableFloatState).floatValue += dragAmount.x
        (second as MutableFloatState).floatValue += dragAmount.y
    }
}
