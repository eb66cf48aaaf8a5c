/*
 * Holds the latest version, its download URL and release notes.
 */
package app.media

data class UpdateInfo(
  val latestVersion: String,
  val downloadUrl: String,
  val releaseNotes: String,
)
