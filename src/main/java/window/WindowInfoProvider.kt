/*
 * Reads window bounds for an activity and builds WindowSizeInfo for activities and plain contexts
 * from WindowManager metrics. The two companion instances are separate objects of a stateless
 * class.
 */
package window

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.WindowManager
import bounds.WindowBoundsWrapper
import layout.WindowSizeInfo

class WindowInfoProvider : WindowInfoSource, WindowMetricsSource {

    companion object {
        val ACTIVITY_INSTANCE = WindowInfoProvider()
        val CONTEXT_INSTANCE = WindowInfoProvider()
    }

    /**
     * Bounds come from the activity's current window metrics.
     */
    override fun currentBounds(activity: Activity): Rect {
        val wm = activity.getSystemService(WindowManager::class.java)!!
        val windowMetrics = wm.currentWindowMetrics
        return windowMetrics.bounds
    }

    override fun createWindowInfo(
        activity: Activity,
        densityCompatHelper: DensityCompatHelper
    ): WindowSizeInfo {
        // Bounds go through WindowProviders' shared source, density through the given helper.
        return WindowSizeInfo(
            windowBounds = WindowProviders.windowMetricsSource().currentBounds(activity).let {
                WindowBoundsWrapper(it)
            },
            windowDensity = densityCompatHelper.getDensity2(activity)
        )
    }

    override fun createDisplayInfo(
        context: Context,
        densityCompatHelper: DensityCompatHelper
    ): WindowSizeInfo {
        val wm = context.getSystemService(WindowManager::class.java)!!
        // Density here comes from the context's resources, not from the window metrics that supply
        // the bounds.
        val displayMetrics = context.resources.displayMetrics

        return WindowSizeInfo(
            windowBounds = wm.currentWindowMetrics.bounds,
            windowDensity = displayMetrics.density
        )
    }
}
