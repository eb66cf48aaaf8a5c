package app.ui

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableFloatState
import kotlin.math.abs

private class DecayFlingBehavior(
    private val decayVelocity: MutableFloatState,
    private val decayAnimationSpec: DecayAnimationSpec<Float>
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        // The multiplier from decayVelocity scales the fling. Below 50 in magnitude no decay runs
        // and the scaled velocity is returned.
        val velocity = initialVelocity * decayVelocity.floatValue
        if (abs(velocity) > 50f) {
            var remainingVelocity = 0f
            AnimationState(initialValue = 0f, initialVelocity = velocity).animateDecay(decayAnimationSpec) {
                // The decay value is cumulative, so only the change since the previous frame is
                // scrolled.
                scrollBy(value - remainingVelocity)
                remainingVelocity = value
            }
            return remainingVelocity
        }
        return velocity
    }
}
