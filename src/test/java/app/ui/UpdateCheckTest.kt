/*
 * Tests the update check against a local ReleaseServer by pointing RELEASE_URL_PROPERTY at it, and
 * clears that property after each test. check() runs UpdateCheckSuspend with fresh states and
 * returns their final values plus the checking flag. The checks cover version parsing, a newer
 * release, older releases, a release without an APK, the length limit on notes, and an unreachable
 * server.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.media.UpdateInfo
import app.stubs.ReleaseServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    @After
    fun clearUrl() { System.clearProperty(RELEASE_URL_PROPERTY) }

    /** Runs the card's check against [url]: (error flag, found release, up-to-date flag, checking flag). */
    private fun check(url: String): List<Any?> {
        System.setProperty(RELEASE_URL_PROPERTY, url)
        val checking = mutableStateOf(true)
        // All three states start null and checking starts true, so a final false shows that the
        // check finished.
        val states = List(3) { mutableStateOf<Any?>(null) }
        runBlocking { UpdateCheckSuspend(checking, states[0], states[1], states[2]).checkForUpdate() }
        return states.map(MutableState<Any?>::value) + checking.value
    }

    @Test
    fun versionsCompareByNumberPartsWithOrWithoutV() {
        assertEquals(listOf(1, 58), VersionParser.parseVersion("v1.58"))
        // Parts are numbers, not text: "1.10" gives [1, 10], which sorts after [1, 9].
        assertEquals(listOf(listOf(1, 9), listOf(1, 10)), listOf(VersionParser.parseVersion("1.9"), VersionParser.parseVersion("1.10")))
        ReleaseServer("1.60", "notes", "app-v1.60.apk" to ByteArray(3)).use {
            val info = UpdateInfo("1.60", "${it.baseUrl}/download/app-v1.60.apk", "notes")
            assertEquals(listOf(null, info, null, false), check(it.latestUrl))
        }
        // Both releases must read as up to date; "1.9" is older than "1.60" because its second
        // part 9 is less than 60.
        for (older in listOf("1.58", "1.9")) ReleaseServer(older, "", null).use {
            assertEquals(older, listOf(null, null, true, false), check(it.latestUrl))
        }
    }

    @Test
    fun releaseWithoutApkPointsAtTheReleasePageAndADownServerIsAnError() {
        ReleaseServer("2.0", "n".repeat(400), "notes.txt" to ByteArray(1)).use {
            System.setProperty(RELEASE_URL_PROPERTY, it.latestUrl)
            val info = runBlocking { fetchLatestRelease() }!!
            assertEquals("2.0", info.latestVersion)
            // Without an .apk asset, the download URL falls back to a releases page, so only its
            // start and end are checked.
            assertEquals("https://github.com/example-dev/" to "/releases/latest", info.downloadUrl.take(31) to info.downloadUrl.takeLast(16))
            // 400 characters of notes are cut to 300.
            assertEquals(300, info.releaseNotes.length)
        }
        // Port 1 on loopback refuses the connection, so the error flag is true, nothing is found
        // and checking ends false.
        assertEquals(listOf(true, null, null, false), check("http://127.0.0.1:1/releases/latest"))
    }
}
