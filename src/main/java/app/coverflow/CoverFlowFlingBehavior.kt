package app.coverflow

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

/**
 * Ends a fling with a cover at the centre: the cover nearest to where a free fling would stop is
 * brought there with the controller's spring.
 */
internal class CoverFlowFlingBehavior(private val controller: CoverFlowController) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        val count = controller.lazyListState.layoutInfo.totalItemsCount
        // Covers are list items 1..count-2, between the two spacers.
        if (controller.itemState == null || count <= 2) return initialVelocity
        val travel = exponentialDecay<Float>().calculateTargetValue(0f, initialVelocity)
        val target = (1..count - 2).minBy { abs(controller.calculateOffset(it) - travel) }
        var scrolled = 0f
        animate(0f, controller.calculateOffset(target), initialVelocity, controller.springSpec) { value, _ ->
            scrolled += scrollBy(value - scrolled)
        }
        return 0f
    }
}
