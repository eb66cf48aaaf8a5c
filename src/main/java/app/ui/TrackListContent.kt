package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SpacerKt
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
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumnKt
import androidx.wear.compose.foundation.lazy.ScalingLazyListState
import androidx.wear.compose.material3.ButtonKt
import androidx.wear.compose.material3.IconKt
import androidx.wear.compose.material3.TextKt
import input.Chunker
import kotlinx.coroutines.CoroutineScope
import app.media.Album
import app.media.PlayerViewModel
import app.media.ThemeColors
import app.media.Track

/**
 * Composable content with two modes. Mode 0 draws one album track row for a list index, and mode 1
 * draws the whole track list overlay. Constructor parameter order picks the mode, and the shared
 * fields are cast per mode (source is an Album or a ScalingLazyListState, focusRequester is the
 * play action or a FocusRequester).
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
     * In mode 0, argument is the item index; mode 1 ignores it. changedValue is the Compose change
     * bitmask for the parameters.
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
                // Bits 0x30 hold the index's change state. When they are 0 (unknown), they are
                // filled by comparing with the last composition: 32 means changed, 16 means
                // unchanged.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(index)) 32 else 16
                }
                // The body is skipped only when the bits under 0x91 equal 144, meaning the index
                // is known unchanged and bit 0 does not force a run. Otherwise skipToGroupEnd
                // keeps the previous output.
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1644038129, changed, -1,
                            "com.acme.player.ui.AlbumDetailOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AlbumDetailOverlay.kt:202)"
                        )
                    }
                    // index is a position in album.trackIndices, which in turn indexes the full
                    // tracks list. An index past trackIndices throws, while a missing track gives
                    // null, a placeholder title and 0:00.
                    val trackIndex = album.trackIndices[index]
                    val track = (tracks.value as List<*>).getOrNull(trackIndex) as Track?
                    val isCurrent = trackIndex == (currentIndex.value as Int)
                    val modifier = Modifier.fillMaxWidth()
                    // The click handler is rebuilt only when one of its inputs changes or nothing
                    // is remembered yet. Otherwise the same instance is reused, so clickable sees
                    // a stable lambda across recompositions.
                    val invalid = composer.changedInstance(track) or composer.changed(playAction) or
                            composer.changed(trackIndex) or composer.changedInstance(coroutineScope) or
                            composer.changedInstance(animatable)
                    val changedAll = invalid or composer.changed(onScanClick)
                    var onClick = composer.rememberedValue()
                    if (changedAll || onClick == Composer.Empty) {
                        onClick = androidx.compose.material3.u3_2(track, playAction, trackIndex, coroutineScope, animatable, onScanClick)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val rowModifier = modifier
                        .clickable(onClick = onClick as () -> Unit)
                        .padding(horizontal = 12.dp, vertical = 4.dp)
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materializeModifier(rowModifier)
                    val rowFactory = ComposeUiNode.Constructor
                    // A null applier means the node would be emitted outside a UI composition, so
                    // invalidApplier stops here.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // createNode runs only while inserting for the first time; on recomposition
                    // useNode reuses the existing row node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(composer)
                    android.support.v4.media.t_2.z(ComposeUiNode.Companion, rowUpdater, rowPolicy, rowUpdater, rowLocals)
                    Updater.set_impl_2(
                        rowUpdater, rowMaterialized,
                        android.support.v4.media.t_2.u(ComposeUiNode.Companion, rowUpdater, rowKeyHash, rowUpdater)
                    )
                    val rowScope = RowScopeInstance
                    val musicNote = Icons.Filled.MusicNote
                    // The current track is drawn in the theme accent for both icon and title.
                    // Other tracks use a grey icon and a white title.
                    val iconTint = if (isCurrent) Color(ThemeColors.current.accent.value as Int) else Color.Gray
                    IconKt.Icon_ww6aTOc(musicNote, null, Modifier.size(16.dp), iconTint, composer, 432, 0)
                    SpacerKt.Spacer(Modifier.size(6.dp), composer, 6)
                    // weight(1f) gives the text column all the row width left after the 16dp icon
                    // and the 6dp spacer.
                    val columnModifier = with(rowScope) { Modifier.weight(1.0f) }
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materializeModifier(columnModifier)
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
                    val columnUpdater = Updater.constructor_impl(composer)
                    android.support.v4.media.t_2.z(ComposeUiNode.Companion, columnUpdater, columnPolicy, columnUpdater, columnLocals)
                    Updater.set_impl_2(
                        columnUpdater, columnMaterialized,
                        android.support.v4.media.t_2.u(ComposeUiNode.Companion, columnUpdater, columnKeyHash, columnUpdater)
                    )
                    val trackTitle = if (track != null) track.title else "未知曲目"
                    val titleColor = if (isCurrent) Color(ThemeColors.current.accent.value as Int) else Color.White
                    TextKt.Text__4IGK_g(
                        trackTitle, null, titleColor, 12.sp, null, null, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, null, composer, 3072, 3072, 122866
                    )
                    // Duration is in milliseconds and integer division truncates. 125999 ms gives
                    // 125 s, shown as "2:05". Minutes are not split into hours, so 3723000 ms
                    // shows as "62:03".
                    val durationMs = if (track != null) track.duration else 0L
                    val totalSeconds = durationMs / 1000
                    val minutes = totalSeconds / 60
                    val durationText = minutes.toString() + ":" + String.format("%02d", totalSeconds % 60)
                    TextKt.Text__4IGK_g(
                        durationText, null, Color.Gray, 9.sp, null, null, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, null, composer, 3456, 3072, 122866
                    )
                    if (androidx.compose.foundation.text.input.internal.w.y(composer)) {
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
                // Same skip rule as mode 0, with mask 0x81 and value 128, since no index is
                // passed.
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            606564742, changed, -1,
                            "com.acme.player.ui.WearTrackListOverlay.<anonymous> (TrackListScreen.kt:67)"
                        )
                    }
                    // The Box fills the screen over the overlay background so the empty message
                    // can be centred and the button aligned to the bottom.
                    val boxModifier = Modifier.fillMaxSize().background(OverlayColors.background)
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materializeModifier(boxModifier)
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
                    val boxUpdater = Updater.constructor_impl(composer)
                    android.support.v4.media.t_2.z(ComposeUiNode.Companion, boxUpdater, boxPolicy, boxUpdater, boxLocals)
                    Updater.set_impl_2(
                        boxUpdater, boxMaterialized,
                        android.support.v4.media.t_2.u(ComposeUiNode.Companion, boxUpdater, boxKeyHash, boxUpdater)
                    )
                    val boxScope = BoxScopeInstance
                    // The outer replace group is closed in both branches. The empty branch closes
                    // inner and outer together, while the list branch closes its empty inner group
                    // at once and the outer one after the list.
                    composer.startReplaceGroup(1680653961)
                    // tracks.value must be a List. An empty list shows the message and the scan
                    // button instead of the list.
                    if ((tracks.value as List<*>).isEmpty()) {
                        composer.startReplaceGroup(1680631795)
                        TextKt.Text__4IGK_g(
                            "暂无曲目\n授权后自动扫描本地音乐",
                            with(boxScope) { Modifier.align(Alignment.Center) }, Color.Gray, 12.sp, null, null, null,
                            0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null,
                            composer, 3462, 0, 130544
                        )
                        ButtonKt.Button(
                            onScanClick, with(boxScope) { Modifier.align(Alignment.BottomCenter) }, null, null, false,
                            null, null, null, null, null, null, TrackListLambdas.scanButtonContent, composer, 0, 48, 2044
                        )
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1677678518)
                        composer.endReplaceGroup()
                        // The same listState drives both rotary scrolling and the
                        // ScalingLazyColumn, so they must stay the same instance.
                        val listModifier = Chunker.rotaryScrollable(Modifier.fillMaxSize(), listState, requester, composer, 6)
                        // The item content lambda is rebuilt when any state holder or themeStore
                        // changes identity. The values themselves are read inside the lambda.
                        val invalid = composer.changed(onScanClick) or composer.changed(tracks)
                        val changedAll = invalid or composer.changed(currentIndex) or composer.changed(extraState) or
                                composer.changedInstance(themeStore)
                        var content = composer.rememberedValue()
                        if (changedAll || content == Composer.Empty) {
                            content = androidx.compose.foundation.text.l1_2(onScanClick, tracks, themeStore, currentIndex, extraState, 2)
                            composer.updateRememberedValue(content)
                        }
                        ScalingLazyColumnKt.ScalingLazyColumn_l7mySQI(
                            listModifier, listState, null, false, null, Alignment.CenterHorizontally, null, false, null, 0,
                            null, null, null, content as Function1<*, *>, composer, 196608, 0, 8156
                        )
                        composer.endReplaceGroup()
                    }
                    // Closes the Box node started above.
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
