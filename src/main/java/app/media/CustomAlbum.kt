package app.media

import android.net.Uri

/**
 * Tracks are referenced by Track id, and coverUri may be null.
 */
data class CustomAlbum(
  val id: Long,
  val name: String,
  val coverUri: Uri?,
  val trackIds: List<Long>,
  val orderIdx: Int,
)
