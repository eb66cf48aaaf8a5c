/*
 * Describes a media track by IDs, tags, duration and content URI.
 */
package app.media

import android.net.Uri

data class Track(
  val trackId: Long,
  val title: String,
  val artist: String,
  val album: String,
  val albumId: Long,
  val durationMs: Long,
  val displayName: String,
  val uri: Uri,
) {

  /**
   * Builds the album-art content URI from albumId without checking that art exists.
   */
  fun albumArtUri(): Uri = Uri.parse("content://media/external/audio/albumart/$albumId")
}
