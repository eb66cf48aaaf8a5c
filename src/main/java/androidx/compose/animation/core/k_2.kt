/*
 * Holds a float in c and four other values in d through g, set by one of three constructors, each
 * of which fixes b. invoke forwards them with the argument to SuspendAnimationKt.a for b 0
 * (argument as Long), SelectionControlsKt.a for b 1 (ContentDrawScope), or BorderLogic.c for b 2
 * (DrawScope).
 */
package androidx.compose.animation.core

import androidx.compose.foundation.border.BorderLogic
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.wear.compose.materialcore.SelectionControlsKt
import kotlin.jvm.internal.c0
import lambdas.ScopeBlock

/**
 * One-argument lambda with a captured float [c] and four captured values; each constructor
 * fixes [b], which selects the body run by [invoke].
 */
class k_2 : ScopeBlock {
    /**
     * The constructors set only 0, 1 or 2, so invoke's else branch serves exactly the Rect/Outline
     * constructor.
     */
    @JvmField val b: Int
    @JvmField val c: Float
    @JvmField val d: Any?
    @JvmField val e: Any?
    @JvmField val f: Any?
    @JvmField val g: Any?

    constructor(c: Float, d: State<*>, e: State<*>, f: State<*>, g: State<*>) {
        b = 1
        this.c = c
        this.d = d
        this.e = e
        this.f = f
        this.g = g
    }

    override fun invoke(p2: Any?): Any? = when (b) {
        0 -> SuspendAnimationKt.a(d as c0, c, e as Animation<Float, *>, f as AnimationState<Float, *>, g as ScopeBlock, p2 as Long)
        1 -> SelectionControlsKt.a(c, d as State<Float>, e as State<Float>, f as State<Float>, g as State<*>, p2 as ContentDrawScope)
        else -> androidx.compose.foundation.border.BorderLogic.c(d as Rect, e as Outline.Generic, f as Brush, c, g as Path, p2 as DrawScope)
    }

    /**
     * The parameter order differs from the other constructors, but each value lands in the field
     * that invoke's b 2 branch reads.
     */
    constructor(d: Rect, e: Outline.Generic, f: Brush, c: Float, g: Path) {
        b = 2
        this.d = d
        this.e = e
        this.f = f
        this.c = c
        this.g = g
    }

    constructor(d: c0, c: Float, e: Animation<*, *>, f: AnimationState<*, *>, g: ScopeBlock) {
        b = 0
        this.d = d
        this.c = c
        this.e = e
        this.f = f
        this.g = g
    }
}
