/*
 * Equality and hashing compare gain contents, not IntArray identity.
 */
package app.media

data class EqPreset(
  val name: String,
  val gains: IntArray,
) {

  override fun hashCode(): Int = 31 * name.hashCode() + gains.contentHashCode()

  override fun equals(other: Any?): Boolean =
    other is EqPreset && name == other.name && gains.contentEquals(other.gains)
}
