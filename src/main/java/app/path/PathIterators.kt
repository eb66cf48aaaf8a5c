package app.path

import android.graphics.Path
import androidx.graphics.path.PathIterator

/**
 * PathIteratorBase over androidx.graphics.path's PathIterator, which reads the platform iterator on
 * API 34 and above and the library's native one below. conicEvaluation is a
 * PathIterator.ConicEvaluation ordinal: 0 keeps conics, 1 turns them into quadratics within tolerance.
 * Both enums list their verbs in the same order, so a verb maps by ordinal.
 */
abstract class LibraryPathIterator(path: Path, conicEvaluation: Int, tolerance: Float) :
    PathIteratorBase(path, conicEvaluation, tolerance) {
    private val iterator = PathIterator(path, PathIterator.ConicEvaluation.entries[conicEvaluation], tolerance)

    override fun nextVerb(points: FloatArray, offset: Int): PathVerb = PathVerbs.verbs[iterator.next(points, offset).ordinal]

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun countPoints(isConic: Boolean): Int = iterator.calculateSize(isConic)
}

class PathIteratorApi34(path: Path, conicEvaluation: Int, tolerance: Float) :
    LibraryPathIterator(path, conicEvaluation, tolerance)

class PathIteratorPreApi34Impl(path: Path, conicEvaluation: Int, tolerance: Float) :
    LibraryPathIterator(path, conicEvaluation, tolerance)
