package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Velocity

/**
 * The stats page's drag down over its list, which takes the drags StatsBackDragHandler would see: the
 * pull left over past the list's top adds to offsetY, and the drag's end runs StatsBackDragHandler's end.
 */
class PullDownConnection(val offsetX: MutableFloatState, val offsetY: MutableFloatState, val density: Density, val onDragEnd: () -> Unit) : NestedScrollConnection {
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (source == NestedScrollSource.UserInput) offsetY.floatValue += available.y
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        androidx.compose.material3.internal.h(offsetX, offsetY, density, onDragEnd).invoke()
        DragStartCallback(offsetX, offsetY, 2).invoke(Offset.Zero)
        return Velocity.Zero
    }
}
