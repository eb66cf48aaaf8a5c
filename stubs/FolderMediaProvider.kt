package stubs

/*
 * Stand-in for the device's media library (the MediaStore provider, authority "media"), which
 * Robolectric does not have. It serves the audio files under one folder as MediaStore.Audio.Media
 * rows: the album is the file's folder, "Artist - Title.ext" gives artist and title, and the
 * duration is read from a WAV header (0 for other formats). Inserting a row creates its file, which is then
 * opened for writing (downloads). Register it under authority "media".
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
        return ParcelFileDescriptor.open(File(path ?: return null), ParcelFileDescriptor.parseMode(mode))
    }

    override fun getType(uri: Uri): String? = null

    /** A new audio row (a download): an empty file root/<relative_path below Music>/<display_name>; its uri carries the row id. */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val sub = values?.getAsString(Media.RELATIVE_PATH).orEmpty().substringAfter('/', "")
        val f = File(File(root, sub), values?.getAsString(Media.DISPLAY_NAME) ?: return null)
        f.parentFile?.mkdirs()
        f.writeBytes(ByteArray(0))
        val id = query(uri, arrayOf(Media._ID, Media.DATA), null, null, null).use { c ->
            generateSequence { if (c.moveToNext()) c.getLong(0) to c.getString(1) else null }.firstOrNull { it.second == f.absolutePath }?.first
        } ?: return null
        return Uri.withAppendedPath(uri, id.toString())
    }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val path = query(uri, arrayOf(Media.DATA), null, null, null).use { if (it.moveToFirst()) it.getString(0) else null }
        return if (uri.lastPathSegment?.toLongOrNull() != null && path != null && File(path).delete()) 1 else 0
    }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
