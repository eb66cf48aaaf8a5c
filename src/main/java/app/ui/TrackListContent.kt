/*
 * Builds track-list UI by driving the Compose runtime directly, with one class that renders either
 * a single album track row or a whole track-list overlay, chosen by mode. Mode 0 resolves an album
 * position to a track and draws an icon, title and duration in a row that plays on tap, with the
 * current track highlighted in the accent color. Mode 1 fills the screen with a box. The box holds
 * either an empty message with a scan button or a rotary-scrollable ScalingLazyColumn whose rows
 * come from ScalingIndexedItemsAction. Each layout node opened with startReusableNode needs a
 * matching endNode, and each replace group an endReplaceGroup, closed in reverse order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.ScalingLazyListState
import androidx.wear.compose.material3.Button
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.Text
import app.input.rotaryScroll
import kotlinx.coroutines.CoroutineScope
import app.media.Album
import app.media.PlayerViewModel
import app.media.AccentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import app.media.Track

/**
 * The general fields hold different types per mode. source is the Album or the
 * ScalingLazyListState, and focusRequester is the play action or the FocusRequester. itemState is
 * the CoroutineScope or the extra State, and host is the Animatable or the PlayerViewModel. invoke
 * casts them back by mode, so a mismatch throws ClassCastException.
 */
