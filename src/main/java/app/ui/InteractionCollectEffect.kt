/*
 * Collects every interaction emitted by the given source and hands each one to an
 * InteractionPressEffect. That effect is built from the stored scope, flag, job holder, target,
 * delay and kind.
 */
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class InteractionCollectEffect(
    private val interactionSource: MutableInteractionSource,
    private val scope: CoroutineScope,
    private val stateFlag: MutableState<Boolean>,
    private val pressJob: MutableState<Job?>,
    private val target: Any,
    private val delayMs: Long,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as the source's interaction flow keeps being collected.
     */
    override suspend fun invoke(receiver: CoroutineScope) {
        interactionSource.interactions.collect(
            InteractionPressEffect(scope, stateFlag, pressJob, target, delayMs, kind),
        )
    }
}
