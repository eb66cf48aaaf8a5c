/*
 * Renders small fixed pieces of Wear OS UI behind one three-argument function object, with the
 * index chosen at construction picking which piece to draw. The pieces are hint texts, arrow,
 * close and add icons, a spacer, switch and radio labels, list-header labels and two-line card
 * texts. invoke casts the untyped arguments to a layout scope, the Composer and the changed
 * bitmask, then forwards them to one private builder. Every builder has the same shape: ask the
 * composer whether to run, bracket the drawing with an optional trace section, emit content
 * through invokeContent or else skip to the group end, and return Unit. The three ListHeader items
 * call their label builders directly on the same holder, and lambdaIndex is the only state.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.ListHeader
import androidx.wear.compose.material3.Text

// Composable content lambdas of CustomAlbumManageScreen and EqualizerScreen, picked by index.
class ComposeLambdaHolder(val lambdaIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Because the holder is a Function3 over Any?, a caller that expects a scope-receiving
     * composable lambda can take it as is: the receiver scope arrives as p1, the Composer as p2
     * and the changed bitmask as p3. The casts are not checked against the index, so handing a
     * RowScope to index 0, for example, ends in a ClassCastException rather than a fallback.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Indices 0 to 28 each have their own branch. Any other value, negative or above 28, falls
        // to the else branch and draws the custom-colour label, so no index is left without a
        // branch.
        return when (lambdaIndex) {
            // CustomAlbumManageScreen
            0 -> addToAlbumHint(p1 as ScalingLazyListItemScope, p2 as Composer, p3 as Int)
            // Indices 0 and 1 share the gray 9 sp hint style and differ only in their text.
            1 -> albumSongsHint(p1 as ScalingLazyListItemScope, p2 as Composer, p3 as Int)
            // Indices 2 to 4 draw 11 dp icons. Indices 8 to 10 draw the same icon set at 12 dp, so
            // a size change has to be made in both groups if they should stay alike.
            2 -> songMoveUpIcon(p1 as RowScope, p2 as Composer, p3 as Int)
            3 -> songMoveDownIcon(p1 as RowScope, p2 as Composer, p3 as Int)
            4 -> songRemoveIcon(p1 as RowScope, p2 as Composer, p3 as Int)
            // Index 5 is the only hint in this group at 10 sp. It tells the user the album is
            // empty and points to the add-songs action.
            5 -> emptyAlbumHint(p1 as ScalingLazyListItemScope, p2 as Composer, p3 as Int)
            // Index 6 draws nothing visible, only vertical space.
            6 -> bottomSpacer(p1 as ScalingLazyListItemScope, p2 as Composer, p3 as Int)
            // Index 7 is the only Add icon and the largest icon here, at 14 dp.
            7 -> newAlbumIcon(p1 as RowScope, p2 as Composer, p3 as Int)
            8 -> albumMoveUpIcon(p1 as RowScope, p2 as Composer, p3 as Int)
            9 -> albumMoveDownIcon(p1 as RowScope, p2 as Composer, p3 as Int)
            // Index 10 reuses the Close icon of index 4. Its description is 删除 (delete) instead of
            // 移除 (remove), so accessibility services announce a different action.
            10 -> albumDeleteIcon(p1 as RowScope, p2 as Composer, p3 as Int)
            // EqualizerScreen 随机播放 SwitchButton label
            11 -> shuffleLabel(p1 as RowScope, p2 as Composer, p3 as Int)
            // Indices 12, 14, 15 and 16 take a ColumnScope because each emits two stacked Texts: a
            // title, then a smaller line.
            12 -> themeWorkshopCard(p1 as ColumnScope, p2 as Composer, p3 as Int)         // 主题工坊 text block
            // Indices 13 and 17 are single gray 10 sp Texts placed directly as lazy-list items.
            13 -> playbackSpeedLabel(p1 as ScalingLazyListItemScope, p2 as Composer, p3 as Int)  // "播放速度" label
            14 -> coverToolsCard(p1 as ColumnScope, p2 as Composer, p3 as Int)         // 封面工具 text block
            15 -> playerUiCard(p1 as ColumnScope, p2 as Composer, p3 as Int)         // 播放器 UI M3E
            16 -> thanksCard(p1 as ColumnScope, p2 as Composer, p3 as Int)         // 感谢使用 GitHub star
            17 -> versionLabel(p1 as ScalingLazyListItemScope, p2 as Composer, p3 as Int)  // 版本号
            // other equalizer items
            18 -> equalizerLabel(p1 as RowScope, p2 as Composer, p3 as Int)            // 均衡器 SwitchButton label
            // Index 19 is a centred gray notice, styled like the version label at index 17.
            19 -> equalizerUnavailableText(p1 as ScalingLazyListItemScope, p2 as Composer, p3 as Int)  // 不可用 Text
            // Index 20 is the bare label and index 21 the list item wrapping it in a ListHeader.
            // Index 21 calls the label builder itself rather than going through index 20.
            20 -> presetsHeaderText(p1 as RowScope, p2 as Composer, p3 as Int)            // 预设 ListHeader RowScope
            21 -> presetsHeader(p1 as ScalingLazyListItemScope, p2 as Composer, p3 as Int)  // 预设 ListHeader item
            // Index 22 wraps the label of index 26 in a ListHeader, so the item comes before its
            // label in the numbering, unlike the pairs 20/21 and 23/24.
            22 -> frequencyBandsListHeader(p1 as ScalingLazyListItemScope, p2 as Composer, p3 as Int)  // 频段 ListHeader item
            23 -> devicePresetsHeaderText(p1 as RowScope, p2 as Composer, p3 as Int)            // 设备预设 ListHeader RowScope
            24 -> devicePresetsHeader(p1 as ScalingLazyListItemScope, p2 as Composer, p3 as Int)    // 设备预设 ListHeader item
            // Index 25 is the text of a compact button, at 11 sp.
            25 -> resetToFlatButton(p1 as RowScope, p2 as Composer, p3 as Int)              // 重置为平直 CompactButton label
            26 -> frequencyBandsHeader(p1 as RowScope, p2 as Composer, p3 as Int)           // 频段 ListHeader label
            // Indices 27, 28 and the else branch are radio-button labels. Index 28 is a 9 sp
            // explanatory note; the others are 11 sp.
            27 -> followAlbumCoverOption(p1 as RowScope, p2 as Composer, p3 as Int)         // 跟随专辑封面 RadioButton label
            28 -> m3ColorNote(p1 as RowScope, p2 as Composer, p3 as Int)                    // 颜色说明 RadioButton label
            else -> customColorLabel(p1 as RowScope, p2 as Composer, p3 as Int)             // 自定义颜色 RadioButton label
        }
    }

    /**
     * Draws the gray 9 sp prompt inside a lazy-list item. The scope parameter is never read, so
     * only the cast in invoke depends on it.
     */
    private fun addToAlbumHint(scope: ScalingLazyListItemScope, composer: Composer, changed: Int): Any? {
        // The first argument is false only when bits 0 and 4 of changed equal 16. For example,
        // changed=16 gives 16 and false, changed=17 gives 17 and true, and changed=0 gives 0 and
        // true. When shouldExecute returns false, the else branch keeps what the group last
        // emitted.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The trace calls are guarded by the same check on both sides, so a start is always
            // matched by an end inside this branch.
            if (isTraceInProgress()) {
                traceEventStart(517159926, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$CustomAlbumManageScreenKt.lambda$517159926.<anonymous> (CustomAlbumManageScreen.kt:261)")
            }
            // invokeContent runs the block on this same composer with a changed value of 1, so the
            // Text joins the current group instead of a new composition.
            composer.invokeContent {
                Text(
                    text = "点歌加入专辑：",
                    color = Color.Gray,
                    fontSize = 9.sp,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the previous Text in place, so a text edit made here only appears
            // once the group actually re-executes.
            composer.skipToGroupEnd()
        }
        // Unit is returned because invoke must yield Any?, and callers treat the result as a
        // Unit-returning composable.
        return Unit
    }

    /**
     * Same body as addToAlbumHint except for the text, which tells the user that the ↑↓ icons
     * reorder the album's songs.
     */
    private fun albumSongsHint(scope: ScalingLazyListItemScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                // The changed value and the -1 only feed the trace record. They have no effect on
                // what is drawn.
                traceEventStart(-1885418689, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$CustomAlbumManageScreenKt.lambda$-1885418689.<anonymous> (CustomAlbumManageScreen.kt:287)")
            }
            composer.invokeContent {
                Text(
                    text = "专辑内歌曲（↑↓ 调整顺序）：",
                    color = Color.Gray,
                    fontSize = 9.sp,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Receives a RowScope, so index 2 must be given a RowScope or the cast in invoke fails.
     */
    private fun songMoveUpIcon(scope: RowScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1240362733, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$CustomAlbumManageScreenKt.lambda$1240362733.<anonymous> (CustomAlbumManageScreen.kt:303)")
            }
            composer.invokeContent {
                // The contentDescription 上移 (move up) is what accessibility services read, since
                // the icon has no visible text.
                Icon(imageVector = Icons.Filled.ArrowUpward, contentDescription = "上移", modifier = Modifier.size(11.dp))
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Counterpart of songMoveUpIcon with the down arrow, at the same 11 dp.
     */
    private fun songMoveDownIcon(scope: RowScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2084522518, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$CustomAlbumManageScreenKt.lambda$2084522518.<anonymous> (CustomAlbumManageScreen.kt:308)")
            }
            composer.invokeContent {
                // Uses the same 11 dp size as the up arrow so the two icons line up in a row.
                Icon(imageVector = Icons.Filled.ArrowDownward, contentDescription = "下移", modifier = Modifier.size(11.dp))
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the Close icon at 11 dp, with the description 移除 (remove).
     */
    private fun songRemoveIcon(scope: RowScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2077142197, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$CustomAlbumManageScreenKt.lambda$2077142197.<anonymous> (CustomAlbumManageScreen.kt:316)")
            }
            composer.invokeContent {
                Icon(imageVector = Icons.Filled.Close, contentDescription = "移除", modifier = Modifier.size(11.dp))
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the empty-album hint at 10 sp. It is the only album hint larger than 9 sp.
     */
    private fun emptyAlbumHint(scope: ScalingLazyListItemScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1099725926, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$CustomAlbumManageScreenKt.lambda$-1099725926.<anonymous> (CustomAlbumManageScreen.kt:321)")
            }
            composer.invokeContent {
                // The text refers to 「添加歌曲」 (add songs) by name, so renaming that action elsewhere
                // leaves this hint out of step.
                Text(
                    text = "专辑还是空的，点「添加歌曲」从曲库里挑",
                    color = Color.Gray,
                    fontSize = 10.sp,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Emits only a 12 dp tall Spacer. Skipping still applies, so on a skip the previous spacer
     * stays as it was.
     */
    private fun bottomSpacer(scope: ScalingLazyListItemScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(430776020, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$CustomAlbumManageScreenKt.lambda$430776020.<anonymous> (CustomAlbumManageScreen.kt:325)")
            }
            composer.invokeContent {
                Spacer(modifier = Modifier.height(12.dp))
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the only Add icon, at 14 dp, with the description 新建 (new).
     */
    private fun newAlbumIcon(scope: RowScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(627512780, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$CustomAlbumManageScreenKt.lambda$627512780.<anonymous> (CustomAlbumManageScreen.kt:127)")
            }
            composer.invokeContent {
                Icon(imageVector = Icons.Filled.Add, contentDescription = "新建", modifier = Modifier.size(14.dp))
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Album-row version of the up arrow, at 12 dp rather than the 11 dp used for songs.
     */
    private fun albumMoveUpIcon(scope: RowScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1632203136, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$CustomAlbumManageScreenKt.lambda$-1632203136.<anonymous> (CustomAlbumManageScreen.kt:167)")
            }
            composer.invokeContent {
                Icon(imageVector = Icons.Filled.ArrowUpward, contentDescription = "上移", modifier = Modifier.size(12.dp))
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Album-row down arrow at 12 dp, matching albumMoveUpIcon.
     */
    private fun albumMoveDownIcon(scope: RowScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(686898281, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$CustomAlbumManageScreenKt.lambda$686898281.<anonymous> (CustomAlbumManageScreen.kt:174)")
            }
            composer.invokeContent {
                Icon(imageVector = Icons.Filled.ArrowDownward, contentDescription = "下移", modifier = Modifier.size(12.dp))
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Same Close icon as songRemoveIcon, but at 12 dp and described as 删除 (delete).
     */
    private fun albumDeleteIcon(scope: RowScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-706035128, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$CustomAlbumManageScreenKt.lambda$-706035128.<anonymous> (CustomAlbumManageScreen.kt:184)")
            }
            composer.invokeContent {
                Icon(imageVector = Icons.Filled.Close, contentDescription = "删除", modifier = Modifier.size(12.dp))
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * 11 sp label for the shuffle switch. It sets no colour, so Text's default for the surrounding
     * context applies.
     */
    private fun shuffleLabel(scope: RowScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1697313542, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda$1697313542.<anonymous> (EqualizerScreen.kt:231)")
            }
            composer.invokeContent {
                Text(
                    text = "随机播放",
                    fontSize = 11.sp,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Emits two Texts in order, an 11 sp title and then a 9 sp description. The caller's column
     * stacks them, so swapping the calls swaps their visual order.
     */
    private fun themeWorkshopCard(scope: ColumnScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1265705329, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda$-1265705329.<anonymous> (EqualizerScreen.kt:933)")
            }
            composer.invokeContent {
                Text(
                    text = "主题工坊",
                    fontSize = 11.sp,
                )
                Text(
                    text = "自制播放器UI/歌词主题 · 导入·预览·切换·删除",
                    fontSize = 9.sp,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * The only builder with a layout modifier. fillMaxWidth comes first, then padding insets the
     * text by 14 dp at the start and 2 dp at the top within that full width.
     */
    private fun playbackSpeedLabel(scope: ScalingLazyListItemScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1269386132, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda$-1269386132.<anonymous> (EqualizerScreen.kt:240)")
            }
            composer.invokeContent {
                Text(
                    text = "播放速度",
                    color = Color.Gray,
                    fontSize = 10.sp,
                    modifier = Modifier.fillMaxWidth().padding(start = 14.dp, top = 2.dp),
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Same two-line title-and-description layout as themeWorkshopCard, describing the cover tools.
     */
    private fun coverToolsCard(scope: ColumnScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1272795026, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda$-1272795026.<anonymous> (EqualizerScreen.kt:944)")
            }
            composer.invokeContent {
                Text(
                    text = "封面工具",
                    fontSize = 11.sp,
                )
                Text(
                    text = "内置文件管理器多选图片 · 匹配并写入专辑封面",
                    fontSize = 9.sp,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Two-line card naming the player UI style. The second line spells out the M3E abbreviation.
     */
    private fun playerUiCard(scope: ColumnScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1714579993, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda$-1714579993.<anonymous> (EqualizerScreen.kt:961)")
            }
            composer.invokeContent {
                Text(
                    text = "播放器 UI",
                    fontSize = 11.sp,
                )
                Text(
                    text = "M3E（Material 3 Expressive）",
                    fontSize = 9.sp,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Two-line thank-you card. The text invites a tap, but this builder attaches no click handling
     * itself.
     */
    private fun thanksCard(scope: ColumnScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1254368273, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda$-1254368273.<anonymous> (EqualizerScreen.kt:1080)")
            }
            composer.invokeContent {
                Text(
                    text = "感谢使用 TENGMUSIC ❤",
                    fontSize = 11.sp,
                )
                Text(
                    text = "点按打开 GitHub 仓库 · 喜欢请点个 Star ⭐",
                    fontSize = 9.sp,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Centred gray 10 sp label. The version string is a literal here, so it has to be edited by
     * hand when it changes.
     */
    private fun versionLabel(scope: ScalingLazyListItemScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-93194168, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda$-93194168.<anonymous> (EqualizerScreen.kt:1115)")
            }
            composer.invokeContent {
                Text(
                    text = "WearMusic v1.58",
                    color = Color.Gray,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * 11 sp label for the equalizer switch, styled the same as shuffleLabel.
     */
    private fun equalizerLabel(scope: RowScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1079236931, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda$-1079236931.<anonymous> (EqualizerScreen.kt:273)")
            }
            composer.invokeContent {
                Text(
                    text = "均衡器",
                    fontSize = 11.sp,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Centred gray 10 sp notice that the equalizer is unavailable, shown as its own list item.
     */
    private fun equalizerUnavailableText(scope: ScalingLazyListItemScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2096248319, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda$2096248319.<anonymous> (EqualizerScreen.kt:283)")
            }
            composer.invokeContent {
                Text(
                    text = "均衡器不可用",
                    color = Color.Gray,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * A bare Text with no style arguments, so its look comes from the context. When reached from
     * presetsHeader, that context is ListHeader's content.
     */
    private fun presetsHeaderText(scope: RowScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1835490016, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda$1835490016.<anonymous> (EqualizerScreen.kt:320)")
            }
            composer.invokeContent {
                Text("预设")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Wraps the preset label in a ListHeader for use as a list item.
     */
    private fun presetsHeader(scope: ScalingLazyListItemScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-899857445, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda$-899857445.<anonymous> (EqualizerScreen.kt:320)")
            }
            composer.invokeContent {
                // The header's label comes from presetsHeaderText rather than being built here. Any
                // change to the heading's wording belongs with that cached content.
                ListHeader(content = { presetsHeaderText(this, currentComposer, 0) })
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Wraps the band label of index 26 in a ListHeader, the same way presetsHeader does.
     */
    private fun frequencyBandsListHeader(scope: ScalingLazyListItemScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-873800413, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda$-873800413.<anonymous> (EqualizerScreen.kt:360)")
            }
            composer.invokeContent {
                // Here this is the RowScope that ListHeader gives its content, and currentComposer
                // is the composer active there. Passing 0 as changed gives (0 and 0x11) = 0, not
                // 16, so the label's first shouldExecute argument is true.
                ListHeader(content = { frequencyBandsHeader(this, currentComposer, 0) })
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Bare 设备预设 (device presets) label. Like presetsHeaderText, it is styled by whatever
     * ListHeader hosts it.
     */
    private fun devicePresetsHeaderText(scope: RowScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1420388901, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda$1420388901.<anonymous> (EqualizerScreen.kt:335)")
            }
            composer.invokeContent {
                Text("设备预设")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Item form of the device-presets heading, wrapping devicePresetsHeaderText.
     */
    private fun devicePresetsHeader(scope: ScalingLazyListItemScope, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(26776928, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda$26776928.<anonymous> (EqualizerScreen.kt:335)")
            }
            composer.invokeContent {
                // This follows the same pattern as the presets header: the item supplies the
                // ListHeader, and the label content comes from devicePresetsHeaderText.
                ListHeader(content = { devicePresetsHeaderText(this, currentComposer, 0) })
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // index 25 重置为平直 — content: RowScope.(Composer, Int) -> Unit
    private fun resetToFlatButton(scope: RowScope, composer: Composer, changed: Int): Any? {
        // Same skip test as the other builders, written in a compact form. A value of 16 under the
        // 0x11 mask still lets the composer skip.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) traceEventStart(1662305149, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda\$1662305149.<anonymous> (EqualizerScreen.kt:354)")
            // 11 sp button text. On a skip it is not re-emitted, and the previous text remains.
            composer.invokeContent { Text(text = "重置为平直", fontSize = 11.sp) }
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
        return Unit
    }

    // index 26 频段 ListHeader label — content: RowScope.(Composer, Int) -> Unit
    private fun frequencyBandsHeader(scope: RowScope, composer: Composer, changed: Int): Any? {
        // Has no style arguments, so when frequencyBandsListHeader calls it with changed 0, the
        // ListHeader context decides how it looks.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) traceEventStart(-724875544, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda\$-724875544.<anonymous> (EqualizerScreen.kt:360)")
            // The text alone fills the header row; no icon or padding is added.
            composer.invokeContent { Text(text = "频段") }
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
        return Unit
    }

    // index 27 跟随专辑封面 RadioButton label — content: RowScope.(Composer, Int) -> Unit
    private fun followAlbumCoverOption(scope: RowScope, composer: Composer, changed: Int): Any? {
        // 11 sp label for the radio option that follows the album cover.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) traceEventStart(1097560920, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda\$1097560920.<anonymous> (EqualizerScreen.kt:664)")
            composer.invokeContent { Text(text = "跟随专辑封面", fontSize = 11.sp) }
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
        return Unit
    }

    // index 28 颜色说明 RadioButton label — content: RowScope.(Composer, Int) -> Unit
    private fun m3ColorNote(scope: RowScope, composer: Composer, changed: Int): Any? {
        // Smaller 9 sp note naming the two colour sources, the M3 scale or a hex code, next to its
        // radio option.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) traceEventStart(-159185640, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda\$-159185640.<anonymous> (EqualizerScreen.kt:677)")
            composer.invokeContent { Text(text = "M3 官方色阶 / 填十六进制色号", fontSize = 9.sp) }
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
        return Unit
    }

    // any other index: 自定义颜色 RadioButton label — content: RowScope.(Composer, Int) -> Unit
    private fun customColorLabel(scope: RowScope, composer: Composer, changed: Int): Any? {
        // Reached both for its own case and for every index invoke does not list, so a typo in
        // lambdaIndex shows this label instead of failing.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) traceEventStart(1090471223, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda\$1090471223.<anonymous> (EqualizerScreen.kt:676)")
            // 11 sp, matching the other full radio labels rather than the 9 sp note.
            composer.invokeContent { Text(text = "自定义颜色", fontSize = 11.sp) }
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
        return Unit
    }

    // Runs composable content on the composer handed in by the caller;
    // a composable lambda compiles to a (Composer, Int) -> Unit function.
    @Suppress("UNCHECKED_CAST")
    private fun Composer.invokeContent(content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Unit>).invoke(this, 1)
    }
}
