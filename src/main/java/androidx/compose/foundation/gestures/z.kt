/*
 * Forwards each AnimationScope passed to invoke, with the captured c, TransformScope d and Long e,
 * to the rotate step when b is 0 and to the zoom step for any other b.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import functions.ScopeBlock

class z(
    @JvmField val c: kotlin.jvm.internal.z,
    @JvmField val d: TransformScope,
    @JvmField val e: Long,
    // Selects which lambda body this instance runs
    @JvmField val b: Int
) : ScopeBlock<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (b) {
            0 -> {
                val scope = arg as AnimationScope<*, *>
                `TransformableStateKt$animateRotateBy$3`.f(c, d, e, scope)
            }
            else -> {
                val scope = arg as AnimationScope<*, *>
                `TransformableStateKt$animateZoomBy$4`.f(c, d, e, scope)
            }
        }
    }
}
