/*
 * Holds five untyped captured objects and, on invoke, casts them to the types one of two targets
 * needs, adding the argument as the last parameter. A b of 0 selects the MouseWheelScrollingLogic
 * call, which expects a Float argument. Any other value selects
 * AnchoredDraggableState.Companion.h, which receives the argument uncast.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import functions.Action
import functions.ScopeBlock
import kotlin.jvm.internal.c0

class q(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    // Selects which lambda body this instance runs
    @JvmField val b: Int
) : ScopeBlock<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (b) {
            0 -> `MouseWheelScrollingLogic$dispatchMouseWheelScroll$3`.f(
                c as MouseWheelScrollingLogic, d as c0,
                e as kotlin.jvm.internal.z, f as ScrollingLogic, g as kotlin.jvm.internal.y, arg as Float
            )
            else -> AnchoredDraggableState.Companion.h(
                c as ScopeBlock<*, *>, d as Action<*>, e as AnimationSpec<*>,
                f as DecayAnimationSpec<*>, g as ScopeBlock<*, *>, arg
            )
        }
    }
}
