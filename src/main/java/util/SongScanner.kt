/*
 * Queries MediaStore's external audio table once and maps each row to a Track, sorted by title
 * without regard to case. A null cursor gives an empty list.
 */
package util

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import app.media.Track

/** The device's music library as Tracks, read from MediaStore. */
object SongScanner {
    fun scanSongs(ctx: Context): List<Track> {
        val base = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // The order here fixes the indexes read below: 0 id, 1 title, 2 artist, 3 album, 4 album
        // id, 5 duration, 6 display name.
        val columns = arrayOf(
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.DISPLAY_NAME,
        )
        val out = ArrayList<Track>()
        // IS_MUSIC != 0 keeps only rows flagged as music.
        ctx.contentResolver.query(
            base, columns, MediaStore.Audio.Media.IS_MUSIC + " != ?", arrayOf("0"),
            MediaStore.Audio.Media.TITLE + " COLLATE NOCASE"
        )?.use { c ->
            while (c.moveToNext()) {
                val id = c.getLong(0)
                val displayName = c.getString(6) ?: ""
                // A null title falls back to the display name without its extension, e.g.
                // "song.mp3" gives "song". The uri is the base uri with the row id appended.
                out.add(Track(
                    id, c.getString(1) ?: displayName.substringBeforeLast('.'), c.getString(2) ?: "",
                    c.getString(3) ?: "", c.getLong(4), c.getLong(5), displayName,
                    ContentUris.withAppendedId(base, id),
                ))
            }
        }
        return out
    }
}
