/*
 * Packs several two-argument bodies into one Function2 class with three captured values, and kind
 * picks the body. Each branch casts the captures and both call arguments to the types its target
 * function takes, then returns that function's result directly.
 */
package androidx.compose.foundation.contextmenu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.b0

/**
 * Groups several two-argument lambdas that capture three values;
 * [kind] selects which body runs.
 */
class k_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Kind 0 takes a Composer and changed bits. Kinds 1 and 2 take a Density and Constraints and
     * differ only in whether the captured arrangement is horizontal or vertical. Any other kind
     * falls into the last branch, which expects two b0 values around a TextFieldSelectionState.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> ContextMenuUiKt.a(
                first as Modifier, second as ContextMenuColors, third as Function1<*, *>, p1 as Composer, p2 as Int
            )
            1 -> LazyStaggeredGridDslKt.d(
                first as PaddingValues, second as StaggeredGridCells, third as Arrangement.Horizontal,
                p1 as Density, p2 as Constraints
            )
            2 -> LazyStaggeredGridDslKt.e(
                first as PaddingValues, second as StaggeredGridCells, third as Arrangement.Vertical,
                p1 as Density, p2 as Constraints
            )
            else -> TextFieldSelectionState.e(
                first as b0, second as TextFieldSelectionState, third as b0, p1 as PointerInputChange,
                p2 as Offset
            )
        }
    }
}
