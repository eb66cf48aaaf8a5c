/*
 * Holds one path segment as a value: its verb, its points and a conic weight. Equality and hashing
 * go by content, so two segments with the same coordinates match even when they were built
 * separately.
 */
package app.path

import android.graphics.PointF
import java.util.Arrays

class PathSegment constructor(
    val type: PathVerb,
    val points: Array<PointF>,
    val weight: Float
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PathSegment
        if (type != other.type) return false
        // Arrays.equals compares the two arrays element by element with each PointF's equals, not
        // by array identity.
        if (!Arrays.equals(points, other.points)) return false
        return weight == other.weight
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + Arrays.hashCode(points)
        result = 31 * result + weight.hashCode()
        return result
    }

    override fun toString(): String =
        "PathSegment(type=$type, points=${Arrays.toString(points)}, weight=$weight)"
}
