/*
 * Listens for taps on a Compose pointer-input block. On each double tap it builds a
 * StateResetAction with tag 2 over the pressed and highlighted states and runs it at once; single
 * taps and long presses get no handler.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 双击时交给 StatePairAction 更新 pressed 和 highlighted 状态。
 */
class TapGestureHandler(
    private val pressed: MutableState<Boolean>,
    private val highlighted: MutableState<Boolean>,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onDoubleTap = { StateResetAction(2, pressed, highlighted).invoke() })
    }
}
