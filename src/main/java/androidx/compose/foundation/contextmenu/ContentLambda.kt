/*
 * Packs several unrelated three-argument bodies into one Function3 class. An integer kind, fixed
 * at construction, picks the body, and two captured values are kept as untyped fields. Kinds 0 to
 * 2 cast the captures and the three call arguments and forward them to outside functions. Kinds 3,
 * 4, 5 and the default branch are composable contents for a scalable lazy list item; they take the
 * item scope, a Composer and changed bits. Each composable branch decides whether it must run,
 * opens trace events only while tracing, emits its layout nodes, caches its click handler in the
 * composer's remembered slots and closes every node it opened.
 */
package androidx.compose.foundation.contextmenu

import app.imageloader.CoverImage
import android.support.v4.media.t_2
import android.text.Spannable
import androidx.compose.animation.core.b_2
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Image
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.ButtonKt
import androidx.wear.compose.material3.CardDefaults
import androidx.wear.compose.material3.CardKt
import androidx.wear.compose.material3.IconKt
import androidx.wear.compose.material3.TextKt
import java.io.File
import app.media.Album
import app.media.CustomAlbum
import app.ui.ComposableLambdas
import app.ui.FileStateAction
import app.ui.FilePickerLambdas

/**
 * Groups several three-argument lambdas; [kind] selects which body runs
 * with the captured [first] and [second] values.
 */
