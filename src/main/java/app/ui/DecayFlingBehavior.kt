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
            var remainingVelocity = velocity
            var lastValue = 0f
            AnimationState(initialValue = 0f, initialVelocity = velocity).animateDecay(decayAnimationSpec) {
                // The decay value is cumulative, so only the change since the previous frame is
                // scrolled; a change the list can't take (its edge) ends the fling.
                val delta = value - lastValue
                val consumed = scrollBy(delta)
                lastValue = value
                remainingVelocity = this.velocity
                if (abs(delta - consumed) > 0.5f) cancelAnimation()
            }
            return remainingVelocity
        }
        return velocity
    }
}
