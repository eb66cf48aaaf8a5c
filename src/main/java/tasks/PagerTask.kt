package tasks

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The shell's pager scroll, launched by androidx.compose.animation.core.b_2 (kind 20 and above) from
 * the last back handler: kind 3 animates the pager back to page 0.
 */
class PagerTask(val state: PagerState, val completion: Continuation<Unit>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateScrollToPage(0)
    }
}
