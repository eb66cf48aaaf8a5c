/*
 * Adapts a two-argument callback onto a shared float state. The kind chosen at construction
 * decides how the two arguments are read: either a pointer change plus a drag delta that is added,
 * or two floats whose first replaces the value.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputChange

/** 拖拽回调：kind 1/3 直接设置 offset，其余把位移累加到 offset */
class PointerDragLambda(
    private val offset: MutableFloatState,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override operator fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                p1 as PointerInputChange
                val amount = p2 as Float
                offset.floatValue += amount
            }
            // Kinds 1 and 3 overwrite instead of adding; the second float is only checked by its
            // cast and is otherwise ignored.
            1 -> {
                val amount = p1 as Float
                p2 as Float
                offset.value = amount
            }
            2 -> {
                val change = p1 as PointerInputChange
                val dragAmount = p2 as Float
                offset.floatValue += dragAmount
            }
            3 -> {
                val amount = p1 as Float
                p2 as Float
                offset.floatValue = amount
            }
            else -> {
                // Every other kind lands here, including the 4 used by DragGestureHandler, and
                // adds the delta just like kinds 0 and 2.
                p1 as PointerInputChange
                offset.floatValue += p2 as Float
            }
        }
    }
}
