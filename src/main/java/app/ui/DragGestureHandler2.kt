package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density

/**
 * Its drag start, move and end callbacks share offsetX and offsetY. Only the end callback also
 * receives density and onDragEnd.
 */
class DragGestureHandler2(
    val offsetX: MutableFloatState,
    val offsetY: MutableFloatState,
    val density: Density,
    val onDragEnd: () -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragStart = DragStartCallback(offsetX, offsetY, 2),
            onDragEnd = androidx.compose.material3.internal.h(offsetX, offsetY, this@DragGestureHandler2.density, onDragEnd),
            onDrag = androidx.compose.foundation.text.input.internal.selection.g_2(offsetX, offsetY, 5)
        )
    }
}
