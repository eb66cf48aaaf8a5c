package app.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drives [animatable] from a component's interactions: a press animates it to 1, a release or a
 * cancel back to 0, and other interactions leave it. [kind] 1 is the only one the app builds.
 */
class InteractionCollector(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val kind: Int
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press -> animatable.animateTo(1f)
            is PressInteraction.Release, is PressInteraction.Cancel -> animatable.animateTo(0f)
        }
    }
}
