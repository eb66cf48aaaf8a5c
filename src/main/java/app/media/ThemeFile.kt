/*
 * Holds a parsed theme file's raw JSON alongside its optional decoded themes and skins.
 */
package app.media

data class ThemeFile(
  val fileName: String,
  val kind: String,
  val name: String,
  val rawJson: String,
  val player: PlayerTheme?,
  val lyrics: LyricsTheme?,
  val playerSkin: PlayerSkin?,
  val lyricsSkin: LyricsSkin?,
  val version: Int,
)
