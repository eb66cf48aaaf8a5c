package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset

/** A drag's start (kind 2: StatsBackDragHandler, the stats page's back swipe): both offsets start again from 0. */
class DragStartCallback(private val offsetX: MutableFloatState, private val offsetY: MutableFloatState, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(start: Offset) {
        offsetX.floatValue = 0f
        offsetY.floatValue = 0f
    }
}
