/*
 * Holds one widget's position, size, shape, colours, text, animation and ring and wave settings,
 * and picks the icon name to show.
 */
package app.media

data class WidgetStyle(
    val id: String, val show: Boolean,
    val x: Float, val y: Float, val w: Float?, val h: Float?, val frac: Float?,
    val shape: String, val radius: Float, val bg: Int?, val color: Int?,
    val borderW: Float, val borderColor: Int?, val fontSize: Int?, val bold: Boolean,
    val align: String, val icon: String?, val opacity: Float, val rotate: Float,
    val anim: SkinAnim,
    val ringStyle: String, val stroke: Float, val track: Int?, val disc: Int?,
    val waveAmp: Float, val waveLobes: Int, val waveSpeed: Int, val waveGap: Float,
) {
    /**
     * An explicit icon wins; otherwise the six known ids name their own icon, and any other id,
     * such as "seek", gives "".
     */
    fun iconOrDefault(): String = icon ?: when (id) {
        "play" -> "play"; "prev" -> "prev"; "next" -> "next"; "mode" -> "mode"
        "library" -> "library"; "volume" -> "volume"; else -> ""
    }
}
