package androidx.wear.compose.material3

import android.support.v4.media.t_2
import androidx.compose.animation.graphics.vector.d_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.input.internal.selection.g_2
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import data.EqualizerController
import app.media.UpdateInfo
import n3.c_2
import n3.e_2
import app.ui.EqualizerScreenKt

// Composable lambda body; variant selects which of the four bodies runs.
class k3_2 private constructor(
    val variant: Int,
    val color: Long,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Variant 2 keeps checking, update, upToDate and failed in slots first to fourth, in that
     * order. Invoke reads them back by slot, so the order must match.
     */
    constructor(
        color: Long,
        checking: MutableState<*>,
        update: MutableState<*>,
        upToDate: MutableState<*>,
        failed: MutableState<*>,
    ) : this(2, color, checking, update, upToDate, failed)

    /**
     * Slot order differs from parameter order: state, state1, action, then colors. Variant 0 casts
     * fourth as ProgressIndicatorColors, so swapping slots throws ClassCastException.
     */
    constructor(
        color: Long,
        colors: ProgressIndicatorColors,
        state: State<*>,
        state1: State<*>,
        action: Function0<*>,
    ) : this(0, color, state, state1, action, colors)

    /**
     * The controller goes into third and mutableState into fourth, matching the casts in variant
     * 1.
     */
    constructor(
        color: Long,
        context: EqualizerController,
        state: State<*>,
        state2: State<*>,
        mutableState: MutableState<*>,
    ) : this(1, color, state, state2, context, mutableState)

    /**
     * Variant 3 is served by the else branch, which also catches any variant other than 0, 1 and
     * 2.
     */
    constructor(
        list: List<*>,
        list1: List<*>,
        selectedIndex: Int?,
        color: Long,
        onBandChange: e_2,
    ) : this(3, color, list, list1, selectedIndex, onBandChange)

    /**
     * p1 is the scope receiver, p2 the Composer and p3 the changed flags. Any other types fail the
     * casts below.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val state = first as State<*>
                val state1 = second as State<*>
                val action = third as Function0<*>
                val colors = fourth as ProgressIndicatorColors
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val flags = p3 as Int
                return OpenOnPhoneDialogKt.k(state, color, state1, action, colors, scope, composer, flags)
            }
            1 -> {
                val context = third as EqualizerController
                val state = first as State<*>
                val state2 = second as State<*>
                val mutableState = fourth as MutableState<*>
                val scalingLazyListItemScope = p1 as ScalingLazyListItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                // The body runs unless the flags report nothing changed and no forced
                // recomposition. Otherwise skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1844942146, intValue, -1, "com.example.player.ui.AudioSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EqualizerScreen.kt:362)")
                    }
                    val list = state.value as List<*>
                    val list2 = state2.value as List<*>
                    val num = mutableState.value as Int?
                    val changedInstance = composer.changedInstance(context)
                    // The callback is keyed only on the controller instance. It is rebuilt when
                    // that changes or on first composition, so accentColor otherwise receives the
                    // same remembered lambda.
                    var remembered = composer.rememberedValue()
                    if (changedInstance || remembered === Composer.Empty) {
                        remembered = g_2(context, mutableState, 4)
                        composer.updateRememberedValue(remembered)
                    }
                    EqualizerScreenKt.accentColor(list, list2, num, color, remembered as e_2, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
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
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1247278576, flags, -1, "com.example.player.ui.AudioSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EqualizerScreen.kt:1034)")
                    }
                    // Branch order sets priority: checking beats a found update, which beats
                    // upToDate, which beats failed, with the last branch as the fallback. Each
                    // branch has its own replace-group key, so switching branches replaces the
                    // content instead of diffing it.
                    if (checking.value as Boolean) {
                        composer.startReplaceGroup(-1913902139)
                        TextKt.Text__4IGK_g("\u6b63\u5728\u68c0\u67e5\u66f4\u65b0\u2026", null, 0L,
                                TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3078, 0, 131062)
                        TextKt.Text__4IGK_g("\u8fde\u63a5 GitHub Releases", null, 0L, TextUnitKt.getSp(9), null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
                                131062)
                        composer.endReplaceGroup()
                    } else if ((update.value as UpdateInfo?) != null) {
                        composer.startReplaceGroup(-1913682535)
                        // The null check just above guards this !!.
                        val info = (update.value as UpdateInfo?)!!
                        TextKt.Text__4IGK_g(t_2.q("\u53d1\u73b0\u65b0\u7248\u672c v",
                                info.latestVersion, " \u25bc"), null, 0L, TextUnitKt.getSp(11), null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                        val sp = TextUnitKt.getSp(9)
                        // Only this subtitle passes the accent color; the other texts pass 0L.
                        TextKt.Text__4IGK_g("\u70b9\u6309\u4e0b\u8f7d APK \u00b7 \u5b8c\u6210\u540e\u901a\u77e5\u680f\u5b89\u88c5",
                                null, color, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 3078, 0, 131058)
                        composer.endReplaceGroup()
                    } else if (upToDate.value as Boolean) {
                        composer.startReplaceGroup(-1913427467)
                        TextKt.Text__4IGK_g("\u5df2\u662f\u6700\u65b0\u7248\u672c v1.58", null, 0L,
                                TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3072, 0, 131062)
                        TextKt.Text__4IGK_g("\u70b9\u6309\u91cd\u65b0\u68c0\u67e5", null, 0L, TextUnitKt.getSp(9),
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
                                131062)
                        composer.endReplaceGroup()
                    } else if (failed.value as Boolean) {
                        composer.startReplaceGroup(-1913201043)
                        TextKt.Text__4IGK_g("\u68c0\u67e5\u5931\u8d25\uff08\u7f51\u7edc\u4e0d\u53ef\u7528\uff09",
                                null, 0L, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 3078, 0, 131062)
                        TextKt.Text__4IGK_g("\u5f53\u524d v1.58 \u00b7 \u70b9\u6309\u91cd\u8bd5", null, 0L,
                                TextUnitKt.getSp(9), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3072, 0, 131062)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1912969349)
                        TextKt.Text__4IGK_g("\u68c0\u67e5\u66f4\u65b0", null, 0L, TextUnitKt.getSp(11), null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062)
                        TextKt.Text__4IGK_g("\u5f53\u524d v1.58", null, 0L, TextUnitKt.getSp(9), null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                        composer.endReplaceGroup()
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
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
                val onBandChange = fourth as e_2
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var flags = p3 as Int
                // If the caller left the scope bits empty, they are filled here: 4 when the scope
                // changed, 2 when it did not.
                if ((flags and 6) == 0) {
                    flags = flags or if (!composer.changed(scope)) 2 else 4
                }
                // Mask 0x13 includes the scope bits, so the body is skipped only when the scope is
                // also reported unchanged.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1084083342, flags, -1, "com.example.player.ui.EqBandBars.<anonymous> (EqualizerScreen.kt:1399)")
                    }
                    // With an empty list the loop below draws nothing, so the width from the zero
                    // division is never used. Example: 200 dp over 10 bands gives 15.6, raised to
                    // 18 dp; 5 bands gives 31.2, capped at 30 dp.
                    val size = list.size
                    // Bar width: 78% of the available width shared by all bands, kept between 18 and 30 dp
                    val barWidth = Dp.constructor_impl((scope.getMaxWidth_D9Ej5fM() * 0.78f / size).coerceIn(18.0f, 30.0f))
                    val rowModifier = SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null)
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceEvenly, Alignment.Bottom, composer, 54)
                    val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
                    val rowCompanion = ComposeUiNode.Companion
                    val rowConstructor = rowCompanion.Constructor
                    // This is the inline layout sequence: applier check, then a reusable node that
                    // is created when inserting and reused otherwise. It must stay paired with the
                    // endNode that closes the row.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(composer)
                    t_2.z(rowCompanion, rowUpdater, rowPolicy, rowUpdater, rowLocals)
                    Updater.set_impl_2(rowUpdater, rowMaterialized, t_2.u(rowCompanion, rowUpdater, rowKeyHash, rowUpdater))
                    // The replace group around the loop lets the band count change between
                    // compositions.
                    composer.startReplaceGroup(97603389)
                    // Band i takes its frequency from list and its gain from list1. list1 may be
                    // shorter, and a missing gain counts as 0. Example: 250 gives +2.5 dB; 2000 is
                    // clamped to 15.
                    for (i1 in 0 until size) {
                        // Gain values are stored in hundredths of a dB
                        val gain = (((if (i1 >= 0 && i1 < list1.size) list1[i1] else 0) as Number).toFloat() / 100.0f)
                                .coerceIn(-15.0f, 15.0f)
                        val selected: Boolean
                        // A band is selected only when selectedIndex equals its index; null
                        // selects none.
                        if (selectedIndex == null || selectedIndex != i1) {
                            selected = false
                        } else {
                            selected = true
                        }
                        val columnModifier = SizeKt.width_3ABfNKs(Modifier, barWidth)
                        val centerHorizontally = Alignment.CenterHorizontally
                        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                        val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val columnLocals = composer.currentCompositionLocalMap
                        val columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier)
                        val columnCompanion = ComposeUiNode.Companion
                        val columnConstructor = columnCompanion.Constructor
                        if (composer.applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        // Each band gets its own column node, closed by the endNode at the end of
                        // the loop body. The gain text, the bar and the label must all be emitted
                        // in between.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(columnConstructor)
                        } else {
                            composer.useNode()
                        }
                        val columnUpdater = Updater.constructor_impl(composer)
                        t_2.z(columnCompanion, columnUpdater, columnPolicy, columnUpdater, columnLocals)
                        Updater.set_impl_2(columnUpdater, columnMaterialized,
                                t_2.u(columnCompanion, columnUpdater, columnKeyHash, columnUpdater))
                        // The sign is always shown: 2.5 becomes "+2.5" and -3 becomes "-3.0". The
                        // decimal separator follows the default locale.
                        val gainText = String.format("%+.1f", gain)
                        val gainSp = TextUnitKt.getSp(7)
                        TextKt.Text__4IGK_g(gainText, null, if (selected) color else Color.Companion.getGray_0d7_KjU(), gainSp, null, null,
                                null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866)
                        // The bar callback is keyed on both onBandChange and the index. Each band
                        // keeps its own lambda, rebuilt only when either of those changes.
                        val changed = composer.changed(onBandChange) or composer.changed(i1)
                        var onBarChange = composer.rememberedValue()
                        if (changed || onBarChange === Composer.Empty) {
                            onBarChange = d_2(onBandChange, i1, 7)
                            composer.updateRememberedValue(onBarChange)
                        }
                        EqualizerScreenKt.bandBar(gain, selected, color, onBarChange as c_2, composer, 0)
                        // Frequencies of 1000 and up are shown in whole thousands with truncation:
                        // 1500 becomes "1k", 16000 becomes "16k". Below that the raw value is
                        // shown, e.g. 250. Elements must be Numbers.
                        val frequency = (list[i1] as Number).toInt()
                        val frequencyLabel = if (frequency >= 1000) "${frequency / 1000}k" else frequency.toString()
                        val labelSp = TextUnitKt.getSp(8)
                        TextKt.Text__4IGK_g(frequencyLabel, null, if (selected) color else Color.Companion.getGray_0d7_KjU(), labelSp, null, null,
                                null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866)
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    // Closes the row node opened before the loop.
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
