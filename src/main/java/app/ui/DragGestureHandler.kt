/*
 * Runs a vertical drag detector inside a Compose pointer-input block. Each public constructor
 * fixes the private kind tag, and the tag selects one of two ways to wire the callbacks. During a
 * drag, a PointerDragLambda adds every vertical delta to the shared offset state. Drag start goes
 * to an OffsetResetAction, and drag end goes to an o_2 built from the offset, density, end
 * callback and the target/animatable pair. Target and animatable are stored as Any and cast back
 * at use, so their runtime types must match the kind the constructor chose.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.wear.compose.foundation.o_2
import kotlinx.coroutines.CoroutineScope

/**
 * 垂直拖拽偏移处理器（kind=0/1）
 */
class DragGestureHandler private constructor(
    private val kind: Int,
    private val offset: MutableFloatState,
    val density: Density,
    val onDragEnd: () -> Unit,
    val target: Any,        //kind=0: CoroutineScope, kind=1: ()→Unit
    val animatable: Any,     //kind=0: Animatable, kind=1: MutableState
) : PointerInputEventHandler {

    /**
     * Kind 1 form: target is a plain callback and animatable is a MutableState. The parameter
     * order differs from the kind 0 overload, and the two are told apart by parameter types.
     */
    constructor(
        offset: MutableFloatState,
        density: Density,
        onDragEnd: () -> Unit,
        target: () -> Unit,
        animatable: MutableState<*>,
    ) : this(1, offset, density, onDragEnd, target, animatable)

    /**
     * Kind 0 form, taking a coroutine scope and an Animatable; here onDragEnd comes last, unlike
     * in the kind 1 constructor.
     */
    constructor(
        offset: MutableFloatState,
        density: Density,
        target: CoroutineScope,
        animatable: Animatable<*, *>,
        onDragEnd: () -> Unit,
    ) : this(0, offset, density, onDragEnd, target, animatable)

    override suspend fun PointerInputScope.invoke() {
        // PointerInputScope 自身也有 density，这里取构造时传入的 Density
        val density = this@DragGestureHandler.density
        // Any kind other than 0 takes the else branch, though the constructors only ever set 0 or
        // 1.
        when (kind) {
            0 -> {
                // detectVerticalDragGestures suspends for as long as the pointer-input coroutine
                // lives, so this branch runs once and then handles every new drag.
                detectVerticalDragGestures(
                    onDragStart = OffsetResetAction(offset, 0) as (androidx.compose.ui.geometry.Offset) -> Unit,
                    onDragEnd = o_2(
                        density,
                        offset,
                        target as CoroutineScope,
                        animatable as Animatable<*, *>,
                        onDragEnd,
                        1,
                    ) as () -> Unit,
                    onVerticalDrag = PointerDragLambda(offset, 0), // offset.value += dragAmount
                )
            }
            else -> {
                // The o_2 argument order and trailing tag differ from the kind 0 branch. The drag
                // callback still accumulates onto offset, because PointerDragLambda kinds 0 and 4
                // both add.
                detectVerticalDragGestures(
                    onDragStart = OffsetResetAction(offset, 2) as (androidx.compose.ui.geometry.Offset) -> Unit,
                    onDragEnd = o_2(
                        density,
                        onDragEnd,
                        target as () -> Unit,
                        animatable as MutableState<*>,
                        offset,
                        2,
                    ) as () -> Unit,
                    onVerticalDrag = PointerDragLambda(offset, 4), // offset.value += dragAmount
                )
            }
        }
    }
}
