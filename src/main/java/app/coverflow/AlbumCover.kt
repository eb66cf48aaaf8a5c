package app.coverflow

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Size
import java.io.File

/** Size of the covers loaded for the cover row. */
val COVER_SIZE = Size(320, 320)

/**
 * The album's cover from the files cache (cacheDir/album_covers/<albumId>.png); when missing, it is
 * loaded from the media library's album art at COVER_SIZE and written there. Throws when there is no art.
 */
internal fun getOrUpdateCachedAlbumCover(albumId: Long, context: Context): Bitmap {
    val file = File(File(context.cacheDir, "album_covers").apply { mkdirs() }, "$albumId.png")
    if (file.exists()) file.inputStream().use { BitmapFactory.decodeStream(it) }?.let { return it }
    val uri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId)
    val bitmap = context.contentResolver.loadThumbnail(uri, COVER_SIZE, null)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return bitmap
}
