package app.media

/**
 * Parses LRC text into timed lines, sorted by time.
 * A line with several time tags yields one entry per tag; a line with no text becomes "♪".
 */
object LrcParser {
    val timeTagPattern = Regex("""\[(\d{1,2}):(\d{2})(?:[.:](\d{1,3}))?\]""")

    fun parseLrc(text: String): ArrayList<LrcLine> {
        val result = ArrayList<LrcLine>()
        text.lineSequence().forEach { rawLine ->
            val times = mutableListOf<Long>()
            var lyricText = rawLine
            timeTagPattern.findAll(rawLine).forEach { m ->
                val minutes = m.groupValues[1].toLongOrNull() ?: 0L
                val seconds = m.groupValues[2].toLongOrNull() ?: 0L
                val frac = m.groupValues[3]
                // Fraction digits are right-padded to milliseconds, so "[01:02.5]" gives 62,500 ms
                // and ".45" gives 450 ms.
                val millis = if (frac.isNotEmpty()) frac.padEnd(3, '0').toLongOrNull() ?: 0L else 0L
                times.add((minutes * 60 + seconds) * 1000 + millis)
            }
            lyricText = lyricText.replace(timeTagPattern, "").trim()
            if (lyricText.isBlank()) lyricText = "\u266a"
            // A line without any time tag adds no entries.
            times.forEach { t -> result.add(LrcLine(t, lyricText)) }
        }
        // The sort is stable, so entries with equal times keep their file order.
        if (result.size > 1) result.sortBy { it.timeMs }
        return result
    }
}
