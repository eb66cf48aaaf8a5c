/*
 * Bundles four captured objects and forwards them, with the single invoke argument, to one of
 * three targets chosen by b. The five-argument constructor takes the kind from the caller, while
 * the four-argument one fixes b at 2 for the MouseWheelScrollingLogic call, the branch reached by
 * any b other than 0 or 1.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import coroutine.Job
import functions.ScopeBlock

class g_2 : ScopeBlock<Any?, Any?> {
    // Selects which lambda body this instance runs
    @JvmField
    val b: Int
    @JvmField
    val c: Any?
    @JvmField
    val d: Any?
    @JvmField
    val e: Any?
    @JvmField
    val f: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        b = kind
        c = first
        d = second
        e = third
        f = fourth
    }

    /**
     * Stores the scope in f and the block in e, the slots the else branch reads them from, so the
     * assignment order differs from the parameter order.
     */
    constructor(
        ref: kotlin.jvm.internal.z,
        logic: MouseWheelScrollingLogic,
        scope: NestedScrollScope,
        block: ScopeBlock<*, *>
    ) {
        b = 2
        c = ref
        d = logic
        f = scope
        e = block
    }

    override fun invoke(arg: Any?): Any? {
        return when (b) {
            0 -> `ContentInViewNode$launchAnimation$2$1`.g(
                c as ContentInViewNode, d as UpdatableAnimationState,
                e as Job, f as NestedScrollScope, arg as Float
            )
            1 -> `DefaultFlingBehavior$performFling$2`.f(
                c as kotlin.jvm.internal.z, d as ScrollScope,
                e as kotlin.jvm.internal.z, f as DefaultFlingBehavior, arg as AnimationScope<*, *>
            )
            else -> MouseWheelScrollingLogic.a(
                c as kotlin.jvm.internal.z, d as MouseWheelScrollingLogic,
                f as NestedScrollScope, e as ScopeBlock<*, *>, arg as AnimationScope<*, *>
            )
        }
    }
}
