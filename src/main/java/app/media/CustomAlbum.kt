package app.media

import android.net.Uri

/**
 * Tracks are referenced by Track id, and cover may be null.
 */
data class CustomAlbum(
  val albumId: Long,
  val name: String,
  val cover: Uri?,
  val trackIds: List<Long>,
  val sortIndex: Int,
)
