/*
 * Orders mixed item kinds by a numeric mode: 0 by score descending, 1 and 2 by lowercase file name
 * ascending, and all others by a Pair's Long second value descending.
 */
package app.ui

import java.io.File

class SortComparator(private val type: Int) : Comparator<Any> {
    override fun compare(a: Any?, b: Any?): Int = when (type) {
        0 -> compareValues((b as CandidateScore).score, (a as CandidateScore).score)
        1, 2 -> compareValues((a as File).name?.lowercase() ?: "", (b as File).name?.lowercase() ?: "")
        3, 4 -> compareValues((b as Pair<*, *>).second as Long?, (a as Pair<*, *>).second as Long?)
        else -> compareValues((b as Pair<*, *>).second as Long?, (a as Pair<*, *>).second as Long?)
    }
}
