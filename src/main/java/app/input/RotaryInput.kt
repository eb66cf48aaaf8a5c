package app.input

import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.rotary.onRotaryScrollEvent

/** A remembered FocusRequester that takes focus whenever [active] turns true, so the crown reaches this screen. */
@Composable
fun rememberFocusRequester(active: Boolean = true): FocusRequester {
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(active) {
        if (active) runCatching { focusRequester.requestFocus() }
    }
    return focusRequester
}

/** Crown input scrolls [state]; the element is focusable through [focusRequester]. */
fun Modifier.rotaryScroll(state: ScrollableState, focusRequester: FocusRequester): Modifier =
    onRotaryScrollEvent {
        state.dispatchRawDelta(it.verticalScrollPixels)
        true
    }.focusRequester(focusRequester).focusable()
