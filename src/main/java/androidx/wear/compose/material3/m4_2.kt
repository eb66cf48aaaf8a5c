/*
 * Composes a rounded stats card as a scaling lazy-list item: a caption, the summed listening time
 * of every value in the captured map, and, when a current track exists, a line with its title and
 * its own time from that map. The only public constructor stores the map, a track-list state and
 * an index state in untyped slots, and invoke casts them back along with the item scope, Composer
 * and changed flags. The card is emitted as one column layout node. The track line sits in its own
 * keyed replace group, so it can appear or vanish without disturbing the fixed texts before it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.wear.compose.material3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import app.media.Track
import app.ui.formatDuration

// Composable lambda body; variant 2 (the search-and-stats page's listening total) is the app's.
class m4_2 private constructor(
    val variant: Int,
    val color: Long,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The map, track-list state and index state fill the first three slots in parameter order;
     * color is held separately.
     */
    constructor(map: Map<*, *>, state: State<*>, state2: State<*>, color: Long) : this(2, color, map, state, state2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The when has only an else branch, so this body runs whatever variant value is stored.
        when (variant) {
            else -> {
                @Suppress("UNCHECKED_CAST")
                val map = first as Map<Any?, Any?>
                val state = second as State<*>
                val state2 = third as State<*>
                val scalingLazyListItemScope = p1 as ScalingLazyListItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                // As in the other lambdas, masked flags equal to 16 with bit 0 clear let the
                // composer skip the body.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-452136978, intValue, -1, "com.example.player.ui.SearchStatsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchStatsScreen.kt:227)")
                    }
                    val iterable = map.values as Iterable<*>
                    // trackTime stays 0 unless the current track has an entry. total adds every
                    // map value as a Long, so an empty map gives 0, and values 60000 and 30000
                    // give 90000 before formatting.
                    var trackTime = 0L
                    var total = 0L
                    for (number in iterable) {
                        total = (number as Number).toLong() + total
                    }
                    // getOrNull turns a negative or out-of-range index into null, which hides the
                    // current-track line; reading both states subscribes this item to changes in
                    // them.
                    val trackAtAggregateDepth = (state.value as List<*>).getOrNull((state2.value as Number).toInt()) as Track?
                    if (trackAtAggregateDepth != null) {
                        // A track with no entry in the map keeps trackTime at 0.
                        val stored = map[trackAtAggregateDepth.trackId] as Long?
                        if (stored != null) {
                            trackTime = stored
                        }
                    }
                    val fillWidth = Modifier.fillMaxWidth()
                    val edge = 12f
                    // Modifier order matters: the outer 12 by 6 dp padding leaves a margin, the
                    // background with 12 dp corners is drawn inside it, and the last 10 dp padding
                    // insets the texts from that background.
                    val cardModifier = fillWidth.padding(Dp(edge), Dp(6f)).background(Color(337324597),
                            RoundedCornerShape(Dp(edge))).padding(Dp(10f))
                    // The card stacks its texts from the top, aligned to the start edge.
                    val policy = (@Composable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(cardModifier)
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The updater applies the measure policy, composition locals, key hash and
                    // modifier, writing them only when they change on a reused node.
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(policy, ComposeUiNode.SetMeasurePolicy); updater.set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    updater.set(materialized, ComposeUiNode.SetModifier.also { updater.set(keyHash, ComposeUiNode.SetCompositeKeyHash) })
                    val sp = 9.sp
                    (@Composable { Text("\u7d2f\u8ba1\u542c\u6b4c\u65f6\u957f", color = Color(color.toULong()).copy(alpha = 0.7f), fontSize = sp) } as (Composer, Int) -> Unit)(composer, 3078)
                    (@Composable { Text(formatDuration(total), color = Color(color.toULong()), fontSize = 13.sp) } as (Composer, Int) -> Unit)(composer, 3072)
                    // The empty and non-empty branches use different group keys, so the track line
                    // is inserted or removed as a group when the track appears or disappears.
                    if (trackAtAggregateDepth == null) {
                        composer.startReplaceGroup(1206729625)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1206729626)
                        val text = "\u5f53\u524d\u300a" + trackAtAggregateDepth.title + "\u300b\u5df2\u542c " + formatDuration(trackTime)
                        val sp1 = 9.sp
                        (@Composable { Text(text, color = Color(color.toULong()).copy(alpha = 0.7f), fontSize = sp1, maxLines = 1) } as (Composer, Int) -> Unit)(composer, 3072)
                        composer.endReplaceGroup()
                    }
                    // This closes the card's column node after all of its texts have been emitted.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
