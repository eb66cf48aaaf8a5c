package androidx.compose.material3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import app.ui.EqCurve

/** The app's own item lambda, written from its one caller (CollapsibleSectionBuilder, kind 3): the equalizer curve of the levels in [levels] over the band centres in [bands]. */
class c3_2(private val kind: Int, private val color: Long, private val bands: State<out Any?>, private val levels: State<out Any?>) : @Composable (ScalingLazyListItemScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: ScalingLazyListItemScope) {
        EqCurve(levels.value as List<Int>, bands.value as List<Int>, Color(color.toULong()), Modifier.fillMaxWidth())
    }
}
