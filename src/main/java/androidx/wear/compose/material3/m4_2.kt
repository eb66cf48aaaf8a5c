package androidx.wear.compose.material3

import android.support.v4.media.t_2
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import app.media.Track
import ui.TimeFormat

// Composable lambda body; variant selects which of the three bodies runs.
class m4_2 private constructor(
    val variant: Int,
    val color: Long,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Variants 0 and 1 share this slot layout, and the given variant picks ProvidersKt.n or
     * ProvidersKt.e. Any other value reaches the statistics body, whose casts expect a Map.
     */
    constructor(
        l: Long,
        style: TextStyle,
        configuration: TextConfiguration,
        content: Function3<Any?, Any?, Any?, Any?>,
        variant: Int,
    ) : this(variant, l, style, configuration, content)

    /**
     * Variant 2: the map goes in first, the track list state in second, the index state in third.
     */
    constructor(map: Map<*, *>, state: State<*>, state2: State<*>, color: Long) : this(2, color, map, state, state2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val style = first as TextStyle
                val configuration = second as TextConfiguration
                val content = third as Function3<*, *, *, *>
                // p1 is passed through without a cast.
                val composer = p2 as Composer
                val flags = p3 as Int
                return ProvidersKt.n(color, style, configuration, content, p1, composer, flags)
            }
            1 -> {
                val style = first as TextStyle
                val configuration = second as TextConfiguration
                val content = third as Function3<*, *, *, *>
                val composer = p2 as Composer
                val flags = p3 as Int
                return ProvidersKt.e(color, style, configuration, content, p1, composer, flags)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val map = first as Map<Any?, Any?>
                val state = second as State<*>
                val state2 = third as State<*>
                val scalingLazyListItemScope = p1 as ScalingLazyListItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-452136978, intValue, -1, "com.example.player.ui.SearchStatsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchStatsScreen.kt:227)")
                    }
                    // The total adds every value in the map, and each must be a Number. An empty
                    // map gives 0. Example: values 60000 and 30000 give 90000.
                    val iterable = map.values as Iterable<*>
                    var trackTime = 0L
                    var total = 0L
                    for (number in iterable) {
                        total = (number as Number).toLong() + total
                    }
                    // state2 indexes the list held by state. A negative or out-of-range index
                    // yields null through getOrNull, which hides the current-track line.
                    val trackAtAggregateDepth = (state.value as List<*>).getOrNull((state2.value as Number).toInt()) as Track?
                    if (trackAtAggregateDepth != null) {
                        // The map is keyed by trackId, and the entry is cast to Long?, so a stored
                        // Int would throw. A missing entry leaves trackTime at 0.
                        val stored = map[trackAtAggregateDepth.trackId] as Long?
                        if (stored != null) {
                            trackTime = stored
                        }
                    }
                    val fillWidth = SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null)
                    val edge = 12f
                    // Modifier order matters here. The 12/6 dp outer padding comes before the
                    // background, so it stays outside the card. The background has 12 dp rounded
                    // corners. The 10 dp padding added after it insets the text inside the
                    // coloured area.
                    val cardModifier = PaddingKt.padding_3ABfNKs(BackgroundKt.background_bw27NRU(PaddingKt.padding_VpY3zN4(fillWidth,
                            Dp.constructor_impl(edge), Dp.constructor_impl(6f)), ColorKt.Color(337324597),
                            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(edge))),
                            Dp.constructor_impl(10f))
                    val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, cardModifier)
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    t_2.z(companion, updater, policy, updater, locals)
                    Updater.set_impl_2(updater, materialized, t_2.u(companion, updater, keyHash, updater))
                    val sp = TextUnitKt.getSp(9)
                    // The label uses the accent color at 70% alpha.
                    TextKt.Text__4IGK_g("\u7d2f\u8ba1\u542c\u6b4c\u65f6\u957f", null,
                            Color.`copy_wmQWz5c$default`(color, 0.7f, 0.0f, 0.0f, 0.0f, 14, null), sp, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058)
                    TextKt.Text__4IGK_g(TimeFormat.formatDuration(total), null, color, TextUnitKt.getSp(13), null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                    // The null branch opens an empty group with a different key, so toggling
                    // between a track and no track replaces the content cleanly.
                    if (trackAtAggregateDepth == null) {
                        composer.startReplaceGroup(1206729625)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1206729626)
                        val text = "\u5f53\u524d\u300a" + trackAtAggregateDepth.title + "\u300b\u5df2\u542c " + TimeFormat.formatDuration(trackTime)
                        val sp1 = TextUnitKt.getSp(9)
                        TextKt.Text__4IGK_g(text, null,
                                Color.`copy_wmQWz5c$default`(color, 0.7f, 0.0f, 0.0f, 0.0f, 14, null), sp1, null, null,
                                null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866)
                        composer.endReplaceGroup()
                    }
                    // Closes the card column node started above.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
