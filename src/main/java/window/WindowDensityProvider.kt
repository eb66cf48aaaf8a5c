/*
 * Builds WindowSizeInfo for an activity or context from WindowManager's current window metrics,
 * and supplies density the same way as a DensityCompatHelper. The class holds no state, so both
 * companion instances behave alike.
 */
package window

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import bounds.WindowBoundsWrapper
import layout.WindowSizeInfo

class WindowDensityProvider : WindowInfoSource, DensityCompatHelper {

    companion object {
        val ACTIVITY_DENSITY_INSTANCE = WindowDensityProvider()
        val CONTEXT_DENSITY_INSTANCE = WindowDensityProvider()
    }

    override fun getDensity2(context: Context): Float {
        val wm = context.getSystemService(WindowManager::class.java)!!
        val windowMetrics = wm.currentWindowMetrics
        return windowMetrics.density
    }

    override fun createWindowInfo(
        activity: Activity,
        densityCompatHelper: DensityCompatHelper
    ): WindowSizeInfo {
        // Bounds come from the shared WindowProviders source, not from this object, and density
        // from whichever helper is passed in.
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
        // UI contexts use their own WindowManager; other contexts fall back to the application
        // context's.
        val wm = if (context.isUiContext) {
            context.getSystemService(WindowManager::class.java)!!
        } else {
            context.applicationContext.getSystemService(WindowManager::class.java)!!
        }
        return WindowSizeInfo(
            windowBounds = wm.currentWindowMetrics.bounds,
            windowDensity = wm.currentWindowMetrics.density
        )
    }
}
