/*
 * Suspend effect that requests focus on one of two requesters, chosen by useFirst and by whether
 * an index is selected.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class FocusRequestEffect(private val useFirst: Boolean, private val firstRequester: FocusRequester, private val secondRequester: FocusRequester, private val selectedIndex: MutableState<Int?>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(cs: CoroutineScope) { val speeds = playbackSpeeds
        // With useFirst, a null selection picks secondRequester; with useFirst false, nothing is
        // requested.
        val index = selectedIndex.value
        // failures to request focus are ignored
        kotlin.runCatching { if (index != null && useFirst) firstRequester.requestFocus() else if (useFirst) secondRequester.requestFocus() } }
}
