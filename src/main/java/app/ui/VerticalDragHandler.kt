/*
 * Feeds vertical drag gestures into callbacks that share one offset state, so the start, each drag
 * step and the end all act on the same value.
 */
package app.ui

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density

class VerticalDragHandler(
    private val offsetState: MutableFloatState,
    private val density: Density,
    private val onDragEnd: () -> Unit
) : PointerInputEventHandler {
    /**
     * onDragCancel is left at its default, so a canceled drag does not reach onDragEnd.
     */
    override suspend fun PointerInputScope.invoke() {
        detectVerticalDragGestures(
            onDragStart = OffsetResetAction(offsetState)::invoke,
            onDragEnd = DispatchingAction(density, onDragEnd, offsetState)::invoke,
            onVerticalDrag = PointerDragLambda(offsetState)::invoke
        )
    }
}
