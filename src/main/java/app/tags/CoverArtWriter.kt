package app.tags

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.jaudiotagger.tag.id3.valuepair.ImageFormats
import org.jaudiotagger.tag.images.ArtworkFactory
import org.jaudiotagger.tag.reference.PictureTypes

/** Embedded cover art: the cover tool's writer (one track, or the batch in SongSearchTask). */
object CoverArtWriter {
    /**
     * Copies the audio behind [uri] (a MediaStore or file uri) to a temporary file, sets [bytes] as its
     * front cover (and title/artist/album where the tag has none), copies it back and rescans it.
     * Returns (true, null) or (false, why).
     */
    fun writeCover(ctx: Context, uri: Uri, bytes: ByteArray, title: String, artist: String, album: String): Pair<Boolean, String?> {
        val mime = ImageFormats.getMimeTypeForBinarySignature(bytes) ?: return false to "不是图片"
        val path = if (uri.scheme == "file") uri.path else runCatching {
            ctx.contentResolver.query(uri, arrayOf(MediaStore.Audio.Media.DATA), null, null, null)
                ?.use { c -> if (c.moveToFirst()) c.getString(0) else null }
        }.getOrNull()
        val ext = (path ?: uri.lastPathSegment ?: "").substringAfterLast('.', "mp3")
        val tmp = File.createTempFile("cover", ".$ext", ctx.cacheDir)
        return try {
            ctx.contentResolver.openInputStream(uri)?.use { input -> tmp.outputStream().use { input.copyTo(it) } }
                ?: return false to "无法读取音频"
            val audio = AudioFileIO.read(tmp)
            val tag = audio.tagOrCreateAndSetDefault
            for ((key, value) in listOf(FieldKey.TITLE to title, FieldKey.ARTIST to artist, FieldKey.ALBUM to album)) {
                if (value.isNotBlank() && tag.getFirst(key).isNullOrBlank()) tag.setField(key, value)
            }
            val art = ArtworkFactory.getNew()
            art.binaryData = bytes
            art.mimeType = mime
            art.pictureType = PictureTypes.DEFAULT_ID
            art.description = ""
            tag.deleteArtworkField()
            tag.setField(art)
            audio.commit()
            // Back over the original: the file itself where MediaStore names one, else through the uri.
            (if (path != null) File(path).outputStream() else ctx.contentResolver.openOutputStream(uri, "wt"))
                ?.use { out -> tmp.inputStream().use { it.copyTo(out) } } ?: return false to "无法写回音频"
            if (path != null) MediaScannerConnection.scanFile(ctx, arrayOf(path), null, null)
            true to null
        } catch (e: Exception) {
            false to (e.message ?: e.javaClass.simpleName)
        } finally {
            tmp.delete()
        }
    }
}
