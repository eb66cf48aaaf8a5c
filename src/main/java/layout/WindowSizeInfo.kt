package layout

import android.graphics.Rect
import bounds.WindowBoundsWrapper

/** A window's bounds in pixels and its density, as the window providers report them. */
class WindowSizeInfo(val windowBounds: Rect, val windowDensity: Float) {
    constructor(windowBounds: WindowBoundsWrapper, windowDensity: Float) : this(windowBounds.rect, windowDensity)
}
