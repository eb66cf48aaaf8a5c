/*
 * Groups the cover flow tuning values, each with a default, as a value-compared data class.
 */
package app.coverflow

data class CoverFlowParams(

    val size: Float = .5f,

    val offset: Float = .4f,

    val distanceFactor: DistanceFactor = DistanceFactor(),

    val angle: Float = 55f,

    val shift: Float = .4f,

    val zoom: Float = .8f,

    val mirror: Boolean = true

)
