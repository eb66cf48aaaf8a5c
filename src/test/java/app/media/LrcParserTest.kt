package app.media

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LrcParserTest {
    @Test
    fun parsesEveryTimeTagIntoSortedLines() {
        val lines = LrcParser.parseLrc("[ar:someone]\n[00:03.00][00:05.5]b\n[00:01.45] a \n[00:02]\nno tag")
        assertEquals(listOf(LrcLine(1450, "a"), LrcLine(2000, "\u266a"), LrcLine(3000, "b"), LrcLine(5500, "b")), lines)
    }
}
