package app.coverflow

import androidx.compose.ui.unit.IntSize
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Sizes of one cover row, all in pixels, built from the params and the row's measured size
 * (IntSize.Zero before the first layout, which makes every size 0).
 */
class CoverItemState(
    val params: CoverFlowParams,
    val packedSize: IntSize,
) {
    /** Side of the square cover: params.size of the row's shorter side, e.g. 0.5 of 400 is 200. */
    fun itemHeight(): Float = min(packedSize.width, packedSize.height) * params.size

    /** Width of one slot in the row: params.offset of the cover, so neighbouring covers overlap. */
    fun itemWidth(): Int = (itemHeight() * params.offset).roundToInt()

    /** Width of the spacer at each end, so the first and the last cover can sit at the centre. */
    fun gap(): Int = ((packedSize.width - itemWidth()) / 2).coerceAtLeast(0)

    val edgeSpacing: Int
        get() = gap()

    /**
     * Progress of a cover whose centre lies centerPos pixels right of the row's centre: its distance
     * in slot widths times the distance factor, kept within -1..1.
     */
    fun progressAt(centerPos: Float): Float {
        val slot = itemWidth()
        if (slot == 0) return 0f
        return (centerPos / slot * params.distanceFactor.factor).coerceIn(-1f, 1f)
    }
}
