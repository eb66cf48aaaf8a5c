/*
 * Checks that OnlineSongSource.parseSongs reads either of two field spellings per item and drops
 * items that lack needed fields.
 */
package app.media

import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnlineSongSourceTest {
    @Test
    fun parseSongsTakesEachFieldSpellingAndSkipsIncompleteItems() {
        // Item one has a numeric id that becomes "7", and its nameless artist is skipped while the
        // rest join as "A/B". Item two uses the other spellings. The last two items, with no id or
        // with only an id, are expected to be dropped.
        val arr = JSONArray(
            """[{"id":7,"name":"One","artists":[{"name":"A"},{},{"name":"B"}],"album":{"name":"X"},"dt":1000},
               {"songId":"s2","title":"Two","singer":"C","albumName":"Y","durationMs":2000},
               {"name":"no id"},{"id":"3"}]"""
        )
        val songs = OnlineSongSource.parseSongs(arr)
        assertEquals(listOf(OnlineSong("7", "One", "A/B", "X", 1000), OnlineSong("s2", "Two", "C", "Y", 2000)), songs)
    }
}
