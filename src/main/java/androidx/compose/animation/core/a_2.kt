/*
 * Adapts a one-argument call to one of two static bodies. When b is 0, the four captured values
 * and the argument (cast to an AnimationScope) go to `Animatable$runAnimation$2`.f. Any other b
 * sends them, with the argument cast to Long, to `InfiniteTransition$run$1$1`.f.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.y
import kotlin.jvm.internal.z
import lambdas.ScopeBlock

/** One-argument lambda with four captured values; [b] selects which body runs. */
class a_2(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val b: Int,
) : ScopeBlock {
    override fun invoke(p1: Any?): Any? = when (b) {
        0 -> `Animatable$runAnimation$2`.f(c as Animatable<Any?, *>, d as AnimationState<Any?, *>, e as ScopeBlock, f as y, p1 as AnimationScope<Any?, *>)
        else -> `InfiniteTransition$run$1$1`.f(c as MutableState<Any?>, d as InfiniteTransition, e as z, f as CoroutineScope, p1 as Long)
    }
}
