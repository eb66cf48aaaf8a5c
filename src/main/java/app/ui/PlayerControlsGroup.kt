/*
 * A function object that fills a ButtonGroupScope with three custom items: a seek button in the
 * leading slot, the play/pause button in the center and a second seek button in the trailing slot.
 * Every value those contents need is stored as a property, so one instance can be passed wherever
 * a (ButtonGroupScope) -> Unit lambda is expected.
 */
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ButtonGroupScope
import androidx.compose.runtime.State
import app.media.PlayerViewModel

class PlayerControlsGroup(
    val component: PlayerViewModel,
    val interactionSource: MutableInteractionSource,
    val dpValue: Float,
    val longValue: Long,
    val secondaryColor: Long,
    val cornerRadius: Float,
    val accentColor: Long,
    val playInteractionSource: MutableInteractionSource,
    val surfaceColor: Long,
    val progressColor: Long,
    val transferState: State<Any>,
    val trackState: State<Any>,
    val playModeState: State<Any>,
    val syncSongsState: State<Any>,
    val trailingInteractionSource: MutableInteractionSource
) : (ButtonGroupScope) -> Unit {
    override fun invoke(scope: ButtonGroupScope) {
        // The two seek buttons share dpValue, longValue and secondaryColor. They differ only in
        // their interaction sources and in the final argument, 0 for leading and 1 for trailing.
        scope.customItem({
            WearSeekButtonContent(
                component,
                scope,
                interactionSource,
                dpValue,
                longValue,
                secondaryColor,
                0
            )
        }, ButtonGroupContent.leadingMenu)
        // The four State holders are passed on as they are rather than read here, so invoke itself
        // never reads their values.
        scope.customItem({ PlayPauseButtonContent(cornerRadius, accentColor, scope, playInteractionSource, component, surfaceColor, progressColor, transferState, trackState, playModeState, syncSongsState) }, ButtonGroupContent.centerMenu)
        scope.customItem({
            WearSeekButtonContent(
                component,
                scope,
                trailingInteractionSource,
                dpValue,
                longValue,
                secondaryColor,
                1
            )
        }, ButtonGroupContent.trailingMenu)
    }
}
