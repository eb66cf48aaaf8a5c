/*
 * Tests two cover tools. SongSearchTask pairs pictures with tracks by comparing names, and picture
 * names too far from every track are returned as unmatched. CoverArtWriter writes artwork and text
 * fields into an MP3 tag, which jaudiotagger reads back; bytes that are not a picture must be
 * refused with a reason and leave the file's size unchanged.
 */
package app.tags

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import app.media.SongSearchTask
import app.media.Track
import app.ui.NamedData
import app.ui.TrackImageHolder
import java.io.File
import kotlinx.coroutines.runBlocking
import org.jaudiotagger.audio.AudioFileIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoverToolTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    /** Two seconds of silent MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz): header, zero side info and data. */
    private fun silentMp3(f: File): File {
        // 144 × 128000 / 44100 is about 417 bytes per frame; every byte after the 4-byte header
        // stays zero.
        val frame = ByteArray(417).also { it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x90.toByte(); it[3] = 0x64 }
        // 76 frames of 1152 samples at 44.1 kHz come to about 1.99 s.
        f.outputStream().use { out -> repeat(76) { out.write(frame) } }
        return f
    }

    /**
     * The files need not exist; only titles and file names are used by the pairing test.
     */
    private fun track(id: Long, title: String, file: String) =
        Track(id, title, "", "", 0L, 0L, file, Uri.fromFile(File(app.cacheDir, file)))

    @Test
    fun picturesPairWithTracksByNameIgnoringCaseAndPunctuationAboveTheThreshold() = runBlocking {
        val tracks = listOf(track(1, "Blue Moon", "Blue Moon.mp3"), track(2, "Yesterday", "yesterday.mp3"), track(3, "Hey Jude", "hj.mp3"))
        // The pictures carry no bytes, so only their names can drive the pairing.
        val pictures = listOf(NamedData("blue_moon.JPG", ByteArray(0)), NamedData("YESTERDAY!.png", ByteArray(0)), NamedData("Jxde.jpg", ByteArray(0)))
        // Run on the runBlocking scope; the result is cast unchecked to the pair of matches and
        // unmatched names.
        val (pairs, unmatched) = SongSearchTask(pictures, mutableStateOf(tracks), null, 7).invoke(this) as Pair<List<TrackImageHolder>, List<String>>
        // "blue_moon" and "Blue Moon", and "YESTERDAY!" and "Yesterday", differ only in case and
        // punctuation.
        assertEquals(listOf("Blue Moon" to "blue_moon.JPG", "Yesterday" to "YESTERDAY!.png"), pairs.map { it.track.title to it.image.`$name` })
        // "jxde" shares at most the run "de" with "heyjude": below the threshold of 3.
        assertEquals(listOf("Jxde.jpg"), unmatched)
    }

    @Test
    fun aCoverIsWrittenIntoTheAudioFileAndReadBackAndANonImageIsRefused() {
        val mp3 = silentMp3(File(app.cacheDir, "song.mp3"))
        // Starts with the PNG signature, followed by 64 counting bytes.
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10) + ByteArray(64) { it.toByte() }
        // The result pairs success with a reason, which is null on success.
        assertEquals(true to null, CoverArtWriter.writeCover(app, Uri.fromFile(mp3), png, "Song", "Artist", "Album"))
        val tag = AudioFileIO.read(mp3).tag
        assertArrayEquals(png, tag.firstArtwork.binaryData)
        assertEquals("Song", tag.getFirst(org.jaudiotagger.tag.FieldKey.TITLE))

        // Recorded so the refusal below can be shown to leave the file as it was.
        val size = mp3.length()
        val (ok, why) = CoverArtWriter.writeCover(app, Uri.fromFile(mp3), "not a picture".toByteArray(), "Song", "Artist", "Album")
        assertFalse(ok)
        assertTrue(why!!.isNotEmpty())
        assertEquals(size, mp3.length())
    }
}
