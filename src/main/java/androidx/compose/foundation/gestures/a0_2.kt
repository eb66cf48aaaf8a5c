/*
 * Adapts one of six single-argument calls to ScopeBlock, holding a float c and two untyped objects
 * d and e, with the integer in b choosing the target. invoke casts d, e and its own argument to
 * the types the chosen branch expects and forwards them together with c. The two typed
 * constructors fix b themselves, so only the four-argument constructor lets the caller pick the
 * branch. If the kind does not match the stored types, a ClassCastException is thrown when invoke
 * runs, not when the object is built.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.wear.compose.foundation.BasicSwipeToDismissBoxKt
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnScrollScopeKt
import androidx.wear.compose.material3.OpenOnPhoneDialogKt
import androidx.wear.compose.material3.ProgressIndicatorColors
import functions.Action
import functions.ScopeBlock

class a0_2 : ScopeBlock<Any?, Any?> {
    // Selects which lambda body this instance runs
    @JvmField
    val b: Int
    /**
     * Passed as the float argument in every branch, in first, second or third position depending
     * on the target.
     */
    @JvmField
    val c: Float
    @JvmField
    val d: Any?
    @JvmField
    val e: Any?

    constructor(value: Float, first: Any?, second: Any?, kind: Int) {
        b = kind
        c = value
        d = first
        e = second
    }

    /**
     * Fixes b at 0, so this instance always runs the UpdatableAnimationState branch and expects a
     * Long argument.
     */
    constructor(state: UpdatableAnimationState, value: Float, block: ScopeBlock<*, *>) {
        b = 0
        d = state
        c = value
        e = block
    }

    /**
     * Fixes b at 5, which lands in the else branch, as does any b outside 0 to 4.
     */
    constructor(action: Action<*>, colors: ProgressIndicatorColors, value: Float) {
        b = 5
        d = action
        e = colors
        c = value
    }

    override fun invoke(arg: Any?): Any? {
        return when (b) {
            0 -> {
                val state = d as UpdatableAnimationState
                val block = e as ScopeBlock<*, *>
                val longValue = arg as Long
                UpdatableAnimationState.b(state, c, block, longValue)
            }
            1 -> {
                val ref = d as kotlin.jvm.internal.z
                val scrollScope = e as LazyLayoutScrollScope
                val scope = arg as AnimationScope<*, *>
                LazyLayoutScrollScopeKt.b(c, ref, scrollScope, scope)
            }
            2 -> {
                val image = d as ImageBitmap
                val colorFilter = e as ColorFilter
                val scope = arg as ContentDrawScope
                AndroidCursorHandle_androidKt.a(c, image, colorFilter, scope)
            }
            3 -> {
                val state = d as State<*>
                val mutableState = e as MutableState<*>
                val scope = arg as GraphicsLayerScope
                BasicSwipeToDismissBoxKt.j(c, state, mutableState, scope)
            }
            4 -> {
                val ref = d as kotlin.jvm.internal.z
                val scrollScope = e as ScrollScope
                val scope = arg as AnimationScope<*, *>
                TransformingLazyColumnScrollScopeKt.a(c, ref, scrollScope, scope)
            }
            else -> OpenOnPhoneDialogKt.f(d as Action<*>, e as ProgressIndicatorColors, c, arg as DrawScope)
        }
    }
}
