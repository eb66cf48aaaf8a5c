package androidx.compose.animation.core

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManagerKt
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.material3.internal.ripple.BorderLogic
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.composer.gapbuffer.changelist.Operations
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.rotary.RotaryScrollEvent
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.wear.compose.foundation.lazy.ScalingLazyListState
import androidx.wear.compose.foundation.pager.PagerKt
import androidx.wear.compose.foundation.pager.PagerState
import androidx.wear.compose.foundation.rotary.RotaryScrollLogic

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.c0
import kotlin.jvm.internal.y
import kotlin.jvm.internal.z
import lambdas.Action
import lambdas.ScopeBlock
import lambdas.TwoArgBlock
import app.lan.TransferState
import app.media.PlayerViewModel
import music.RemoteSong
import org.json.JSONObject
import saving.SaveConfig
import serial.ValueSerializer

/** One-argument lambda with two captured values; [b] selects which body runs. */
class g_2(@JvmField val c: Any?, @JvmField val d: Any?, @JvmField val b: Int) : ScopeBlock {
    /**
     * Each field is cast to the type its branch expects, so pairing [b] with the wrong captured
     * values throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (b) {
        0 -> InfiniteTransitionKt.b(c as InfiniteTransition, d as InfiniteTransition.TransitionAnimationState<Any?, *>, p1 as DisposableEffectScope)
        1 -> SuspendAnimationKt.c(c as TwoArgBlock, d as TwoWayConverter<Any?, *>, p1 as AnimationScope<Any?, *>)
        2 -> Transition.b(c as CoroutineScope, d as Transition<Any?>, p1 as DisposableEffectScope)
        3 -> TransitionKt.c(c as SeekableTransitionState<Any?>, d as CoroutineScope, p1 as DisposableEffectScope)
        4 -> TransitionKt.f(c as Transition<Any?>, d as Transition<Any?>, p1 as DisposableEffectScope)
        5 -> TransitionKt.i(c as Transition<Any?>, d as Transition<Any?>.DeferredAnimation<Any?, *>, p1 as DisposableEffectScope)
        6 -> TransitionKt.b(c, d as CoroutineScope, p1 as Action)
        7 -> TransitionKt.h(c as Transition<Any?>, d as Transition<Any?>.TransitionAnimationState<Any?, *>, p1 as DisposableEffectScope)
        8 -> ContextMenuAreaKt.c(c as Action, d as ContextMenuState, p1 as Offset)
        9 -> StyleOuterNode.a(c as c0, d as StyleOuterNode, p1 as TraversableNode)
        10 -> SelectionContainerKt.l(c as CoroutineScope, d as Clipboard, p1 as AnnotatedString)
        11 -> androidx.compose.foundation.text.selection.SelectionManager.b(c as SelectionManager, d as ScopeBlock, p1 as Selection)
        12 -> SelectionManagerKt.b(c as SelectionManager, d as ContextMenuState, p1 as ContextMenuScope)
        13 -> SelectionManager_androidKt.h(c as SelectionManager, d as Context, p1 as TextContextMenuBuilderScope)
        14 -> androidx.compose.material3.internal.ripple.BorderLogic.d(c as BorderLogic, d as Brush, p1 as DrawScope)
        15 -> androidx.compose.runtime.composer.gapbuffer.changelist.Operations.a(c as Operations, d as String, p1)
        16 -> androidx.compose.runtime.composer.linkbuffer.changelist.Operations.a(c as androidx.compose.runtime.composer.linkbuffer.changelist.Operations, d as String, p1)
        17 -> `SnapshotStateList$Companion$CREATOR$1`.a(c as Parcel, d as ClassLoader, p1 as Int)
        18 -> FontFamilyResolverImpl.c(c as FontFamilyResolverImpl, d as TypefaceRequest, p1 as ScopeBlock)
        19 -> TypefaceRequestCache.a(c as TypefaceRequestCache, d as TypefaceRequest, p1 as TypefaceResult)
        20 -> EditProcessor.a(c as EditCommand, d as EditProcessor, p1 as EditCommand)
        21 -> PagerKt.b(c as MutableState<Boolean>, d as PagerState, p1 as SemanticsPropertyReceiver)
        22 -> RotaryScrollLogic.a(c as RotaryScrollLogic, d as ScrollScope, p1 as Offset)
        23 -> SerializableSaverKt.a(c as ValueSerializer, d as SaveConfig, p1 as Bundle)
        24 -> {
            val viewModel = c as PlayerViewModel
            val song = d as RemoteSong
            // Downloaded byte count in whole megabytes.
            val megabytes = (p1 as Long) / 1048576
            // Below 1 MB no progress text is posted, so the first update appears at a full
            // megabyte.
            if (megabytes > 0L) {
                viewModel.downloadStatus.post("\u6b63\u5728\u4e0b\u8f7d\uff1a" + song.title + "\uff08" + megabytes + "MB\uff09")
            }
            Unit
        }
        25 -> {
            val callback = c as TwoArgBlock
            val json = d as JSONObject
            val bytes = p1 as Long
            // The callback gets the received byte count and the "size" field. It gets -1 when the
            // JSON has no "size" key.
            callback.invoke(bytes, json.optLong("size", -1L))
            Unit
        }
        26 -> {
            val flag = c as y
            val text = d as c0
            val state = p1 as TransferState
            // flag.b and text.b are read when the lambda runs, so writes made to those holders
            // after capture are included.
            TransferState.copyWithDefaults(state, state.source, 0L, flag.b, text.b as String, 95)
        }
        27 -> {
            val listState = c as ScalingLazyListState
            val accumulated = d as MutableState<Float>
            val event = p1 as RotaryScrollEvent
            val floatValue = accumulated.value
            // Rotary deltas add up across events, so small movements are not lost.
            accumulated.value = event.verticalScrollPixels + floatValue
            // Scroll only once enough rotary movement has built up.
            if (Math.abs(accumulated.value) >= 12.0f) {
                // For example, events of 5 and 8 px sum to 13, which passes 12. That scrolls 6.5
                // px and resets the sum. The sign is kept, so both directions work.
                listState.dispatchRawDelta(accumulated.value * 0.5f)
                accumulated.value = 0.0f
            }
            // Every rotary event is reported as consumed, including those below the threshold.
            true
        }
        28 -> {
            val listState = c as LazyListState
            val factor = d as MutableFloatState
            val delta = p1 as Float
            // The scroll delta is scaled by the current factor, and the result is the amount the
            // list consumed.
            listState.dispatchRawDelta(factor.value * delta)
        }
        else -> {
            val previous = c as z
            val scrollScope = d as ScrollScope
            val scope = p1 as AnimationScope<Float, *>
            // This turns the absolute animated value into a per-frame delta. For example, a
            // previous value of 100 and a current value of 130 give 30. The stored value is then
            // updated, so the next frame measures from 130.
            val delta = scope.value - previous.b
            previous.b = scope.value
            // Stop the decay once the scroll no longer consumes the delta.
            if (Math.abs(delta - scrollScope.scrollBy(delta)) > 0.5f) {
                scope.cancelAnimation()
            }
            Unit
        }
    }
}
