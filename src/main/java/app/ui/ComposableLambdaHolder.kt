/*
 * Holds a fixed set of small Wear OS Compose fragments, such as headers, hints, button labels and
 * icon rows, and picks one by the integer id given at construction, so one class can stand in
 * wherever a three-argument composable lambda is expected. Calling invoke builds a composable
 * block and runs it with the passed composer, and inside that block a when on id selects a branch.
 * Ids 23 to 28 go through local functions that take a typed scope, and the other ids are handled
 * inline. Every branch asks the composer whether to run, wraps its content in a trace section when
 * tracing is on, and otherwise skips to the group end. Branches 12, 15 and 18 and the local list
 * header function build new holders with ids 11, 14, 17 and 23 to fill a ListHeader, so those ids
 * must keep rendering header text.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ButtonGroupMenuState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.ListHeader
import androidx.wear.compose.material3.Text

/**
 * 按 id 分派的 Composable lambda 实现，每个分支对应一个界面片段。
 */
class ComposableLambdaHolder(val id: Int) : Function3<Any?, Any?, Any?, Any> {
        /**
         * Receives the scope, the composer and the changed flags as untyped values, because
         * Function3 requires that. The composer must be a Composer and the flags an Int, and the
         * receiver must match the scope that the chosen branch casts to; otherwise the as casts
         * throw ClassCastException. The built block is run with the same composer and a changed
         * value of 0, and the call always returns Unit.
         */
        override fun invoke(
            receiver: Any?,
            composerArg: Any?,
            changedArg: Any?
        ): Any { (@Composable {

            // Branch 23. It renders the 附近设备 label inside a RowScope and is the content source for
            // nearbyDevicesListHeader below. The scope parameter is not read, but the dispatch
            // still casts the receiver to RowScope, so callers must pass a RowScope.
            @Composable
            fun nearbyDevicesHeader(scope: RowScope, composer: Composer, changed: Int) {
                // The masks 0x11 and 0x01 pick the bits that decide whether the body runs. For
                // example, changed = 0 gives 0 != 0x10, which is true, so the body runs; changed =
                // 0x10 gives false, which lets the composer skip the body if nothing else forces
                // it. The nested holders at 65, 359, 409 and 459 pass 0, so their bodies always
                // ask to run.
                if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                    // The start and the end of the trace section are guarded by the same check, so
                    // they are emitted as a pair and only while tracing is active. The integer key
                    // and the label string identify this section in a trace and are otherwise
                    // unused.
                    if (isTraceInProgress()) {
                        traceEventStart(1636345815, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$ListenTogetherScreenKt.lambda\$1636345815.<anonymous> (ListenTogetherScreen.kt:328)")
                    }
                    // The same text appears in branch 11. Each is a separate entry, so editing one
                    // leaves the other unchanged.
                    Text(text = "附近设备", fontSize = 11.sp)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Taken when the composer reports that nothing needs to run. It keeps the slot
                    // table in step by jumping past this group instead of emitting content.
                    composer.skipToGroupEnd()
                }
            }
            
            // Branch 24. It wraps the content of branch 23 in a Wear ListHeader for use as an item
            // of a scaling lazy list. The receiver must be a ScalingLazyListItemScope even though
            // the function body never reads it.
            @Composable
            fun nearbyDevicesListHeader(scope: ScalingLazyListItemScope, composer: Composer, changed: Int) {
                // The same skip test as in nearbyDevicesHeader. A parent that passes 0x10 can have
                // this whole header, including the nested holder, skipped.
                if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-809165316, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$ListenTogetherScreenKt.lambda\$-809165316.<anonymous> (ListenTogetherScreen.kt:328)")
                    }
                    // The header's content comes from branch 23 (nearbyDevicesHeader),
                    // so what the header shows is set there, not in this function.
                    ListHeader(content = { ComposableLambdaHolder(23)(this, currentComposer, 0) })
                    // Closes the trace section that was opened before the ListHeader. The nested
                    // holder opens and closes its own section inside this one.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            
            // Branch 25. This is the empty-state hint for the nearby-device list. Its text, gray
            // colour and centring are the same as in branch 13, and the two must be edited
            // separately to stay alike.
            @Composable
            fun noDevicesHint(scope: ScalingLazyListItemScope, composer: Composer, changed: Int) {
                if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1913332393, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$ListenTogetherScreenKt.lambda\$-1913332393.<anonymous> (ListenTogetherScreen.kt:331)")
                    }
                    // The embedded newlines split the hint into three centred lines on the small
                    // screen. A change in line count changes the item height in the list.
                    Text(text = "未发现设备\n两台设备需在同一 Wi-Fi 下\n并都打开本页", color = Color.Gray, fontSize = 10.sp, textAlign = TextAlign.Center)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            
            // Branch 26. It only opens a trace section and calls ListHeaderInline, so anything it
            // shows comes from that function. The receiver is cast to ScalingLazyListItemScope but
            // not used.
            @Composable
            fun onlineSearchProgress(scope: ScalingLazyListItemScope, composer: Composer, changed: Int) {
                if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-584464161, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$OnlineSearchScreenKt.lambda\$-584464161.<anonymous> (OnlineSearchScreen.kt:154)")
                    }
                    // Called with no arguments. What appears here, and how it behaves, depends
                    // entirely on ListHeaderInline.
                    ListHeaderInline()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            
            // Branch 27. This hint points the user to the settings page when no source has been
            // configured. The receiver scope is cast but not read.
            @Composable
            fun noSourceHint(scope: ScalingLazyListItemScope, composer: Composer, changed: Int) {
                if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-871332870, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$OnlineSearchScreenKt.lambda\$-871332870.<anonymous> (OnlineSearchScreen.kt:189)")
                    }
                    // The full width and the 16 dp padding let TextAlign.Center centre the two
                    // lines across the list item instead of within the text's own width.
                    Text(text = "还没有音源\n请到「设置 → 音源」添加 API 地址", modifier = Modifier.fillMaxWidth().padding(16.dp), color = Color.Gray, fontSize = 10.sp, textAlign = TextAlign.Center)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            
            // Branch 28. This is a one-line gray status text shown while a search runs. It has no
            // width modifier, so its horizontal placement is left to the enclosing item.
            @Composable
            fun searchingHint(scope: ScalingLazyListItemScope, composer: Composer, changed: Int) {
                if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1915651798, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$OnlineSearchScreenKt.lambda\$1915651798.<anonymous> (OnlineSearchScreen.kt:261)")
                    }
                    Text(text = "正在搜索…", color = Color.Gray, fontSize = 10.sp)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            
            // Ids 0 to 22 are handled inline, ids 23 to 28 delegate to the local functions above,
            // and every other value falls to else, including negative ones and ones above 28. For
            // example, a holder built with 29 takes the else branch and requires a
            // ButtonGroupMenuState receiver.
            when (this.id) {
                // Branch 0. A full-width gray caption in 8 sp text describing the primary tone
                // range. This branch does not touch its receiver, so any receiver value works
                // here.
                0 -> {
                    // The composer and the flags are cast again inside each inline branch; only
                    // the local-function branches receive them already typed.
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    // If the composer decides to skip, no Text is emitted and the trace section is
                    // never opened, so skipToGroupEnd must stay in the else arm.
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-178238236, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda\$-178238236.<anonymous> (EqualizerScreen.kt:684)")
                        }
                        // The fillMaxWidth modifier is what makes the centre alignment visible;
                        // without it the 8 sp caption would hug its content width.
                        Text(text = "Primary 色阶 · tone 10 → 95",
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.Gray,
                            fontSize = 8.sp,
                            textAlign = TextAlign.Center)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    
                }
                // Branch 1. The companion caption to branch 0, listing the other palettes and
                // their two tones in the same 8 sp gray style.
                1 -> {
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-192417630, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda\$-192417630.<anonymous> (EqualizerScreen.kt:702)")
                        }
                        Text(text = "Secondary / Tertiary / Error / Neutral · tone 40 / 80",
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.Gray,
                            fontSize = 8.sp,
                            textAlign = TextAlign.Center)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    
                }
                // Branch 2. A title and a subtitle for the song-transfer entry, in 11 sp and 9 sp.
                2 -> {
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-1769860252, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda\$-1769860252.<anonymous> (EqualizerScreen.kt:761)")
                        }
                        // The two Text calls are emitted in order into whatever layout the caller
                        // provides, so stacking or side-by-side placement depends on the caller's
                        // scope.
                        Text(text = "传歌", fontSize = 11.sp)
                        Text(text = "同一 Wi-Fi 下互传歌曲文件", fontSize = 9.sp)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    
                }
                // Branch 3. The same title and subtitle pattern for the listen-together entry,
                // which pushes the current song and lyrics to nearby devices.
                3 -> {
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-1302558835, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda\$-1302558835.<anonymous> (EqualizerScreen.kt:772)")
                        }
                        Text(text = "一起听", fontSize = 11.sp)
                        Text(text = "把当前歌曲+歌词推给附近设备", fontSize = 9.sp)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    
                }
                // Branch 4. The same title and subtitle pattern for the custom-album entry.
                4 -> {
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-1733006746, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$EqualizerScreenKt.lambda\$-1733006746.<anonymous> (EqualizerScreen.kt:922)")
                        }
                        Text(text = "自定义专辑", fontSize = 11.sp)
                        Text(text = "增删歌曲 · 换封面 · 专辑流排序", fontSize = 9.sp)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    
                }
                // Branch 5. A full-width row with a back arrow, a 10 dp gap and a label for going
                // up one folder level.
                5 -> {
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-1918093941, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$FilePickerScreenKt.lambda\$-1918093941.<anonymous> (FilePickerScreen.kt:216)")
                        }
                        // CenterVertically aligns the 18 dp icon with the 11 sp label, whose line
                        // height differs from the icon size.
                        Row(modifier = Modifier.fillMaxWidth().padding(10.dp), verticalAlignment = Alignment.CenterVertically) { 
                            // AutoMirrored means the arrow flips in right-to-left layouts. A null
                            // contentDescription leaves the icon unlabelled for accessibility, so
                            // the text label carries the meaning. The tint is taken from
                            // themeAccentColor at each composition.
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, modifier = Modifier.size(18.dp), tint = themeAccentColor())
                            Spacer(Modifier.width(10.dp))
                            Text(text = "返回上级目录", fontSize = 11.sp)
                        }
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    
                }
                // Branch 6. The same row layout as branch 5, but with a refresh icon and a label
                // for reloading the current folder.
                6 -> {
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(1931066471, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$FilePickerScreenKt.lambda\$1931066471.<anonymous> (FilePickerScreen.kt:243)")
                        }
                        Row(modifier = Modifier.fillMaxWidth().padding(10.dp), verticalAlignment = Alignment.CenterVertically) { 
                            Icon(Icons.Filled.Refresh, contentDescription = null, modifier = Modifier.size(18.dp), tint = themeAccentColor())
                            Spacer(Modifier.width(10.dp))
                            Text(text = "刷新目录", fontSize = 11.sp)
                        }
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    
                }
                // Branch 7. A gray loading hint shown while a folder is being read.
                7 -> {
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-798847929, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$FilePickerScreenKt.lambda\$-798847929.<anonymous> (FilePickerScreen.kt:265)")
                        }
                        Text(text = "正在读取…", color = Color.Gray, fontSize = 10.sp)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    
                }
                // Branch 8. The empty-folder hint, padded and centred across the full width like
                // the hint in branch 27.
                8 -> {
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-952620984, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$FilePickerScreenKt.lambda\$-952620984.<anonymous> (FilePickerScreen.kt:296)")
                        }
                        Text(text = "该文件夹没有可显示的文件或子目录\n可点顶部返回上级换一个目录",
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                            color = Color.Gray,
                            fontSize = 10.sp,
                            textAlign = TextAlign.Center)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    
                }
                // Branch 9. A 10 sp button label for accepting an incoming transfer; it pairs with
                // branch 10.
                9 -> {
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(2001572832, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$LanTransferScreenKt.lambda\$2001572832.<anonymous> (LanTransferScreen.kt:160)")
                        }
                        Text(text = "接收", fontSize = 10.sp)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    
                }
                // Branch 10. The reject label that pairs with branch 9. Branch 22 shows the same
                // text for a different prompt.
                10 -> {
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(2078648855, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$LanTransferScreenKt.lambda\$2078648855.<anonymous> (LanTransferScreen.kt:169)")
                        }
                        Text(text = "拒绝", fontSize = 10.sp)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    
                }
                // Branch 11. The 附近设备 header text for the transfer screen, used as content by
                // branch 12.
                11 -> {
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-1176153655, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$LanTransferScreenKt.lambda\$-1176153655.<anonymous> (LanTransferScreen.kt:176)")
                        }
                        Text(text = "附近设备", fontSize = 11.sp)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    
                }
                // Branch 12. Wraps branch 11 in a ListHeader, just as branch 24 does with branch
                // 23.
                12 -> {
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-1974160914, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$LanTransferScreenKt.lambda\$-1974160914.<anonymous> (LanTransferScreen.kt:176)")
                        }
                        // The header content is taken from branch 11 (附近设备),
                        // so this branch only wraps it in a ListHeader.
                        ListHeader(content = { ComposableLambdaHolder(11)(this, currentComposer, 0) })
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    
                }
                // Branch 13. The empty nearby-device hint for the transfer screen; its text
                // matches branch 25.
                13 -> {
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(1416398665, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$LanTransferScreenKt.lambda\$1416398665.<anonymous> (LanTransferScreen.kt:179)")
                        }
                        Text(text = "未发现设备\n两台设备需在同一 Wi-Fi 下\n并都打开本页", color = Color.Gray, fontSize = 10.sp, textAlign = TextAlign.Center)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    
                }
                // Branch 14. The header text above the song picker, used as content by branch 15.
                14 -> {
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-598957942, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$LanTransferScreenKt.lambda\$-598957942.<anonymous> (LanTransferScreen.kt:211)")
                        }
                        Text(text = "选择歌曲", fontSize = 11.sp)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    
                }
                // Branch 15. Puts branch 14 inside a ListHeader. The nested call passes 0 as
                // changed, so that content never skips on its own.
                15 -> {
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-1396965201, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$LanTransferScreenKt.lambda\$-1396965201.<anonymous> (LanTransferScreen.kt:211)")
                        }
                        // The content is supplied by branch 14 (选择歌曲).
                        // Branch 14 renders a separate header text of its own.
                        ListHeader(content = { ComposableLambdaHolder(14)(this, currentComposer, 0) })
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    
                }
                // Branch 16. A centred gray hint for when there are no local songs to choose from.
                16 -> {
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(1993594378, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$LanTransferScreenKt.lambda\$1993594378.<anonymous> (LanTransferScreen.kt:214)")
                        }
                        Text(text = "本地暂无歌曲", color = Color.Gray, fontSize = 10.sp, textAlign = TextAlign.Center)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    
                }
                // Branch 17. The transfer-section header text, used as content by branch 18.
                17 -> {
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-134899201, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$LanTransferScreenKt.lambda\$-134899201.<anonymous> (LanTransferScreen.kt:319)")
                        }
                        Text(text = "传输", fontSize = 11.sp)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    
                }
                // Branch 18. Puts branch 17 inside a ListHeader, in the same way as branches 12
                // and 15.
                18 -> {
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-1070347100, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$LanTransferScreenKt.lambda\$-1070347100.<anonymous> (LanTransferScreen.kt:319)")
                        }
                        // The content is supplied by branch 17 (传输).
                        // Branch 17 renders a separate header text of its own.
                        ListHeader(content = { ComposableLambdaHolder(17)(this, currentComposer, 0) })
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    
                }
                // Branch 19. A label for leaving the listen-together session.
                19 -> {
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(888165934, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$ListenTogetherScreenKt.lambda\$888165934.<anonymous> (ListenTogetherScreen.kt:234)")
                        }
                        Text(text = "退出一起听", fontSize = 11.sp)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    
                }
                // Branch 20. An 8 sp gray note stating that skipping tracks, pausing and playback
                // position stay in sync, and that cached files are not kept after leaving.
                20 -> {
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(2135569915, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$ListenTogetherScreenKt.lambda\$2135569915.<anonymous> (ListenTogetherScreen.kt:239)")
                        }
                        Text(text = "切歌 / 暂停 / 进度实时同步\n退出后不保留缓存文件", color = Color.Gray, fontSize = 8.sp, textAlign = TextAlign.Center)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    
                }
                // Branch 21. The accept label for an incoming listen-together request; it pairs
                // with branch 22.
                21 -> {
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-2146624540, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$ListenTogetherScreenKt.lambda\$-2146624540.<anonymous> (ListenTogetherScreen.kt:310)")
                        }
                        Text(text = "接受", fontSize = 10.sp)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    
                }
                // Branch 22. The reject label that pairs with branch 21.
                22 -> {
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(1655091803, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$ListenTogetherScreenKt.lambda\$1655091803.<anonymous> (ListenTogetherScreen.kt:319)")
                        }
                        Text(text = "拒绝", fontSize = 10.sp)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    
                }
                // From here each id casts all three arguments to the types its local function
                // declares. A wrong receiver type fails at this cast, before any content is
                // emitted.
                23 -> nearbyDevicesHeader(receiver as RowScope, composerArg as Composer, changedArg as Int)
                // The receiver for this id must be a ScalingLazyListItemScope, while id 23 above
                // needs a RowScope, so callers must pass the matching scope for each id.
                24 -> nearbyDevicesListHeader(receiver as ScalingLazyListItemScope, composerArg as Composer, changedArg as Int)
                // Ids 25 to 28 also take a ScalingLazyListItemScope, which makes them suitable
                // only as lazy-list items.
                25 -> noDevicesHint(receiver as ScalingLazyListItemScope, composerArg as Composer, changedArg as Int)
                // Id 26 delegates to ListHeaderInline through onlineSearchProgress.
                26 -> onlineSearchProgress(receiver as ScalingLazyListItemScope, composerArg as Composer, changedArg as Int)
                // Id 27 is the missing-source hint.
                27 -> noSourceHint(receiver as ScalingLazyListItemScope, composerArg as Composer, changedArg as Int)
                // Id 28 is the searching status text.
                28 -> searchingHint(receiver as ScalingLazyListItemScope, composerArg as Composer, changedArg as Int)
                else -> {
                    // The fallback for every id not matched above. It requires a
                    // ButtonGroupMenuState receiver, binds it to it, and emits no UI: when run, it
                    // only opens and closes a trace section.
                    val it = receiver as ButtonGroupMenuState
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x01)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-1701189186, changed, -1, "com.tengwear.tengmusic.ui.ComposableSingletons\$PlayerScreenKt.lambda\$-1701189186.<anonymous> (PlayerScreen.kt:392)")
                        }
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    // Ends the branch with Unit explicitly, since the block is used as a function
                    // returning Unit.
                    Unit
                }
            }
            } as (Composer, Int) -> Unit)(composerArg as Composer, 0); return Unit
        }
    }