class g_2 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke: 0 to 5 have their own bodies, and any other value, such as 6 or
     * a negative number, runs the default branch.
     */
    @JvmField
    val kind: Int

    /**
     * The captures are untyped and invoke casts them per kind, so a value of the wrong type fails
     * with ClassCastException only when the lambda is invoked, not when it is built.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(first: Any?, second: Any?, kind: Int) {
        // This general constructor accepts any kind with any captures, so the caller must match
        // them to the casts in that kind's branch.
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Fixes kind to 1, whose branch casts first to Function1 and second to Function0, so these
     * parameter types line up with that branch.
     */
    constructor(first: Function1<*, *>, second: Function0<*>) {
        kind = 1
        this.second = second
        this.first = first
    }

    /**
     * For kinds 0 to 2 this returns whatever the forwarded call returns; the composable branches
     * always return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Kind 0 expects first as a Function1 and second as ContextMenuColors, and passes the
            // column scope, composer and changed bits through unchanged.
            0 -> return ContextMenuUiKt.e(
                first as Function1<*, *>, second as ContextMenuColors, p1 as ColumnScope,
                p2 as Composer, p3 as Int
            )
            // The captures go in swapped order here: second, the Function0, comes before first,
            // the Function1.
            1 -> return SelectionMagnifierKt.a(
                second as Function0<*>, first as Function1<*, *>, p1 as Modifier, p2 as Composer, p3 as Int
            )
            // Kind 2 takes no composer: its three arguments are a SpanStyle and two Int values,
            // forwarded together with the captured Spannable and Function4.
            2 -> return SpannableExtensions_androidKt.a(
                first as Spannable, second as Function4<*, *, *, *, *>, p1 as SpanStyle, p2 as Int, p3 as Int
            )
            // Kind 3 emits a row that holds one compact button, whose click handler is built from
            // onSelect and album.
            3 -> {
                val onSelect = first as Function1<*, *>?
                val album = second as Album?
                val scope = p1 as ScalingLazyListItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The changed bits in p3 let the composer skip this body when nothing relevant
                // changed. Skipping calls skipToGroupEnd, so the output from the previous
                // composition is kept.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The trace start is guarded by the same tracing check as the traceEventEnd
                    // further down, so starts and ends stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1702941761, changed, -1,
                            "com.example.player.ui.AlbumDetailOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AlbumDetailOverlay.kt:190)"
                        )
                    }
                    // Children are spaced 10 dp apart and centered vertically, and the row gets 6
                    // dp of vertical padding.
                    val arrangement = Arrangement.spacedBy_0680j_4(Dp.constructor_impl(10f))
                    val centerVertically = Alignment.Companion.CenterVertically
                    val rowModifier = PaddingKt.`padding_VpY3zN4$default`(
                        Modifier.Companion, 0.0f, Dp.constructor_impl(6f), 1, null
                    )
                    val policy = RowKt.rowMeasurePolicy(arrangement, centerVertically, composer, 54)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
                    val uiNode = ComposeUiNode.Companion
                    val nodeFactory = uiNode.Constructor
                    // A node can't be emitted without an applier, so a missing applier is reported
                    // before any node is started.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // On first composition, when the composer is inserting, a new layout node is
                    // made from the factory; on recomposition the existing node at this position
                    // is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, composition locals, composite key hash and materialized
                    // modifier all go through the updater before any child is emitted.
                    val updater = Updater.constructor_impl(composer)
                    t_2.z(uiNode, updater, policy, updater, localMap)
                    Updater.set_impl_2(updater, materialized, t_2.u(uiNode, updater, keyHash, updater))
                    // The non-short-circuit or makes both change checks run every time. Each check
                    // reads and stores its key in the composer's slots, so skipping one would
                    // shift every slot read after it.
                    val keysChanged = composer.changed(onSelect) or composer.changedInstance(album)
                    var onClick = composer.rememberedValue()
                    // Empty means nothing has been remembered yet, so the handler is also built on
                    // first composition. Otherwise the cached handler is reused while onSelect and
                    // album stay unchanged.
                    if (keysChanged || onClick === Composer.Companion.Empty) {
                        onClick = b_2(onSelect, album, 10)
                        composer.updateRememberedValue(onClick)
                    }
                    // The button's content is a shared composable held in ComposableLambdas, so
                    // only the click handler differs between rows.
                    ButtonKt.CompactButton(
                        onClick as Function0<*>, null, null, null, null, false, null, null, null, null, null,
                        null, ComposableLambdas.compactButtonContent, composer, 0, 384, 4094
                    )
                    // Closes the row node opened by startReusableNode; without it the node nesting
                    // would stay unbalanced for the rest of the composition.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 4 emits a row with a clickable rounded cover box, followed by a spacer and a
            // caption.
            4 -> {
                val onPick = first as Function1<*, *>?
                val customAlbum = second as CustomAlbum?
                val scope = p1 as ScalingLazyListItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -345471534, changed, -1,
                            "com.example.player.ui.CustomAlbumManageScreen.<anonymous>.<anonymous>.<anonymous> (CustomAlbumManageScreen.kt:218)"
                        )
                    }
                    val alignment = Alignment.Companion
                    val centerVertically = alignment.CenterVertically
                    val modifierCompanion = Modifier.Companion
                    // The row gets 4 dp of vertical padding and places its children from the start
                    // edge, centered vertically.
                    val rowModifier = PaddingKt.`padding_VpY3zN4$default`(
                        modifierCompanion, 0.0f, Dp.constructor_impl(4f), 1, null
                    )
                    val policy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
                    val uiNode = ComposeUiNode.Companion
                    val nodeFactory = uiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    t_2.z(uiNode, updater, policy, updater, localMap)
                    Updater.set_impl_2(updater, materialized, t_2.u(uiNode, updater, keyHash, updater))
                    // The cover box is 40 dp square and is clipped to rounded corners before its
                    // background is added, so the background follows the rounded shape.
                    val coverSize = SizeKt.size_3ABfNKs(modifierCompanion, Dp.constructor_impl(40f))
                    // f serves as the corner radius of both the box and the cover image and as the
                    // spacer width, so all three stay at 8 dp.
                    val f = 8f
                    val coverBackground = BackgroundKt.`background_bw27NRU$default`(
                        ClipKt.clip(coverSize, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(f))),
                        ColorKt.Color(587202559), null, 2, null
                    )
                    // Same remembering scheme as kind 3, keyed on onPick and customAlbum.
                    val keysChanged = composer.changed(onPick) or composer.changedInstance(customAlbum)
                    var onClick = composer.rememberedValue()
                    if (keysChanged || onClick === Composer.Companion.Empty) {
                        onClick = b_2(onPick, customAlbum, 11)
                        composer.updateRememberedValue(onClick)
                    }
                    // clickable comes after size, clip and background, so the whole 40 dp rounded
                    // box responds to taps.
                    val boxModifier = ClickableKt.`clickable_oSLSa3U$default`(
                        coverBackground, false, null, null, null, onClick as Function0<*>, 15, null
                    )
                    // The nested Box opens a second node inside the row and centers its children.
                    // It needs its own policy, key hash, locals and modifier because each node is
                    // set up separately.
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.Center, false)
                    val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier)
                    val boxNodeFactory = uiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxNodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val boxUpdater = Updater.constructor_impl(composer)
                    t_2.z(uiNode, boxUpdater, boxPolicy, boxUpdater, boxLocalMap)
                    Updater.set_impl_2(boxUpdater, boxMaterialized, t_2.u(uiNode, boxUpdater, boxKeyHash, boxUpdater))
                    // The gray 18 dp image icon is emitted before the cover image; Box stacks
                    // later children on top, so the cover is drawn above the icon.
                    val image = Icons.Filled.Image
                    val colors = Color.Companion
                    val gray = colors.getGray_0d7_KjU()
                    IconKt.Icon_ww6aTOc(
                        image, null, SizeKt.size_3ABfNKs(modifierCompanion, Dp.constructor_impl(18f)),
                        gray, composer, 3504, 0
                    )
                    // customAlbum must be non-null here, because the !! throws
                    // NullPointerException during composition otherwise. The image fills the box,
                    // is cropped to it and is clipped to the same 8 dp corners.
                    CoverImage.render(
                        customAlbum!!.cover,
                        ClipKt.clip(
                            SizeKt.`fillMaxSize$default`(modifierCompanion, 0.0f, 1, null),
                            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(f))
                        ),
                        ContentScale.Companion.Crop, composer, 1572912, 4024
                    )
                    // This endNode closes the Box, so the spacer and caption that follow become
                    // children of the row, not of the box.
                    composer.endNode()
                    // An 8 dp spacer separates the cover from the caption, which is drawn in white
                    // at 10 sp.
                    SpacerKt.Spacer(SizeKt.width_3ABfNKs(modifierCompanion, Dp.constructor_impl(f)), composer, 6)
                    val sp = TextUnitKt.getSp(10)
                    TextKt.Text__4IGK_g(
                        "\u70b9\u5c01\u9762\u6362\u56fe\uff08\u5185\u7f6e\u6587\u4ef6\u7ba1\u7406\u5668\uff09",
                        null, colors.getWhite_0d7_KjU(), sp, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 3462, 0, 131058
                    )
                    // Closes the row; the two endNode calls in this branch match its two
                    // startReusableNode calls.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 5 emits a single clickable card instead of a row, so this branch opens no node
            // directly.
            5 -> {
                val file = first as File?
                val state = second as MutableState<*>?
                val scope = p1 as ScalingLazyListItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -345787056, changed, -1,
                            "com.example.player.ui.FilePickerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilePickerScreen.kt:208)"
                        )
                    }
                    // Only file is a key here. The handler is rebuilt when file changes identity
                    // or on first composition, and state is passed to it together with file at
                    // that time.
                    val fileChanged = composer.changedInstance(file)
                    var onClick = composer.rememberedValue()
                    if (fileChanged || onClick === Composer.Companion.Empty) {
                        onClick = FileStateAction(file, state, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    // The card spans 92 percent of the available width and uses a 50 percent
                    // corner radius, which gives fully rounded ends. Its content is a shared
                    // composable from FilePickerLambdas.
                    CardKt.Card(
                        onClick as Function0<*>, SizeKt.fillMaxWidth(Modifier.Companion, 0.92f), null, null, false,
                        RoundedCornerShapeKt.RoundedCornerShape(50),
                        CardDefaults.cardColors_5tl4gsc(
                            ColorKt.Color(4060809998L),
                            Color.Companion.getWhite_0d7_KjU(), 0L, 0L, 0L, 0L, composer,
                            (CardDefaults.`$stable` shl 18) or 0x36, 60
                        ),
                        null, null, null, null, FilePickerLambdas.cardContent, composer, 48,
                        48, 1948
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any kind other than 0 to 5 lands here: a header row with a back icon and a title
                // built from the track count.
                val onBack = first as Function0<*>?
                val tracks = second as State<*>
                val scope = p1 as ScalingLazyListItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            2076524682, changed, -1,
                            "com.example.player.ui.WearTrackListOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TrackListScreen.kt:97)"
                        )
                    }
                    val centerVertically = Alignment.Companion.CenterVertically
                    // The back icon and the title are 8 dp apart and centered vertically; the row
                    // gets only 2 dp of bottom padding.
                    val arrangement = Arrangement.spacedBy_0680j_4(Dp.constructor_impl(8f))
                    val modifierCompanion = Modifier.Companion
                    val rowModifier = PaddingKt.`padding_qDBjuR0$default`(
                        modifierCompanion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(2f), 7, null
                    )
                    val policy = RowKt.rowMeasurePolicy(arrangement, centerVertically, composer, 54)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
                    val uiNode = ComposeUiNode.Companion
                    val nodeFactory = uiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    t_2.z(uiNode, updater, policy, updater, localMap)
                    Updater.set_impl_2(updater, materialized, t_2.u(uiNode, updater, keyHash, updater))
                    val arrowBack = Icons.AutoMirrored.Filled.ArrowBack
                    val colors = Color.Companion
                    val white = colors.getWhite_0d7_KjU()
                    // The 18 dp back icon is clickable itself and calls onBack. Unlike the
                    // decorative icon in kind 4, it passes a content description.
                    IconKt.Icon_ww6aTOc(
                        arrowBack, "\u8fd4\u56de\u64ad\u653e\u5668",
                        ClickableKt.`clickable_oSLSa3U$default`(
                            SizeKt.size_3ABfNKs(modifierCompanion, Dp.constructor_impl(18f)),
                            false, null, null, null, onBack, 15, null
                        ),
                        white, composer, 3120, 0
                    )
                    // tracks.value must be a List. Reading it during composition makes this scope
                    // recompose when the state changes, so the title follows the count: a list of
                    // 12 items passes 12 together with the prefix.
                    val title = t_2.n((tracks.value as List<*>).size, "\u66f2\u76ee ")
                    val sp = TextUnitKt.getSp(13)
                    TextKt.Text__4IGK_g(
                        title, null, colors.getWhite_0d7_KjU(), sp, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058
                    )
                    // Closes the header row, which is the only node this branch opens.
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
