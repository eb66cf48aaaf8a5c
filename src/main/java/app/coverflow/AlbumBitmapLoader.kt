/*
 * Fills the shared album cache with cover bitmaps it lacks, one album at a time on the IO
 * dispatcher. Albums with a custom cover URI get a content-resolver thumbnail, and the rest come
 * from getOrUpdateCachedAlbumCover.
 */
package app.coverflow

import android.content.Context
import androidx.compose.ui.graphics.asImageBitmap
import app.media.Album
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun AlbumBitmapLoader(
    albums: List<Album>,
    context: Context
) {

    // The cache is checked once, up front, so an entry evicted while this call runs is not
    // reloaded by it.
    val uncachedItems = albums.filter { album ->
        AlbumCache.bitmapCache.get(AlbumCache.cacheKey(album)) == null
    }

    // Each coroutineScope waits for its chunk before the next one starts, so 10 uncached albums
    // run as chunks of 4, 4 and 2.
    uncachedItems.chunked(4).forEach { chunkPack ->

        coroutineScope {
            launch(Dispatchers.IO) {
                chunkPack.forEach { album ->
                    val key = AlbumCache.cacheKey(album)

                    // A failing album is skipped and stays uncached, so a later call tries it
                    // again.
                    try {

                        if (album.customCoverUri != null) {

                            val bitmap = context.contentResolver.loadThumbnail(album.customCoverUri, COVER_SIZE, null)
                            val imageBitmap = bitmap.asImageBitmap()
                            AlbumCache.bitmapCache.put(key, imageBitmap)

                        } else {

                            val bitmap = getOrUpdateCachedAlbumCover(album.albumId, context)
                            val imageBitmap = bitmap.asImageBitmap()
                            AlbumCache.bitmapCache.put(key, imageBitmap)

                        }
                    } catch (e: Exception) {}
                }
            }
        }
    }
}
