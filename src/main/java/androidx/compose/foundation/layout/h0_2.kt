package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * The app's merged offset lambda for Modifier.offset; kind 5 (ScaledTextLambda) moves the content [value] down.
 */
class h0_2(val value: Dp, val kind: Int) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset(0, with(density) { value.roundToPx() })
}
