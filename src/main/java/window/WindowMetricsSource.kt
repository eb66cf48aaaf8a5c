package window

import android.app.Activity
import android.graphics.Rect

/** Reads the current bounds of an activity's window. */
interface WindowMetricsSource {
    fun currentBounds(activity: Activity): Rect
}
