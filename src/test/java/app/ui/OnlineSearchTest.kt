/*
 * Exercises the online-source code paths without a UI, against local HTTP servers: searchSongs
 * with its result, message and searching states, the response shapes it accepts, resolvePlayUrl's
 * fallback, and the persistence of saved sources. It also covers download file naming and the
 * download task that saves a song, adds it to the library and queues it for playback. serve builds
 * a throwaway server from a path-to-body function. Each test stops its server in a finally block
 * or a use block, so a failed assert does not leave the port held.
 */
package app.ui

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.media.MusicSource
import app.media.OnlineSong
import app.media.OnlineSongSource
import app.media.PlayerViewModel
import app.media.wav
import app.stubs.MusicSourceServer
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.FolderMediaProvider

@RunWith(RobolectricTestRunner::class)
class OnlineSearchTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    /** A server on 127.0.0.1 that answers each path with [answer]'s body, or 404 when it gives null. */
    private fun serve(answer: (String) -> String?): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val body = answer(ex.requestURI.toString())?.toByteArray()
            // A length of -1 tells HttpServer that no body follows, which is what the 404 case
            // needs.
            ex.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            ex.responseBody.use { if (body != null) it.write(body) }
        }
        start()
    }

    private fun HttpServer.base() = "http://127.0.0.1:${address.port}"

    /** Runs the screen's search job (searchSongs) and returns results, message and the searching flag. */
    private fun search(source: MusicSource, q: String): Triple<List<*>?, String, Boolean> {
        // searching starts as true, so a false result shows that searchSongs cleared the flag
        // itself.
        val results = mutableStateOf<List<*>>(emptyList<Any>())
        val message = mutableStateOf("")
        val searching = mutableStateOf(true)
        runBlocking { searchSongs(source, mutableStateOf(q), results, message, searching) }
        return Triple(results.value, message.value, searching.value)
    }

    @Test
    fun searchOfTheStandInListsTheSongsThatHoldTheWord() {
        val dir = File(app.cacheDir, "source").also { it.deleteRecursively() }
        listOf("Ann - Rain Song" to 1500, "Bob - Sun" to 500, "Rain Band - Tide" to 1000, "Cid - Moon" to 500)
            .forEach { (n, ms) -> wav(File(dir, "$n.wav"), ms) }
        MusicSourceServer(dir).use { server ->
            val (hits, _, searching) = search(MusicSource("", server.baseUrl + "/"), " rain ")
            assertEquals(listOf(OnlineSong("1", "Rain Song", "Ann", "source", 1500), OnlineSong("4", "Tide", "Rain Band", "source", 1000)), hits)
            assertEquals(false, searching)
        }
        // a source that is down gives the error text and clears the flag
        val (_, message, searching) = search(MusicSource("", "http://127.0.0.1:1"), "rain")
        assertEquals("搜索失败：搜索请求失败（网络/音源不可达）" to false, message to searching)
    }

    @Test
    fun searchReadsEachResponseShape() {
        val song = """{"id":5,"name":"T","artist":"A"}"""
        // Eight envelopes wrap the same song. The numeric id 5 must come back as the string "5",
        // and the missing album and duration default to "" and 0.
        val shapes = listOf(
            """{"result":{"list":[$song]}}""", """{"data":{"songs":[$song]}}""", """{"data":{"list":[$song]}}""",
            """{"data":[$song]}""", """{"songs":[$song]}""", """{"list":[$song]}""", """{"result":[$song]}""", "[$song]",
        )
        for (shape in shapes) {
            // Only the exact request path gets an answer, which also pins the request form: the
            // space in the query is encoded as "+", with type=1 and limit=30.
            val server = serve { if (it.startsWith("/search?keywords=a+b&type=1&limit=30")) shape else null }
            try {
                assertEquals(shape, listOf(OnlineSong("5", "T", "A", "", 0)), search(MusicSource("", server.base()), "a b").first)
            } finally { server.stop(0) }
        }
        // A body that is not JSON must produce the parse-failure text rather than an empty list.
        val server = serve { "<html>" }
        try {
            assertEquals("搜索失败：音源返回格式无法解析", search(MusicSource("", server.base()), "a").second)
        } finally { server.stop(0) }
    }

    @Test
    fun playUrlFallsBackThroughTheThreeRequestsAndTakesOnlyHttpLinks() {
        // Any request containing level=standard gets an ftp link, which must be refused. The
        // /song/url?id=7 request has an empty data.url and an https url at the top level, which
        // must be taken. Every other path returns 404.
        val server = serve {
            when {
                it.contains("level=standard") -> """{"data":[{"url":"ftp://x"}]}"""
                it.startsWith("/song/url?id=7") -> """{"data":{"url":""},"url":"https://cdn/x.mp3"}"""
                else -> null
            }
        }
        try {
            assertEquals("https://cdn/x.mp3", OnlineSongSource.resolvePlayUrl(server.base() + "/", "7"))
            // For id "no" no request yields an http link, so resolvePlayUrl must throw, and its
            // message is compared.
            val failed = runCatching { OnlineSongSource.resolvePlayUrl(server.base(), "no") }.exceptionOrNull()
            assertEquals("取播放链接失败（该音源可能不提供此歌曲）", failed?.message)
        } finally { server.stop(0) }
    }

    @Test
    fun sourcesAreKeptAcrossRestartsAndTheCardDeletesOne() {
        // The second source has a blank name, so its display name is expected to fall back to its
        // host, "b".
        repository.MusicSourceRepository.saveSources(app, listOf(MusicSource("A", "http://a"), MusicSource("", "https://b/")))
        val vm = PlayerViewModel(app)
        assertEquals(listOf("A", "b"), vm.musicSources.value.map { it.displayName })
        DeleteSourceCallback(vm, 0, 0).invoke()
        assertEquals(listOf("https://b/"), vm.musicSources.value.map { it.baseUrl })
        // A fresh view model reads the list back from storage, which shows that the deletion was
        // saved and not only held in memory.
        assertEquals(vm.musicSources.value, PlayerViewModel(app).musicSources.value)
    }

    @Test
    fun fileNamesReplaceCharactersFilesCannotHold() {
        // "/" and "?" each become "_", and the name takes the form "artist - title.mp3".
        assertEquals("A_B - C_.mp3", PlayerViewModel.fileNameFor(OnlineSong("1", "C?", "A/B", "", 0)))
    }

    @Test
    fun downloadLandsInTheMusicFolderJoinsTheLibraryAndPlays() {
        val music = File(app.cacheDir, "music").also { it.deleteRecursively() }
        // The folder provider is pointed at a clean folder and registered under "media", so the
        // saved file is the only file found there.
        FolderMediaProvider.root = music
        Robolectric.setupContentProvider(FolderMediaProvider::class.java, "media")
        val dir = File(app.cacheDir, "source").also { it.deleteRecursively() }
        wav(File(dir, "Ann - Rain Song.wav"), 1500)
        wav(File(dir, "Bob - Sun.wav"), 500)
        MusicSourceServer(dir).use { server ->
            val vm = PlayerViewModel(app)
            ThemeActionTask(2, vm, MusicSource("", server.baseUrl), OnlineSong("2", "Sun", "Bob", "", 500)).invoke()
            val deadline = System.currentTimeMillis() + 10_000
            // Pumps the main looper for up to ten seconds until the status message carries the
            // downloaded prefix.
            while (vm.statusMessage.value?.startsWith("已下载") != true && System.currentTimeMillis() < deadline) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(20)
            }
            assertEquals("已下载：Sun，开始播放", vm.errorMessage.value)
            val saved = music.walkTopDown().single { it.isFile }
            // The file is saved under the .mp3 name but keeps the served wav's exact length, so
            // its bytes are written unchanged.
            assertEquals("Bob - Sun.mp3" to File(dir, "Bob - Sun.wav").length(), saved.name to saved.length())
            assertEquals(listOf("Sun"), vm.tracks.value.map { it.title })
            assertNotNull(vm.pendingPlay)
            vm.clearError()
            assertTrue(vm.errorMessage.value == null)
        }
    }
}
