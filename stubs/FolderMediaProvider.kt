package stubs

/*
 * Stand-in for the device's media library (the MediaStore provider, authority "media"), which
 * Robolectric does not have. It serves the audio files under one folder as MediaStore.Audio.Media
 * rows: the album is the file's folder, "Artist - Title.ext" gives artist and title, and the
 * duration is read from a WAV header (0 for other formats). Register it under authority "media".
 */
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Audio.Media
import java.io.File
import java.io.RandomAccessFile

class FolderMediaProvider : ContentProvider() {
    companion object {
        /** The folder whose audio files are served; a run or test points it at its own folder. */
        var root: File = File(Environment.getExternalStorageDirectory(), "Music")
        private val AUDIO = setOf("mp3", "wav", "flac", "ogg", "m4a", "aac")
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
        val files = root.walkTopDown().filter { it.isFile && it.extension.lowercase() in AUDIO }.sortedBy { it.path }.toList()
        var rows = files.mapIndexed { i, f -> row(i + 1L, f) }
        uri.lastPathSegment?.toLongOrNull()?.let { id -> rows = rows.filter { it[Media._ID] == id } }
        sortOrder?.substringBefore(' ')?.let { col -> rows = rows.sortedBy { it[col]?.toString()?.lowercase() } }
        val cols = projection ?: rows.firstOrNull()?.keys?.toTypedArray() ?: arrayOf(Media._ID)
        return MatrixCursor(cols).apply { rows.forEach { r -> addRow(cols.map { r[it] }) } }
    }

    private fun row(id: Long, f: File): Map<String, Any?> {
        val base = f.nameWithoutExtension
        val album = f.parentFile?.takeIf { it != root }?.name ?: ""
        return mapOf(
            Media._ID to id, Media.TITLE to base.substringAfter(" - "), Media.ARTIST to base.substringBefore(" - ", ""),
            Media.ALBUM to album, Media.ALBUM_ID to (if (album.isEmpty()) 0L else album.hashCode().toLong() and 0xffffffL),
            Media.DURATION to wavDurationMs(f), Media.DISPLAY_NAME to f.name, Media.IS_MUSIC to 1, Media.DATA to f.absolutePath,
        )
    }

    private fun wavDurationMs(f: File): Long {
        if (f.extension.lowercase() != "wav" || f.length() < 44) return 0L
        RandomAccessFile(f, "r").use { r ->
            val h = ByteArray(44).also { r.readFully(it) }
            fun le(o: Int) = (h[o].toLong() and 0xff) or ((h[o + 1].toLong() and 0xff) shl 8) or
                ((h[o + 2].toLong() and 0xff) shl 16) or ((h[o + 3].toLong() and 0xff) shl 24)
            val byteRate = le(28)
            return if (byteRate > 0) le(40) * 1000 / byteRate else 0L
        }
    }

    /** The audio bytes of one row, for players that open the content uri. */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        val id = uri.lastPathSegment?.toLongOrNull() ?: return null
        val path = query(uri, arrayOf(Media.DATA), null, null, null).use { if (it.moveToFirst()) it.getString(0) else null }
        return ParcelFileDescriptor.open(File(path ?: return null), ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
