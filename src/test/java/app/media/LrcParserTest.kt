/*
 * Checks LrcParser.parseLrc on mixed tags, and checks that lines formatted by
 * r.LrcLineFormatter(2) parse back unchanged.
 */
package app.media

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LrcParserTest {
    @Test
    fun parsesEveryTimeTagIntoSortedLines() {
        val lines = LrcParser.parseLrc("[ar:someone]\n[00:03.00][00:05.5]b\n[00:01.45] a \n[00:02]\nno tag\n[00:1x]malformed")
        assertEquals(listOf(LrcLine(1450, "a"), LrcLine(2000, "\u266a"), LrcLine(3000, "b"), LrcLine(5500, "b")), lines)
    }

    @Test
    fun linesWrittenBackAsLrcTextParseToTheSameLines() {
        val lines = listOf(LrcLine(1450, "a"), LrcLine(62_500, "b"), LrcLine(3_600_000, "c"))
        // 3 600 000 ms prints as 60:00.00: minutes do not wrap into hours.
        assertEquals(listOf("[00:01.45]a", "[01:02.50]b", "[60:00.00]c"), lines.map { r.LrcLineFormatter(2)(it).toString() })
        assertEquals(lines, LrcParser.parseLrc(lines.joinToString("\n", transform = r.LrcLineFormatter(2))))
    }
}
