/*
 * Adapts a platform path iterator to Kotlin's Iterator, turning each verb and its coordinates into
 * a PathSegment. The backend is picked once at construction from the SDK level. Each call to next
 * reads the backend's shared points buffer right after nextVerb fills it, then copies the values
 * into new PointF objects, so a returned segment does not change when the buffer is reused.
 */
package app.path

import android.graphics.PointF
import android.os.Build
import android.graphics.Path

class PathSegmentIterator(
    path: Path,
    conicEvaluation: Int,
    tolerance: Float,
) : Iterator<PathSegment> {

    val iterator: PathIteratorBase =
        if (Build.VERSION.SDK_INT >= 34) {
            PathIteratorApi34(path, conicEvaluation, tolerance)
        } else {
            PathIteratorPreApi34Impl(path, conicEvaluation, tolerance)
        }

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): PathSegment {
        val pts = iterator.points
        val verb = iterator.nextVerb(pts, 0)

        when (verb) {
            // Done and Close return shared segment instances rather than building new ones.
            PathVerb.Done -> return PathSegments.doneSegment
            PathVerb.Close -> return PathSegments.closeSegment
            else -> {}
        }

        // Only a conic carries its weight in buffer slot 6; every other verb gets 0.
        val weight = if (verb === PathVerb.Conic) pts[6] else 0f

        // The verb's position in its enum decides how many points it carries
        val points = when (verb.ordinal) {
            0 -> arrayOf(PointF(pts[0], pts[1]))
            1 -> arrayOf(PointF(pts[0], pts[1]), PointF(pts[2], pts[3]))
            2, 3 -> arrayOf(
                PointF(pts[0], pts[1]),
                PointF(pts[2], pts[3]),
                PointF(pts[4], pts[5]),
            )
            4 -> arrayOf(
                PointF(pts[0], pts[1]),
                PointF(pts[2], pts[3]),
                PointF(pts[4], pts[5]),
                PointF(pts[6], pts[7]),
            )
            else -> emptyArray<PointF>()
        }

        return PathSegment(verb, points, weight)
    }
}
