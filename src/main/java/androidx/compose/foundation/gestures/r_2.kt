/*
 * Forwards a pair of arguments, two Floats or two Offsets depending on the branch, together with
 * the captured c and d to one of four targets chosen by b. The two-argument constructor fixes b at
 * 3 for the AnchoredDraggableKt call, while the other constructor takes the kind from the caller.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import functions.SuspendAction
import java.io.Serializable
import kotlin.jvm.internal.b0

class r_2 : SuspendAction<Any?, Any?, Any?> {
    // Selects which lambda body this instance runs
    @JvmField
    val b: Int
    @JvmField
    val d: Any?
    @JvmField
    val c: Serializable?

    constructor(dragScope: AnchoredDragScope, ref: kotlin.jvm.internal.z) {
        b = 3
        d = dragScope
        c = ref
    }

    /**
     * Branches 0 and 3 read c as kotlin.jvm.internal.z and branches 1 and 2 read it as b0, so kind
     * must match what is passed here.
     */
    constructor(serializable: Serializable?, value: Any?, kind: Int) {
        b = kind
        c = serializable
        d = value
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (b) {
            0 -> `ScrollExtensionsKt$animateScrollBy$2`.f(
                c as kotlin.jvm.internal.z, d as ScrollScope, first as Float, second as Float
            )
            1 -> `ScrollExtensionsKt$animateScrollBy$4`.f(c as b0, d as Scroll2DScope, first as Offset, second as Offset)
            2 -> `Scrollable2DKt$semanticsScrollBy$2`.f(c as b0, d as NestedScrollScope, first as Offset, second as Offset)
            else -> AnchoredDraggableKt.f(d as AnchoredDragScope, c as kotlin.jvm.internal.z, first as Float, second as Float)
        }
    }
}
