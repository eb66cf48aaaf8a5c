/*
 * Renders one page of a pager, choosing the screen by page index. Page 0 is the player page inside
 * a full-size Box with optional blur, page 1 the stats search screen and page 2 online search.
 * Every other index gets the audio settings screen. Each branch runs in its own replace group and
 * remembers its callbacks in that group's slots, so one page's slots never mix with another's.
 * Every screen also gets an active flag, true only when currentPage equals that screen's index and
 * none of the overlay states is set. The whole call sits inside a trace section when tracing runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.media.Album
import app.media.PlayerViewModel

class PagerPageContent(
    val blurLevel: MutableFloatState,
    val viewModel: PlayerViewModel,
    val currentPage: Int,
    val trackState: MutableState<*>,
    val loadingState: MutableState<Boolean>,
    val enabledState: MutableState<Boolean>,
    val albumState: MutableState<*>,
    val playingState: MutableState<Boolean>,
    val textState: MutableState<*>,
    val kindState: MutableState<*>,
    val connectedState: MutableState<*>,
    val visibleState: MutableState<Boolean>,
    val flagState: MutableState<*>
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    /**
     * page picks which screen is built, while the active flags compare currentPage, so a page
     * whose index differs from currentPage always gets false.
     */
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                1496574423,
                changed,
                -1,
                "com.example.wearplayer.ui.WearMusicApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WearApp.kt:148)"
            )
        }
        val viewModel = this.viewModel
        val currentPage = this.currentPage
        val loadingState = this.loadingState
        when (page) {
            0 -> {
                composer.startReplaceGroup(-606020304)
                var blurModifier: Modifier = Modifier
                val sizeModifier = Modifier.fillMaxSize()
                val blurLevel = this.blurLevel
                // Blur is added only above 0.02 and scales linearly up to 10 dp at level 1; for
                // example 0.5 gives 5 dp, while 0.01 leaves the modifier empty.
                if (blurLevel.floatValue > 0.02f) {
                    val maxBlur = 10.dp
                    blurModifier = blurModifier.blur(Dp(blurLevel.floatValue * maxBlur.value))
                }
                // fillMaxSize comes first, so the blur applies to the full-size box.
                val boxModifier = sizeModifier.then(blurModifier)

                // Box layout emitted directly into the composer
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                // The key hash, the composition locals and the materialized modifier are captured
                // before the node starts, because the setup below writes them into the node; the
                // measure policy aligns content top-start without passing minimum constraints
                // down.
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(boxModifier)
                val constructor = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // On first composition a new layout node is created; on recomposition the node
                // already in this slot is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy); Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                // The also block runs while the arguments are evaluated, so the key hash is
                // written before the modifier.
                Updater<ComposeUiNode>(composer).set(
                    materialized,
                    ComposeUiNode.SetModifier.also { Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash) }
                )

                // Each callback is created only when its slot is empty and has no key, so it keeps
                // the state object captured on first composition; these remember calls must keep
                // their order, since slots are matched by position within the group.
                var trackCallback = composer.rememberedValue()
                if (trackCallback === Composer.Empty) {
                    trackCallback = StateSetterAction(trackState, 17)
                    composer.updateRememberedValue(trackCallback)
                }
                var loadingCallback = composer.rememberedValue()
                if (loadingCallback === Composer.Empty) {
                    loadingCallback = StateSetterAction(loadingState, 18)
                    composer.updateRememberedValue(loadingCallback)
                }
                val enabledState = this.enabledState
                var enabledCallback = composer.rememberedValue()
                if (enabledCallback === Composer.Empty) {
                    enabledCallback = StateSetterAction(enabledState, 19)
                    composer.updateRememberedValue(enabledCallback)
                }
                (@Composable { PlayerPage.Content(
                    viewModel,
                    trackCallback as () -> Unit,
                    loadingCallback as () -> Unit,
                    enabledCallback as () -> Unit,
                    currentPage == 0 && !WearAppKt.isLoadingState(loadingState) &&
                        (albumState.value as Album?) == null && !WearAppKt.isEnabledState(enabledState)) } as (Composer, Int) -> Unit)(
                    composer,
                    3504
                )
                // endNode closes the Box opened by startReusableNode; the player page inside it
                // was active only when currentPage is 0, loading is false, albumState holds null
                // and enabledState is false.
                composer.endNode()
                composer.endReplaceGroup()
            }
            1 -> {
                // The stats search page is active when currentPage is 1 and loading is false; its
                // loading callback uses code 20, distinct from the 18 used on page 0.
                composer.startReplaceGroup(-605987596)
                var loadingCallback = composer.rememberedValue()
                if (loadingCallback === Composer.Empty) {
                    loadingCallback = StateSetterAction(loadingState, 20)
                    composer.updateRememberedValue(loadingCallback)
                }
                (@Composable { searchStatsScreen(
                    viewModel,
                    loadingCallback as () -> Unit,
                    currentPage == 1 && !WearAppKt.isLoadingState(loadingState)) } as (Composer, Int) -> Unit)(
                    composer,
                    48
                )
                composer.endReplaceGroup()
            }
            2 -> {
                // Online search is active only when currentPage is 2 and loading is false.
                composer.startReplaceGroup(-605979630)
                // The online search page takes no callbacks, so nothing is remembered in this group.
                (@Composable { OnlineSearchScreen(viewModel, currentPage == 2 && !WearAppKt.isLoadingState(loadingState)) } as (Composer, Int) -> Unit)(composer, 0)
                composer.endReplaceGroup()
            }
            else -> {
                // Every index other than 0, 1 and 2 shows audio settings, but the active flag
                // below needs currentPage to be exactly 3.
                composer.startReplaceGroup(-605973066)
                var loadingCallback = composer.rememberedValue()
                if (loadingCallback === Composer.Empty) {
                    loadingCallback = StateSetterAction(loadingState, 21)
                    composer.updateRememberedValue(loadingCallback)
                }
                val playingState = this.playingState
                var playingCallback = composer.rememberedValue()
                if (playingCallback === Composer.Empty) {
                    // Unlike the other callbacks here, this one is built from two states,
                    // playingState and textState.
                    playingCallback = StateResetAction(7, playingState, textState)
                    composer.updateRememberedValue(playingCallback)
                }
                var kindCallback = composer.rememberedValue()
                if (kindCallback === Composer.Empty) {
                    kindCallback = StateSetterAction(kindState, 22)
                    composer.updateRememberedValue(kindCallback)
                }
                var connectedCallback = composer.rememberedValue()
                if (connectedCallback === Composer.Empty) {
                    connectedCallback = StateSetterAction(connectedState, 23)
                    composer.updateRememberedValue(connectedCallback)
                }
                val visibleState = this.visibleState
                var visibleCallback = composer.rememberedValue()
                if (visibleCallback === Composer.Empty) {
                    visibleCallback = StateSetterAction(visibleState, 24)
                    composer.updateRememberedValue(visibleCallback)
                }
                // flagState's value is cast to Boolean for the active flag, so it must hold a
                // non-null Boolean; the screen is active only when currentPage is 3 and loading,
                // playing, visible and this flag are all false.
                val flagState = this.flagState
                var flagCallback = composer.rememberedValue()
                if (flagCallback === Composer.Empty) {
                    flagCallback = StateSetterAction(flagState, 25)
                    composer.updateRememberedValue(flagCallback)
                }
                (@Composable { AudioSettingsScreen(
                    viewModel,
                    loadingCallback as () -> Unit,
                    playingCallback as () -> Unit,
                    kindCallback as () -> Unit,
                    connectedCallback as () -> Unit,
                    visibleCallback as () -> Unit,
                    flagCallback as () -> Unit,
                    currentPage == 3 && !WearAppKt.isLoadingState(loadingState) &&
                        !WearAppKt.isPlayingState(playingState) && !WearAppKt.isVisibleState(visibleState) &&
                        !(flagState.value as Boolean)) } as (Composer, Int) -> Unit)(
                    composer,
                    1797552
                )
                composer.endReplaceGroup()
            }
        }
        // Ends the trace section started at the top, after whichever branch ran.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
