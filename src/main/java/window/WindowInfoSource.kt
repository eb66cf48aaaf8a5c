package window

import android.app.Activity
import android.content.Context
import layout.WindowSizeInfo

/** Builds the size of an activity's window, or of the display a context shows on. */
interface WindowInfoSource {
    fun createWindowInfo(activity: Activity, densityCompatHelper: DensityCompatHelper): WindowSizeInfo

    fun createDisplayInfo(context: Context, densityCompatHelper: DensityCompatHelper): WindowSizeInfo
}
