/*
 * Scrolls the cover row by delta and suspends until the animation ends.
 */
package app.coverflow

import androidx.compose.foundation.gestures.animateScrollBy

internal suspend fun CoverFlowScrollAction(
    flowState: CoverFlowController,
    delta: Float
) {
    flowState.lazyListState.apply {
        // It uses the tween spec while a scroll is already in progress and the spring spec
        // otherwise.
        if (isScrollInProgress) animateScrollBy(
            delta,
            flowState.tweenSpec
        )
        else animateScrollBy(
            delta,
            flowState.springSpec
        )
    }
}
