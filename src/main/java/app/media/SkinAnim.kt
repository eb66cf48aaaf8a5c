/*
 * Describes one skin animation's type, timing, motion, scale and easing.
 */
package app.media

data class SkinAnim(
  val type: String,
  val durMs: Int,
  val delayMs: Int,
  val distance: Float,
  val fromScale: Float,
  val easing: String,
)
