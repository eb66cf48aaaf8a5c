package bounds

import android.graphics.Rect

/** A window's bounds in pixels. */
class WindowBoundsWrapper(val rect: Rect)
