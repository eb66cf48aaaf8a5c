/*
 * Handles one drag event by passing the captured c, the PointerInputChange and the Float it
 * receives to the horizontal handler when b is 0, and to the vertical handler for any other b.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputChange
import functions.SuspendAction

class m_2(
    // Selects which lambda body this instance runs
    @JvmField val b: Int,
    @JvmField val c: kotlin.jvm.internal.z
) : SuspendAction<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = b
        val change = first as PointerInputChange
        val floatValue = second as Float
        return when (kind) {
            0 -> `DragGestureDetectorKt$detectHorizontalDragGestures$5`.f(c, change, floatValue)
            else -> `DragGestureDetectorKt$detectVerticalDragGestures$5`.f(c, change, floatValue)
        }
    }
}
