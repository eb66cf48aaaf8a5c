/*
 * Renders one of three composable bodies, picked by the variant fixed at construction. Variant 1
 * is a lazy-list item that wires equalizer band changes to the player view model. Variant 2 is a
 * column content block with two texts that show the update-check status. Variant 3 is a row of
 * per-band columns, each with a gain label, a bar and a frequency label. Each public constructor
 * packs its captures into the four untyped slots in its own order, and invoke casts them back for
 * the chosen variant, so a slot's order and its cast must change together. Invoke takes the
 * receiver scope, the Composer and the changed flags, and each branch either composes its content
 * between optional trace events or skips to the end of its group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.wear.compose.material3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.unit.dp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import app.media.PlayerViewModel
import app.media.UpdateInfo
import app.ui.EqBandBars
import app.ui.EqBandBar
import kotlin.math.roundToInt

// Composable lambda body; variant selects which of the three bodies runs.
class k3_2 private constructor(
    val variant: Int,
    val color: Long,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Variant 2 keeps the four update-check states in parameter order; color is used only to tint
     * the hint shown when an update is available.
     */
    constructor(
        color: Long,
        checking: MutableState<*>,
        update: MutableState<*>,
        upToDate: MutableState<*>,
        failed: MutableState<*>,
    ) : this(2, color, checking, update, upToDate, failed)

    /**
     * Slot order differs from parameter order: state, state1, action, then colors. Variant 0's
     * body, the open-on-phone dialog's icon and progress content, is private to the library and
     * has no branch here, so nothing may invoke this variant.
     */
    constructor(
        color: Long,
        colors: ProgressIndicatorColors,
        state: State<*>,
        state1: State<*>,
        action: Function0<*>,
    ) : this(0, color, state, state1, action, colors)

    /**
     * Variant 1 stores state and state2 in the first two slots, then the view model, then the
     * selection state, so the view model lands in third even though it is the first object
     * parameter.
     */
    constructor(
        color: Long,
        context: PlayerViewModel,
        state: State<*>,
        state2: State<*>,
        mutableState: MutableState<*>,
    ) : this(1, color, state, state2, context, mutableState)

    /**
     * Variant 3 is served by the else branch, which also catches any variant other than 1 and 2.
     */
    constructor(
        list: List<*>,
        list1: List<*>,
        selectedIndex: Int?,
        color: Long,
        onBandChange: (Int, Float) -> Unit,
    ) : this(3, color, list, list1, selectedIndex, onBandChange)

    /**
     * p1 is the lambda's receiver scope, p2 the active Composer and p3 the changed flags; every
     * branch returns Unit whether it composed or skipped.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            1 -> {
                val context = third as PlayerViewModel
                val state = first as State<*>
                val state2 = second as State<*>
                val mutableState = fourth as MutableState<*>
                val scalingLazyListItemScope = p1 as ScalingLazyListItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                // Bits 0 and 4 decide skipping: with flags 16 the masked value equals 16, so the
                // parameters count as unchanged, and with bit 0 clear the composer may skip the
                // body instead of recomposing.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1844942146, intValue, -1, "com.example.player.ui.AudioSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EqualizerScreen.kt:362)")
                    }
                    // Reading the three State values here subscribes this scope, so a new list or
                    // selection recomposes the item.
                    val list = state.value as List<*>
                    val list2 = state2.value as List<*>
                    val num = mutableState.value as Int?
                    val changedInstance = composer.changedInstance(context)
                    // The band callback is cached in the slot table and rebuilt only on first
                    // composition, when the Empty sentinel is seen, or when the view model
                    // instance changes; otherwise the same lambda object is passed down each time.
                    var remembered = composer.rememberedValue()
                    if (changedInstance || remembered === Composer.Empty) {
                        // The callback first marks the touched band as selected, then adds the
                        // delta times 3000, rounded, to the band's current level; a missing index
                        // counts as 0, so index 2 at level 450 with delta 0.1 is set to 750.
                        remembered = { index: Int, delta: Float -> (mutableState as MutableState<Any?>).value = index; context.setEqBandLevel(index, context.eqBands.value.getOrElse(index) { 0 } + (delta * 3000f).roundToInt()) }
                        composer.updateRememberedValue(remembered)
                    }
                    (@Composable { EqBandBars(list2 as List<Int>, list as List<Int>, num, Color(color.toULong()), remembered as (Int, Float) -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the previously emitted content stays in place unchanged.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val checking = first as MutableState<*>
                val update = second as MutableState<*>
                val upToDate = third as MutableState<*>
                val failed = fourth as MutableState<*>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1247278576, flags, -1, "com.example.player.ui.AudioSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EqualizerScreen.kt:1034)")
                    }
                    // The checks run in priority order: checking wins over an available update,
                    // which wins over up to date, then failed, then the idle default. So exactly
                    // one pair of texts is shown even if several flags are true.
                    if (checking.value as Boolean) {
                        // Each branch opens a replace group with its own key, so switching
                        // branches replaces the previous texts instead of reusing their slots.
                        composer.startReplaceGroup(-1913902139)
                        (@Composable { Text("\u6b63\u5728\u68c0\u67e5\u66f4\u65b0\u2026", fontSize = 11.sp) } as (Composer, Int) -> Unit)(composer, 3078)
                        (@Composable { Text("\u8fde\u63a5 GitHub Releases", fontSize = 9.sp) } as (Composer, Int) -> Unit)(composer, 3078)
                        composer.endReplaceGroup()
                    } else if ((update.value as UpdateInfo?) != null) {
                        composer.startReplaceGroup(-1913682535)
                        // The value is read again and asserted non-null, to match the check in the
                        // condition above.
                        val info = (update.value as UpdateInfo?)!!
                        (@Composable { Text("\u53d1\u73b0\u65b0\u7248\u672c v" + info.latestVersion + " \u25bc", fontSize = 11.sp) } as (Composer, Int) -> Unit)(composer, 3072)
                        val sp = 9.sp
                        (@Composable { Text("\u70b9\u6309\u4e0b\u8f7d APK \u00b7 \u5b8c\u6210\u540e\u901a\u77e5\u680f\u5b89\u88c5", color = Color(color.toULong()), fontSize = sp) } as (Composer, Int) -> Unit)(composer, 3078)
                        composer.endReplaceGroup()
                    } else if (upToDate.value as Boolean) {
                        composer.startReplaceGroup(-1913427467)
                        (@Composable { Text("\u5df2\u662f\u6700\u65b0\u7248\u672c v1.58", fontSize = 11.sp) } as (Composer, Int) -> Unit)(composer, 3072)
                        (@Composable { Text("\u70b9\u6309\u91cd\u65b0\u68c0\u67e5", fontSize = 9.sp) } as (Composer, Int) -> Unit)(composer, 3078)
                        composer.endReplaceGroup()
                    } else if (failed.value as Boolean) {
                        composer.startReplaceGroup(-1913201043)
                        (@Composable { Text("\u68c0\u67e5\u5931\u8d25\uff08\u7f51\u7edc\u4e0d\u53ef\u7528\uff09", fontSize = 11.sp) } as (Composer, Int) -> Unit)(composer, 3078)
                        (@Composable { Text("\u5f53\u524d v1.58 \u00b7 \u70b9\u6309\u91cd\u8bd5", fontSize = 9.sp) } as (Composer, Int) -> Unit)(composer, 3072)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1912969349)
                        (@Composable { Text("\u68c0\u67e5\u66f4\u65b0", fontSize = 11.sp) } as (Composer, Int) -> Unit)(composer, 3078)
                        (@Composable { Text("\u5f53\u524d v1.58", fontSize = 9.sp) } as (Composer, Int) -> Unit)(composer, 3072)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val list = first as List<*>
                val list1 = second as List<*>
                val selectedIndex = third as Int?
                val onBandChange = fourth as (Int, Float) -> Unit
                // Variant 3 receives a constraints scope because the bar width depends on
                // maxWidth.
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var flags = p3 as Int
                // When the caller did not report the scope's state in bits 1 and 2, the composer
                // compares it: 2 means unchanged, 4 means changed.
                if ((flags and 6) == 0) {
                    flags = flags or if (!composer.changed(scope)) 2 else 4
                }
                // Skipping needs bits 1 and 4 set and bit 0 clear: flags 16 with an unchanged
                // scope becomes 18, which matches, while a changed scope gives 20 and runs the
                // body.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1084083342, flags, -1, "com.example.player.ui.EqBandBars.<anonymous> (EqualizerScreen.kt:1399)")
                    }
                    // The number of columns comes from the frequency list. At 200 dp wide, 5 bands
                    // give 31.2 dp, clamped to 30, and 10 bands give 15.6 dp, clamped to 18. An
                    // empty list makes the loop emit no columns.
                    val size = list.size
                    // Bar width: 78% of the available width shared by all bands, kept between 18 and 30 dp
                    val barWidth = Dp((scope.maxWidth.value * 0.78f / size).coerceIn(18.0f, 30.0f))
                    val rowModifier = Modifier.fillMaxWidth()
                    // The row spreads the band columns evenly across the full width and aligns
                    // them at the bottom, so columns of different heights share a baseline.
                    val rowPolicy = (@Composable { rowMeasurePolicy(Arrangement.SpaceEvenly, Alignment.Bottom) } as (Composer, Int) -> MeasurePolicy)(composer, 54)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val rowCompanion = ComposeUiNode.Companion
                    val rowConstructor = rowCompanion.Constructor
                    // A layout node can only be emitted when the composer has an applier;
                    // otherwise this call fails.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // On first composition a new layout node is created; on recomposition the
                    // existing node is reused and only its changed properties are updated.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater<ComposeUiNode>(composer)
                    rowUpdater.set(rowPolicy, ComposeUiNode.SetMeasurePolicy); rowUpdater.set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    // The also block runs while the argument is evaluated, so the composite key
                    // hash is set before the modifier.
                    rowUpdater.set(rowMaterialized, ComposeUiNode.SetModifier.also { rowUpdater.set(rowKeyHash, ComposeUiNode.SetCompositeKeyHash) })
                    // The loop is wrapped in one replace group so its per-band slots form a single
                    // unit inside the row.
                    composer.startReplaceGroup(97603389)
                    // Each iteration emits one column child of the row. Gain entries past the end
                    // of list1 read as 0, so a shorter gain list still yields a column per
                    // frequency. For example, 450 becomes +4.5 and 2000 is clamped to 15.
                    for (i1 in 0 until size) {
                        // Gain values are stored in hundredths of a dB
                        val gain = (((if (i1 >= 0 && i1 < list1.size) list1[i1] else 0) as Number).toFloat() / 100.0f)
                                .coerceIn(-15.0f, 15.0f)
                        // A null selectedIndex leaves every band unselected; otherwise only the
                        // matching index is highlighted.
                        val selected: Boolean
                        if (selectedIndex == null || selectedIndex != i1) {
                            selected = false
                        } else {
                            selected = true
                        }
                        // All columns share the clamped bar width computed above, and their
                        // content is centred horizontally.
                        val columnModifier = Modifier.width(barWidth)
                        val centerHorizontally = Alignment.CenterHorizontally
                        val columnPolicy = (@Composable { columnMeasurePolicy(Arrangement.Top, centerHorizontally) } as (Composer, Int) -> MeasurePolicy)(composer, 48)
                        val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                        val columnLocals = composer.currentCompositionLocalMap
                        val columnMaterialized = composer.materialize(columnModifier)
                        val columnCompanion = ComposeUiNode.Companion
                        val columnConstructor = columnCompanion.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(columnConstructor)
                        } else {
                            composer.useNode()
                        }
                        val columnUpdater = Updater<ComposeUiNode>(composer)
                        columnUpdater.set(columnPolicy, ComposeUiNode.SetMeasurePolicy); columnUpdater.set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                        columnUpdater.set(columnMaterialized,
                                ComposeUiNode.SetModifier.also { columnUpdater.set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash) })
                        // The sign is always printed, with one decimal, for example -3.0 or +4.5;
                        // the decimal separator follows the default locale.
                        val gainText = String.format("%+.1f", gain)
                        val gainSp = 7.sp
                        (@Composable { Text(gainText, color = if (selected) Color(color.toULong()) else Color.Gray, fontSize = gainSp, maxLines = 1) } as (Composer, Int) -> Unit)(composer, 3072)
                        // Each band has its own cached callback that passes its index with the
                        // bar's value, rebuilt only when onBandChange or the index changes. The
                        // bar is filled to (gain + 15) / 30, so -15 maps to 0, 0 to 0.5 and 4.5 to
                        // 0.65.
                        val changed = composer.changed(onBandChange) or composer.changed(i1)
                        var onBarChange = composer.rememberedValue()
                        if (changed || onBarChange === Composer.Empty) {
                            onBarChange = { v: Float -> onBandChange(i1, v) }
                            composer.updateRememberedValue(onBarChange)
                        }
                        (@Composable { EqBandBar((gain + 15f) / 30f, selected, Color(color.toULong()), onBarChange as (Float) -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                        val frequency = (list[i1] as Number).toInt()
                        // Frequencies of 1000 and above are shown in whole thousands by integer
                        // division, so 2500 shows as 2k, while 125 stays 125.
                        val frequencyLabel = if (frequency >= 1000) "${frequency / 1000}k" else frequency.toString()
                        val labelSp = 8.sp
                        (@Composable { Text(frequencyLabel, color = if (selected) Color(color.toULong()) else Color.Gray, fontSize = labelSp, maxLines = 1) } as (Composer, Int) -> Unit)(composer, 3072)
                        // This closes the column node after its three children, so the next band
                        // starts a sibling column.
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    // This closes the row node only after all band columns have been emitted into
                    // it.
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
