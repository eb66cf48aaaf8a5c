/*
 * Runs one of two TransformableStateKt animation steps for each AnimationScope passed to invoke,
 * passing the same TransformScope c and Long d each time. When b is 0 the captured e must be a c0;
 * for any other b it must be a b0, or the cast throws.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import functions.ScopeBlock
import java.io.Serializable
import kotlin.jvm.internal.b0
import kotlin.jvm.internal.c0

class y(
    @JvmField val e: Serializable?,
    @JvmField val c: TransformScope,
    @JvmField val d: Long,
    // Selects which lambda body this instance runs
    @JvmField val b: Int
) : ScopeBlock<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (b) {
            0 -> {
                val ref = e as c0
                val scope = arg as AnimationScope<*, *>
                `TransformableStateKt$animateBy$4`.f(ref, c, d, scope)
            }
            else -> {
                val ref = e as b0
                val scope = arg as AnimationScope<*, *>
                `TransformableStateKt$animatePanBy$3`.f(ref, c, d, scope)
            }
        }
    }
}
