/*
 * Describes a track category whose type chooses how filterTracks narrows a track list.
 */
package app.media

data class Category(
  val id: String,
  val name: String,
  val type: Int,
  val order: Int,
  val trackIds: List<Long>,
) {

  // Built-in types: 0 lists all tracks, 1 lists favorites.
  val isFavoriteBased: Boolean get() = type == 0 || type == 1

  /**
   * Types 0 and 1 ignore trackIds; any other type with empty trackIds returns every track
   * unfiltered.
   */
  fun filterTracks(tracks: List<Track>, favorites: Set<Long>): List<Track> {
    return when {
      type == 0 -> tracks
      type == 1 -> tracks.filter { it.trackId in favorites }
      trackIds.isNotEmpty() -> tracks.filter { it.trackId in trackIds }
      else -> tracks
    }
  }
}
