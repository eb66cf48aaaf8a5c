package ui

import java.util.Locale

/** A name reduced for matching: no file extension, lower case, letters and digits only. */
fun normalizeName(name: String): String {
    val dot = name.lastIndexOf('.')
    val base = if (dot > 0 && name.length - dot <= 5) name.substring(0, dot) else name
    return base.lowercase(Locale.ROOT).filter { it.isLetterOrDigit() }
}

/**
 * How well two normalized names match: 100 when equal, 10 plus the shorter length when one holds
 * the other, else the length of their longest common run of characters.
 */
fun matchScore(a: String, b: String): Int {
    if (a.isEmpty() || b.isEmpty()) return 0
    if (a == b) return 100
    if (a.contains(b) || b.contains(a)) return 10 + minOf(a.length, b.length)
    var best = 0
    val run = IntArray(b.length + 1)
    for (i in a.indices) {
        for (j in b.length downTo 1) {
            run[j] = if (a[i] == b[j - 1]) run[j - 1] + 1 else 0
            if (run[j] > best) best = run[j]
        }
    }
    return best
}