class TrackListContent private constructor(
    private val mode: Int,
    private val onScanClick: Function0<Unit>,
    private val source: Any,
    private val focusRequester: Any,
    private val tracks: State<Any?>,
    private val currentIndex: State<Any?>,
    private val itemState: Any,
    private val host: Any
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Builds a mode 0 row. onClick is stored as onScanClick and only helps decide when the row's
     * tap lambda is rebuilt.
     */
    constructor(
        album: Album,
        playAction: Function2<*, *, *>,
        coroutineScope: CoroutineScope,
        animatable: Animatable<*, *>,
        onClick: Function0<Unit>,
        tracks: State<Any?>,
        currentIndex: State<Any?>
    ) : this(
        mode = 0,
        onScanClick = onClick,
        source = album,
        focusRequester = playAction,
        tracks = tracks,
        currentIndex = currentIndex,
        itemState = coroutineScope,
        host = animatable
    )

    /**
     * Builds the mode 1 overlay. Here onScanClick is the action that the empty-state button runs.
     */
    constructor(
        onScanClick: Function0<Unit>,
        listState: ScalingLazyListState,
        focusRequester: FocusRequester,
        tracks: State<Any?>,
        currentIndex: State<Any?>,
        extraState: State<Any?>,
        themeStore: PlayerViewModel
    ) : this(
        mode = 1,
        onScanClick = onScanClick,
        source = listState,
        focusRequester = focusRequester,
        tracks = tracks,
        currentIndex = currentIndex,
        itemState = extraState,
        host = themeStore
    )

    /**
     * Takes the receiver scope, the item argument, the composer and the changed bits, and returns
     * Unit in both modes. The item argument is the album position in mode 0 and is not read in
     * mode 1.
     */
    override operator fun invoke(receiver: Any?, argument: Any?, composerValue: Any?, changedValue: Any?): Any? {
        when (this.mode) {
            0 -> {
                val album = source as Album
                val playAction = focusRequester as Function2<*, *, *>
                val coroutineScope = itemState as CoroutineScope
                val animatable = host as Animatable<*, *>
                val index = argument as Int
                val composer = composerValue as Composer
                var changed = changedValue as Int
                // If the caller left the index's change bits empty, they are filled in by asking
                // the composer whether index differs from the last pass. This lets the skip test
                // below see a current value.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1644038129, changed, -1,
                            "com.acme.player.ui.AlbumDetailOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AlbumDetailOverlay.kt:202)"
                        )
                    }
                    // index is a position in the album's trackIndices and must be in range, or the
                    // lookup throws. The resulting trackIndex points into the full tracks list.
                    // There, getOrNull turns a missing entry into a null track, which is drawn
                    // with the fallback title and a 0:00 duration.
                    val trackIndex = album.trackIndices[index]
                    val track = (tracks.value as List<*>).getOrNull(trackIndex) as Track?
                    val isCurrent = trackIndex == (currentIndex.value as Int)
                    val modifier = Modifier.fillMaxWidth()
                    val invalid = composer.changedInstance(track) or composer.changed(playAction) or
                            composer.changed(trackIndex) or composer.changedInstance(coroutineScope) or
                            composer.changedInstance(animatable) or composer.changedInstance(album) or
                            composer.changed(index)
                    // The tap lambda is rebuilt when any captured value or onScanClick changes, or
                    // when none is stored yet; otherwise the stored one is reused. It passes
                    // playAction the album and the album position index, not trackIndex.
                    val changedAll = invalid or composer.changed(onScanClick)
                    var onClick = composer.rememberedValue()
                    if (changedAll || onClick == Composer.Empty) {
                        onClick = { (playAction as (Album, Int) -> Unit)(album, index) }
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val rowModifier = modifier
                        .clickable(onClick = onClick as () -> Unit)
                        .padding(horizontal = 12.dp, vertical = 4.dp)
                    val rowPolicy = (@Composable { rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically) } as (Composer, Int) -> MeasurePolicy)(composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    // materialize turns the modifier chain into the node's final modifier within
                    // the current composition. The key hash and locals read just above belong to
                    // this row's position.
                    val rowMaterialized = composer.materialize(rowModifier)
                    val rowFactory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // On the first pass inserting is true and a new ComposeUiNode is created. On
                    // later passes the existing node is reused through useNode, and the Updater
                    // calls below write only values that differ.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater<ComposeUiNode>(composer)
                    rowUpdater.set(rowPolicy, ComposeUiNode.SetMeasurePolicy); rowUpdater.set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    // The also block runs while the arguments are evaluated, so the composite key
                    // hash is written before the modifier.
                    rowUpdater.set(
                        rowMaterialized,
                        ComposeUiNode.SetModifier.also { rowUpdater.set(rowKeyHash, ComposeUiNode.SetCompositeKeyHash) }
                    )
                    val rowScope = RowScopeInstance
                    val musicNote = Icons.Filled.MusicNote
                    // Only the current track's icon takes the accent color; all other rows use
                    // gray.
                    val iconTint = if (isCurrent) Color(AccentColor.current.value) else Color.Gray
                    (@Composable { Icon(musicNote, null, Modifier.size(16.dp), tint = iconTint) } as (Composer, Int) -> Unit)(composer, 432)
                    (@Composable { Spacer(Modifier.size(6.dp)) } as (Composer, Int) -> Unit)(composer, 6)
                    // weight(1.0f) gives the text column all the row width left after the 16.dp
                    // icon and the 6.dp spacer.
                    val columnModifier = with(rowScope) { Modifier.weight(1.0f) }
                    val columnPolicy = (@Composable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val columnFactory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater<ComposeUiNode>(composer)
                    columnUpdater.set(columnPolicy, ComposeUiNode.SetMeasurePolicy); columnUpdater.set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    columnUpdater.set(
                        columnMaterialized,
                        ComposeUiNode.SetModifier.also { columnUpdater.set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash) }
                    )
                    val trackTitle = if (track != null) track.title else "未知曲目"
                    // The title uses the same test as the icon: accent color for the current
                    // track, white otherwise, cut to one line.
                    val titleColor = if (isCurrent) Color(AccentColor.current.value) else Color.White
                    (@Composable { Text(
                        trackTitle, color = titleColor, fontSize = 12.sp, maxLines = 1) } as (Composer, Int) -> Unit)(
                        composer, 3072
                    )
                    val durationMs = if (track != null) track.durationMs else 0L
                    // Integer division drops partial units. For example, 185000 ms gives 185
                    // seconds, which is 3 minutes with 5 seconds left over. The seconds are padded
                    // to two digits, so the text is "3:05".
                    val totalSeconds = durationMs / 1000
                    val minutes = totalSeconds / 60
                    val durationText = minutes.toString() + ":" + String.format("%02d", totalSeconds % 60)
                    (@Composable { Text(
                        durationText, color = Color.Gray, fontSize = 9.sp, maxLines = 1) } as (Composer, Int) -> Unit)(
                        composer, 3456
                    )
                    // Closes the column, then the row, that the two startReusableNode calls opened.
                    composer.endNode()
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val listState = source as ScalingLazyListState
                val requester = focusRequester as FocusRequester
                val extraState = itemState as State<*>
                val themeStore = host as PlayerViewModel
                val composer = composerValue as Composer
                val changed = changedValue as Int
                // Mode 1 uses its own skip test on changed; when it fails, the box and everything
                // inside are left as drawn on the last pass.
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            606564742, changed, -1,
                            "com.acme.player.ui.WearTrackListOverlay.<anonymous> (TrackListScreen.kt:67)"
                        )
                    }
                    // The box fills the screen and paints accentColor behind both the empty state
                    // and the list.
                    val boxModifier = Modifier.fillMaxSize().background(accentColor)
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(boxModifier)
                    val boxFactory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxFactory)
                    } else {
                        composer.useNode()
                    }
                    val boxUpdater = Updater<ComposeUiNode>(composer)
                    boxUpdater.set(boxPolicy, ComposeUiNode.SetMeasurePolicy); boxUpdater.set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    boxUpdater.set(
                        boxMaterialized,
                        ComposeUiNode.SetModifier.also { boxUpdater.set(boxKeyHash, ComposeUiNode.SetCompositeKeyHash) }
                    )
                    val boxScope = BoxScopeInstance
                    // This outer replace group wraps both branches. Each branch then opens its own
                    // inner group with a distinct key, so switching between empty and non-empty
                    // replaces the content instead of updating it in place.
                    composer.startReplaceGroup(1680653961)
                    // With no tracks, the box shows a centered message and a bottom-aligned button
                    // that runs onScanClick, instead of a list.
                    if ((tracks.value as List<*>).isEmpty()) {
                        composer.startReplaceGroup(1680631795)
                        (@Composable { Text(
                            "暂无曲目\n授权后自动扫描本地音乐",
                            with(boxScope) { Modifier.align(Alignment.Center) }, Color.Gray, 12.sp,
                            textAlign = TextAlign.Center) } as (Composer, Int) -> Unit)(
                            composer, 3462
                        )
                        (@Composable { Button(
                            onScanClick, with(boxScope) { Modifier.align(Alignment.BottomCenter) },
                            content = ComposableLambdaSingletons().backButtonLabel) } as (Composer, Int) -> Unit)(composer, 0
                        )
                        composer.endReplaceGroup()
                        // These two calls close the inner and then the outer group, so the nesting
                        // is balanced before endNode closes the box.
                        composer.endReplaceGroup()
                    } else {
                        // The non-empty branch opens and at once closes its inner group. It keeps
                        // the outer group open until the list has been emitted.
                        composer.startReplaceGroup(1677678518)
                        composer.endReplaceGroup()
                        // rotaryScroll receives the same list state that the column uses, together
                        // with the focus requester.
                        val listModifier = Modifier.fillMaxSize().rotaryScroll(listState, requester)
                        // The list builder is rebuilt when onScanClick, tracks, currentIndex,
                        // extraState or themeStore changes. It reads tracks.value only when the
                        // list scope runs, and asks ScalingIndexedItemsAction for one item per
                        // entry.
                        val invalid = composer.changed(onScanClick) or composer.changed(tracks)
                        val changedAll = invalid or composer.changed(currentIndex) or composer.changed(extraState) or
                                composer.changedInstance(themeStore)
                        var content = composer.rememberedValue()
                        if (changedAll || content == Composer.Empty) {
                            content = { scope: ScalingLazyListScope ->
                                val items = tracks.value as List<*>
                                scope.items(items.size, itemContent = ScalingIndexedItemsAction(items, themeStore, currentIndex, extraState)
                                    as @Composable ScalingLazyListItemScope.(Int) -> Unit)
                            }
                            composer.updateRememberedValue(content)
                        }
                        (@Composable { ScalingLazyColumn(
                            listModifier, listState, horizontalAlignment = Alignment.CenterHorizontally,
                            content = content as ScalingLazyListScope.() -> Unit) } as (Composer, Int) -> Unit)(composer, 196608
                        )
                        composer.endReplaceGroup()
                    }
                    // Closes the box node. Both branches of the if have ended their replace groups
                    // before this point.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
