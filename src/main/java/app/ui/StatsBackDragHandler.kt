/*
 * Handles drags on the stats page through the pointer input handler interface, changing the shared
 * offsetX and offsetY states. Each of the three drag callbacks gets both offsets, and the end
 * callback also receives density and onDragEnd.
 */
package app.ui

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density

class StatsBackDragHandler(
    val offsetX: MutableFloatState,
    val offsetY: MutableFloatState,
    val density: Density,
    val onDragEnd: () -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Vertical drags only: a horizontal one is the pager's page swipe (a drag down opens the album sheet).
        detectVerticalDragGestures(
            onDragStart = DragStartCallback(offsetX, offsetY, 2),
            onDragEnd = androidx.compose.material3.internal.h(offsetX, offsetY, this@StatsBackDragHandler.density, onDragEnd),
            onVerticalDrag = { change, dy -> androidx.compose.foundation.text.input.internal.selection.g_2(offsetX, offsetY, 5)(change, Offset(0f, dy)) }
        )
    }
}
