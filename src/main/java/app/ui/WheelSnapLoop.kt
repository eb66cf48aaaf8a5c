/*
 * Polls a cover-flow list forever, about every 30 ms. Each poll finds the item whose centre is
 * nearest the viewport's horizontal centre, publishes it as the selection and may fire a haptic
 * tick. When the selection strays too far from the anchor, the list jumps to the same song within
 * the anchor's cycle of the repeated playlist. After a few steady polls it also scrolls a resting
 * list back so the item sits in the middle. All inputs and outputs are shared Compose state
 * holders that other code may change while the loop runs, and a jump pushes both cooldown
 * timestamps forward to silence ticks and further snapping.
 */
package app.ui

import android.os.Build
import android.os.Vibrator
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import android.os.VibrationEffect
import app.coverflow.CoverFlowController
import app.media.Album
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.delay

/**
 * 表盘轮滑选中项刷新 + 够一个中央区就把选中项滚到中间 的主轮询。
 */
internal class WheelSnapLoop(
    private val coverFlowController: Ref.ObjectRef<CoverFlowController?>,
    private val wheelInfiniteCount: MutableIntState,
    private val wheelTargetItemIndex: MutableIntState,
    private val playlistItems: MutableState<List<Album>>,
    private val wheelSelectedIndex: MutableState<Int>,
    private val wheelVibrateCooldownUntilMs: MutableState<Long>,
    private val wheelHaptic: Vibrator?,
    private val wheelVibrateDurationMs: MutableIntState,
    private val wheelVibrateAmplitude: MutableIntState,
    private val wheelNextSnapAtMs: MutableState<Long>,
    private val wheelCenterSnapPx: Float,
) {
    suspend fun run() {
        // The controller is read once, so one assigned after the loop starts is never used, and
        // with none the loop returns at once.
        val ctrl = coverFlowController.element ?: return
        val listState = ctrl.lazyListState
        val stableFrames = 3
        val pollIntervalMs = 30L
        val travelCooldownMs = 220L
        var stableCount = 0
        while (true) {
            val count = wheelInfiniteCount.intValue
            val anchor = wheelTargetItemIndex.intValue
            val playlistSize = playlistItems.value.size
            // With nothing to show, the loop waits 60 ms and retries, which avoids coerceIn(0, -1)
            // throwing and the modulo below dividing by zero.
            if (count <= 0 || playlistSize <= 0) {
                delay(60L)
                continue
            }

            // 1) 更新 selectedIndex 和震动
            // 选中项取“中心点离视口中心最近”的可见 item（index 减 1 后限制在 0..count-1）
            val viewportCenter = listState.layoutInfo.viewportSize.width / 2f
            var bestIdx = -1
            var bestDist = Float.MAX_VALUE
            for (info in listState.layoutInfo.visibleItemsInfo) {
                val center = info.offset + info.size / 2f
                val distance = abs(center - viewportCenter)
                if (distance < bestDist) {
                    bestDist = distance
                    bestIdx = info.index
                }
            }
            // Layout index is one ahead of selection, so a centred item 5 selects 4. With no
            // visible items the selection is 0.
            val newSelected = if (bestIdx >= 0) (bestIdx - 1).coerceIn(0, count - 1) else 0
            if (newSelected != wheelSelectedIndex.value) {
                wheelSelectedIndex.value = newSelected
                // The selection still changes during cooldown, and only the vibration is skipped.
                if (System.currentTimeMillis() >= wheelVibrateCooldownUntilMs.value) {
                    val ms = wheelVibrateDurationMs.intValue
                    val amp = wheelVibrateAmplitude.intValue
                    wheelHaptic?.let { v ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // API 26 and later apply the amplitude, while older devices drop amp
                            // and use the default strength.
                            v.vibrate(VibrationEffect.createOneShot(ms.toLong(), amp))
                        } else {
                            v.vibrate(ms.toLong())
                        }
                    }
                }
            }

            // 2) 选中项离开中间区域太远时，跳到同一首在 anchor 所在轮次中的位置
            if (playlistSize > 1 && System.currentTimeMillis() >= wheelNextSnapAtMs.value) {
                val want = playlistSize
                // 仅当 selected item 接近首尾复制块（留一个中间区）时触发：
                if (newSelected < anchor - want || newSelected >= anchor + want * 2) {
                    // 映射到 anchor 起算的同一轮
                    val targetIndex2 = anchor + (((newSelected - anchor) % playlistSize) + playlistSize) % playlistSize
                    if (targetIndex2 in 0 until count && targetIndex2 != newSelected) {
                        wheelNextSnapAtMs.value = System.currentTimeMillis() + travelCooldownMs
                        wheelVibrateCooldownUntilMs.value = System.currentTimeMillis() + travelCooldownMs
                        wheelSelectedIndex.value = targetIndex2
                        // The layout-derived selection keeps changing while this animation runs,
                        // and the vibrate cooldown set above silences those ticks.
                        ctrl.animateTo(targetIndex2)
                        stableCount = 0
                        delay(40L)
                        continue
                    }
                }
            }

            // 3) 连续若干帧偏离中心且未在滚动时，把选中项滚到中间
            val infos = listState.layoutInfo.visibleItemsInfo
            // dist keeps the sign of the nearest item's offset from centre and stays 0 when
            // nothing is visible, so no centring happens then.
            var dist = 0f
            if (infos.isNotEmpty()) {
                var bestDist = Float.MAX_VALUE
                for (info in infos) {
                    val center = info.offset + info.size / 2f
                    val d = abs(center - viewportCenter)
                    if (d < bestDist) {
                        bestDist = d
                        dist = center - viewportCenter
                    }
                }
            }
            val now3 = System.currentTimeMillis()
            // Centring needs the list idle, the offset beyond wheelCenterSnapPx and no pending
            // jump cooldown on 3 polls in a row (about 90 ms). Any poll that fails these checks
            // resets the count.
            if (!listState.isScrollInProgress && kotlin.math.abs(dist) > wheelCenterSnapPx && now3 >= wheelNextSnapAtMs.value) {
                stableCount++
                if (stableCount >= stableFrames) {
                    // The selection is turned back into a layout index by adding 1, and the
                    // controller's offset for that index is used directly as the scroll distance.
                    val target = ctrl.calculateOffset(wheelSelectedIndex.value + 1)
                    ctrl.animateBy(target)
                    stableCount = 0
                }
            } else {
                stableCount = 0
            }
            delay(pollIntervalMs)
        }
    }
}
