/*
 * Abstract base for path iterators that write each verb's coordinates into one shared eight-float
 * buffer; initializing the class loads the native path library.
 */
package app.path

import android.graphics.Path

abstract class PathIteratorBase(
    val path: Path,
    val conicEvaluation: Int,
    val tolerance: Float,
) {
    val points = FloatArray(8)

    abstract fun nextVerb(points: FloatArray, offset: Int): PathVerb

    abstract fun hasNext(): Boolean

    abstract fun countPoints(isConic: Boolean): Int

    companion object {
        init {
            System.loadLibrary("androidx.graphics.path")
        }
    }
}
