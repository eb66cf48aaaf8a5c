/*
 * Holds the one bitmap cache that the loader fills and keys each album's cover in it.
 */
package app.coverflow

import app.media.Album

internal object AlbumCache {
    // Limit in kilobytes, matching BitmapLruCache.sizeOf.
    val bitmapCache = BitmapLruCache(24 * 1024)

    fun cacheKey(album: Album): String {
        // The prefixes keep URI keys and album-id keys apart, so an album with id 7 and no custom
        // cover maps to "a:7".
        return album.customCoverUri?.let { "u:$it" } ?: "a:${album.albumId}"
    }
}
