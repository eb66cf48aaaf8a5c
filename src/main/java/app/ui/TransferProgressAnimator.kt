/*
 * Runs one feedback pass for a transfer. It leaves at once when inactive, when there are no groups
 * or when a pass is already marked as animating. It then polls up to 100 times at 16 ms, about 1.6
 * s, for a callback listener. Next it computes the count, publishes it with 900 ms deadlines,
 * shows the indicator, waits 360 ms, fills progress linearly over 600 ms and hides it again.
 */
package app.ui

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import feedback.TransferFeedbackCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import model.IndexGroup

/**
 * 说明：动画控制器，等待回调就绪后更新计数并播放进度动画。
 */
internal class TransferProgressAnimator(
    private val active: Boolean,
    private val animating: MutableState<Boolean>,
    private val callbackRef: Ref.ObjectRef<TransferFeedbackCallback?>,
    private val baseCount: MutableIntState,
    private val displayedCount: MutableState<Int?>,
    private val displayedCountState: MutableIntState,
    private val deadline: MutableState<Long?>,
    private val expiryTime: MutableState<Long?>,
    private val visible: MutableState<Boolean>,
    private val pending: MutableState<Boolean>,
    private val progress: MutableFloatState,
    private val items: State<List<IndexGroup>>,
    private val pages: State<List<*>>,
    private val selectedIndex: State<Int>
) {
    /** 说明：动画流程入口（函数：run）。 */
    suspend fun run() {
        if (!active || items.value.isEmpty()) {
            return
        }
        if (animating.value) {
            return
        }
        animating.value = true
        var attempts = 0
        while (true) {
            // The loop stops on timeout too, so the rest runs even without a listener.
            if (callbackRef.element?.listener != null || attempts >= 100) {
                break
            }
            delay(16)
            attempts++
        }
        val total = pages.value.lastIndex
        val selected = selectedIndex.value
        // The index is the first group whose members contain the selection. With groups [0,1] and
        // [2,3], a selection of 3 gives 1, while a selection past the last page index gives 0.
        val currentPageIndex = if (selected in 0..total) {
            items.value.indexOfFirst { it.memberIndices.contains(selectedIndex.value) }.let { if (it >= 0) it else 0 }
        } else {
            0
        }
        // For example, a baseCount of 10 plus group 1 gives 11, and both count holders receive it.
        val countValue = baseCount.value + currentPageIndex
        displayedCount.value = countValue
        displayedCountState.value = countValue
        deadline.value = System.currentTimeMillis() + 900
        expiryTime.value = System.currentTimeMillis() + 900
        // The safe call skips the notification when the callback is still missing after polling.
        callbackRef.element?.onCountChanged(countValue)
        visible.value = true
        pending.value = false
        progress.floatValue = 0f
        // pending stays false for these 360 ms and flips to true just before the fill starts.
        delay(360)
        pending.value = true
        animate(0f, 1f, animationSpec = tween(durationMillis = 600, easing = LinearEasing)) { value, _ ->
            progress.floatValue = value
        }
        // The final value is set to exactly 1 before the indicator is hidden.
        progress.floatValue = 1f
        visible.value = false
    }
}
