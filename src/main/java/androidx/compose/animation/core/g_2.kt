/*
 * Runs one of six one-argument bodies chosen by b, each treating c, d and p1 as specific types.
 * They report download progress, forward a byte count with a JSON size, and mark a transfer state
 * finished. Others turn rotary input into list scrolling, scale a drag delta, and drive a scroll
 * from a float animation. Branch 26 returns a new TransferState, 27 returns true, 28 returns
 * dispatchRawDelta's result, and the rest return Unit.
 */
package androidx.compose.animation.core

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.rotary.RotaryScrollEvent
import androidx.wear.compose.foundation.lazy.ScalingLazyListState

import kotlin.jvm.internal.Ref
import app.lan.TransferState
import app.media.PlayerViewModel
import app.media.OnlineSong
import org.json.JSONObject

/** One-argument lambda with two captured values; [b] selects which body runs. */
class g_2(@JvmField val c: Any?, @JvmField val d: Any?, @JvmField val b: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (b) {
        24 -> {
            val viewModel = c as PlayerViewModel
            val song = d as OnlineSong
            // Downloaded byte count in whole megabytes.
            val megabytes = (p1 as Long) / 1048576
            // Integer division drops partial megabytes: 900000 bytes gives 0 and leaves the status
            // unchanged, while 3145728 bytes shows 3.
            if (megabytes > 0L) {
                viewModel.statusMessage.value = "\u6b63\u5728\u4e0b\u8f7d\uff1a" + song.title + "\uff08" + megabytes + "MB\uff09"
            }
            Unit
        }
        25 -> {
            val callback = c as (Any?, Any?) -> Any?
            val json = d as JSONObject
            val bytes = p1 as Long
            // The second argument is the JSON size field, or -1 when that key is absent.
            callback.invoke(bytes, json.optLong("size", -1L))
            Unit
        }
        26 -> {
            val flag = c as Ref.BooleanRef
            val text = d as Ref.ObjectRef<*>
            val state = p1 as TransferState
            // Progress reads complete because transferred equals totalBytes whatever ok says; ok
            // and message come from the shared refs at the moment of the call.
            state.copy(transferred = state.totalBytes, isDone = true, ok = flag.element, message = text.element as String)
        }
        27 -> {
            val listState = c as ScalingLazyListState
            val accumulated = d as MutableState<Float>
            val event = p1 as RotaryScrollEvent
            val floatValue = accumulated.value
            accumulated.value = event.verticalScrollPixels + floatValue
            // Scroll only once enough rotary movement has built up.
            if (Math.abs(accumulated.value) >= 12.0f) {
                listState.dispatchRawDelta(accumulated.value * 0.5f)
                accumulated.value = 0.0f
            }
            // Returns true whether or not a scroll was dispatched.
            true
        }
        28 -> {
            val listState = c as LazyListState
            val factor = d as MutableFloatState
            val delta = p1 as Float
            // The drag delta is scaled by the state's current factor and applied directly, without
            // animation.
            listState.dispatchRawDelta(factor.value * delta)
        }
        else -> {
            val previous = c as Ref.FloatRef
            val scrollScope = d as ScrollScope
            val scope = p1 as AnimationScope<Float, *>
            // previous holds the last frame's value, so delta is this frame's step; updating it
            // before scrolling makes the next frame measure from here.
            val delta = scope.value - previous.element
            previous.element = scope.value
            // Stop the decay once the scroll no longer consumes the delta.
            if (Math.abs(delta - scrollScope.scrollBy(delta)) > 0.5f) {
                scope.cancelAnimation()
            }
            Unit
        }
    }
}
