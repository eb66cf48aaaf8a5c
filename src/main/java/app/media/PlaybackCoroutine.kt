/*
 * Runs one of two suspending jobs chosen by kind, with amount as its parameter: a sleep timer on
 * the player view model, or a jump that centers a cover-flow carousel item.
 */
package app.media

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import app.coverflow.CoverFlowController
import kotlinx.coroutines.delay

class PlaybackCoroutine(
  private val kind: Int,
  private val amount: Int,
  private val owner: Any,
) {

  suspend fun run() {
    when (kind) {
      0 -> {
        // Sleep timer: pause playback after [amount] minutes and reset the timer state.
        val vm = owner as PlayerViewModel
        // Multiplying by a Long keeps large minute counts from overflowing Int; zero pauses at
        // once.
        delay(amount * 60_000L)
        vm.mediaController?.pause()
        // Reset happens even when mediaController is null and pause is skipped.
        vm.sleepMinutesFlow.value = 0
      }
      else -> {
        // Scroll to item [amount] + 1, then center it in the viewport.
        val controller = owner as CoverFlowController
        val listState = controller.lazyListState
        val carouselIndex = amount + 1
        listState.scrollToItem(carouselIndex)
        val layoutInfo = listState.layoutInfo
        // For a visible item with offset 100, size 200 and viewport width 1000, this gives 100 +
        // 100 - 500 = -400, scrolling 400 pixels back.
        val centerOffset = layoutInfo.visibleItemsInfo
          .firstOrNull { it.index == carouselIndex }
          ?.let { info ->
            info.offset + info.size / 2f - layoutInfo.viewportSize.width / 2f
          }
          ?: controller.calculateOffset(carouselIndex)
        if (centerOffset != 0f) {
          listState.animateScrollBy(
            centerOffset,
            animationSpec = tween(durationMillis = 1),
          )
        }
      }
    }
  }
}
