/*
 * Groups track indices under an album and picks a custom cover URI or the media-store album-art
 * URI.
 */
package app.media

import android.net.Uri

data class Album(
    val name: String,
    val artist: String,
    val albumId: Long,
    val trackIndices: List<Int>,
    val customId: Long,
    val customCoverUri: Uri?
) {
    val coverUri: Uri get() = customCoverUri
        ?: Uri.parse("content://media/external/audio/albumart/$albumId")
}
