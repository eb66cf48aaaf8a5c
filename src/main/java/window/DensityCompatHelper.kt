package window

import android.content.Context

/** Reads the display density that applies to a context. */
interface DensityCompatHelper {
    fun getDensity2(context: Context): Float
}
