/*
 * Installs one of three pointer handlers on a Compose input scope, chosen by kind, after casting
 * the untyped target to the type that handler needs.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.media.PlayerViewModel

@Suppress("UNCHECKED_CAST")
class PointerGestureHandler(
    private val target: Any,
    private val kind: Int,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The target must match kind. Kind 0 takes a one-argument function, kind 1 a
        // MutableState<Boolean>, and any other kind a PlayerViewModel. A mismatch throws
        // ClassCastException once input handling starts.
        when (kind) {
            0 -> awaitEachGesture(SwipeVolumeGesture(target as (Any?) -> Unit, null))
            1 -> detectTapGestures(onTap = androidx.compose.foundation.text.contextmenu.provider.b_2(target as MutableState<Boolean>, 9))
            else -> awaitEachGesture(SeekGestureHandler(target as PlayerViewModel, null))
        }
    }
}
