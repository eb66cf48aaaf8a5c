/*
 * Builds the watch's root music screen: a pager under a stack of overlay layers, each shown or
 * hidden by a remembered flag that this function owns and hands to the pager content and to the
 * overlays. Two LanManager flows are collected as state and feed effects tied to the prompt and
 * notice flags. A chain of HandleBack calls sends each back press to the highest open layer.
 * Children are drawn in source order, so later overlays cover earlier ones. Picking a track in an
 * album detail plays it, closes the detail and the sheet, and shows a fading text toast at the
 * bottom.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.CompactButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import app.lan.LanManager
import app.media.Album
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import navigation.HandleBack
import app.media.PlayerViewModel

/**
 * Full-width compact button for a scaling lazy list. Its click handler is remembered so
 * recompositions reuse the same instance.
 */
@Composable
fun ScalingLazyListItemScope.AudioSettingsCompactButtonItem(viewModel: PlayerViewModel) {
    // Keyed on viewModel, so a different view model gets a new handler while ordinary
    // recompositions keep the old one.
    val onClick = remember(viewModel) { TransportCommand(viewModel, 3) as () -> Unit }
    CompactButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        label = ComposeLambdaHolder(25) as @Composable RowScope.() -> Unit,
    )
}

/**
 * Every layer lives inside one full-size Box. The pager is therefore at the bottom, and the file
 * picker and the toast are the topmost layers.
 */
@Composable
fun BoxScope.WearMusicAppContent(viewModel: PlayerViewModel) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The page count comes from a remembered lambda, so the pager state keeps one count
        // provider across recompositions.
        val pagerState = rememberPagerState(pageCount = remember { ConstantResultLambda(1) as () -> Int })
        val showOverlayDialog = remember { mutableStateOf(false) }
        val showSheet = remember { mutableStateOf(false) }
        val selectedEntry = remember { mutableStateOf<Album?>(null) }
        val showSlidingPanel = remember { mutableStateOf(false) }
        val showBrowser = remember { mutableStateOf(false) }
        val showSidePanel = remember { mutableStateOf(false) }
        val selectedId = remember { mutableStateOf<Long?>(null) }
        val showPicker = remember { mutableStateOf(false) }
        val showSecondaryDialog = remember { mutableStateOf(false) }
        val showPrompt = remember { mutableStateOf(false) }
        val showNotice = remember { mutableStateOf(false) }
        // Read during composition, so a page change recomposes this function. The last back
        // handler and the pager content both use this value.
        val currentPage = pagerState.currentPage
        val scope = rememberCoroutineScope()
        val toastText = remember { mutableStateOf<String?>(null) }
        // Runs from 0 to 1 and drives the toast's alpha as 1 minus progress. At 0 the toast is
        // opaque, at 0.5 it is half transparent, and at 1 it is invisible.
        val toastProgress = remember { Animatable(0f) }
        // Shared with the pager content. It is reset to 0 when a track is picked from an album
        // detail.
        val dragProgress = remember { mutableFloatStateOf(0f) }

        // Converts the flows into state. The effects below restart each time the collected value
        // changes.
        val promptRequest = LanManager.incomingSongFlow.collectAsState()
        val noticeRequest = LanManager.incomingListenFlow.collectAsState()
        // Restarts on every new prompt value. The block is remembered per state holder, so
        // recompositions keep the same instance.
        LaunchedEffect(
            promptRequest.value,
            remember(promptRequest) { NullStateWatcher(promptRequest, showPrompt, null, 0) as suspend CoroutineScope.() -> Unit },
        )
        LaunchedEffect(
            noticeRequest.value,
            remember(noticeRequest) { NullStateWatcher(noticeRequest, showNotice, null, 1) as suspend CoroutineScope.() -> Unit },
        )

        // Back presses close the topmost visible layer first.
        HandleBack(showSidePanel.value, remember { StateSetterAction(showSidePanel, 5) })
        // Each later handler adds negated checks for the layers tested above it. A back press
        // therefore reaches a lower layer only after the higher ones are closed.
        HandleBack(
            !showSidePanel.value && WearAppKt.isVisibleState(showPicker),
            remember { StateSetterAction(showPicker, 7) },
        )
        // Only active while an album id is selected for a cover change and the picker is not
        // showing. The action receives both selectedId and showBrowser.
        HandleBack(
            !WearAppKt.isVisibleState(showPicker) && selectedId.value != null,
            remember { StateResetAction(6, selectedId, showBrowser) },
        )
        HandleBack(
            !showPicker.value && selectedId.value == null && WearAppKt.isVisibleState(showBrowser),
            remember { StateSetterAction(showBrowser, 9) },
        )
        HandleBack(
            !showPicker.value && selectedId.value == null && !WearAppKt.isVisibleState(showBrowser) &&
                selectedEntry.value != null,
            remember { StateSetterAction(selectedEntry, 10) },
        )
        HandleBack(
            !showPicker.value && selectedId.value == null && !WearAppKt.isVisibleState(showBrowser) &&
                selectedEntry.value == null && WearAppKt.isVisibleState(showSheet),
            remember { StateSetterAction(showSheet, 11) },
        )
        HandleBack(
            !showPicker.value && selectedId.value == null && !WearAppKt.isVisibleState(showBrowser) &&
                selectedEntry.value == null && !WearAppKt.isVisibleState(showSheet) &&
                WearAppKt.isVisibleState(showSlidingPanel),
            remember { StateSetterAction(showSlidingPanel, 12) },
        )
        HandleBack(
            !showPicker.value && selectedId.value == null && !WearAppKt.isVisibleState(showBrowser) &&
                selectedEntry.value == null && !WearAppKt.isVisibleState(showSheet) &&
                !WearAppKt.isVisibleState(showSlidingPanel) && WearAppKt.isVisibleState(showOverlayDialog),
            remember { StateSetterAction(showOverlayDialog, 13) },
        )
        HandleBack(
            !showPicker.value && selectedId.value == null && !WearAppKt.isVisibleState(showBrowser) &&
                selectedEntry.value == null && !WearAppKt.isVisibleState(showSheet) &&
                !WearAppKt.isVisibleState(showSlidingPanel) && !WearAppKt.isVisibleState(showOverlayDialog) &&
                WearAppKt.isVisibleState(showSecondaryDialog),
            remember { StateSetterAction(showSecondaryDialog, 14) },
        )
        HandleBack(
            !showPicker.value && selectedId.value == null && !WearAppKt.isVisibleState(showBrowser) &&
                selectedEntry.value == null && !WearAppKt.isVisibleState(showSheet) &&
                !WearAppKt.isVisibleState(showSlidingPanel) && !WearAppKt.isVisibleState(showOverlayDialog) &&
                !WearAppKt.isVisibleState(showSecondaryDialog) && showPrompt.value,
            remember { StateSetterAction(showPrompt, 28) },
        )
        HandleBack(
            !showPicker.value && selectedId.value == null && !WearAppKt.isVisibleState(showBrowser) &&
                selectedEntry.value == null && !WearAppKt.isVisibleState(showSheet) &&
                !WearAppKt.isVisibleState(showSlidingPanel) && !WearAppKt.isVisibleState(showOverlayDialog) &&
                !WearAppKt.isVisibleState(showSecondaryDialog) && !showPrompt.value && showNotice.value,
            remember { StateSetterAction(showNotice, 29) },
        )
        // Lowest priority: enabled only when every overlay flag is off, the side panel is closed
        // and the pager is not on page 0. The action is rebuilt if scope or pagerState change.
        HandleBack(
            !showPicker.value && selectedId.value == null && !WearAppKt.isVisibleState(showBrowser) &&
                selectedEntry.value == null && !WearAppKt.isVisibleState(showSheet) &&
                !WearAppKt.isVisibleState(showSlidingPanel) && !WearAppKt.isVisibleState(showOverlayDialog) &&
                !WearAppKt.isVisibleState(showSecondaryDialog) && !showPrompt.value && !showNotice.value &&
                currentPage != 0 && !showSidePanel.value,
            remember(scope, pagerState) { androidx.compose.animation.core.b_2(scope, pagerState, 20) },
        )

        // Gives the pages every layer flag and dragProgress, so a page can open any overlay. It
        // also passes the page index captured during this composition.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            pageContent = PagerPageContent(
                dragProgress, viewModel, currentPage, showOverlayDialog, showSheet, showSlidingPanel,
                selectedEntry, showSecondaryDialog, selectedId, showPrompt, showNotice, showBrowser,
                showSidePanel,
            ) as (@Composable PagerScope.(Int) -> Unit),
        )

        // Plain conditionals: these overlays appear and disappear without animation and are drawn
        // above the pager.
        if (WearAppKt.isVisibleState(showOverlayDialog)) {
            WearTrackListOverlay(viewModel, remember { ResetFlagAction(showOverlayDialog, 0) as () -> Unit })
        }
        if (WearAppKt.isVisibleState(showSecondaryDialog)) {
            CoverToolScreen(viewModel, remember { ResetFlagAction(showSecondaryDialog, 1) as () -> Unit })
        }
        if (showPrompt.value) {
            LanTransferScreen(viewModel, remember { StateSetterAction(showPrompt, 3) as () -> Unit })
        }
        if (showNotice.value) {
            ListenTogetherScreen(viewModel, remember { StateSetterAction(showNotice, 4) as () -> Unit })
        }

        // The offset lambda returns the full content height, so the panel starts one height below
        // its place and slides up. For example, with a height of 450 px it enters at y = 450 and
        // leaves the same way.
        AnimatedVisibility(
            visible = WearAppKt.isVisibleState(showSlidingPanel),
            enter = slideInVertically(initialOffsetY = remember { { it: Int -> it } }),
            exit = slideOutVertically(targetOffsetY = remember { { it: Int -> it } }),
            content = { OverlayPanelContent(viewModel, showSlidingPanel) },
        )
        // The sheet slides in but has no exit animation. It vanishes at once when its flag clears,
        // for example when a track is picked.
        AnimatedVisibility(
            visible = WearAppKt.isVisibleState(showSheet),
            enter = slideInVertically(initialOffsetY = remember { { it: Int -> it } }),
            exit = ExitTransition.None,
            content = { ScreenContentLambda2(viewModel, showSheet, selectedEntry, 1)(this) },
        )

        // Copied into a local so the null check smart-casts it for the detail overlay.
        val entry = selectedEntry.value
        if (entry != null) {
            val onDismiss = remember { StateSetterAction(selectedEntry, 6) as () -> Unit }
            // Rebuilt only when viewModel, scope or toastProgress change. The flags it writes are
            // remembered state objects, so capturing them once is enough.
            val onAction = remember(viewModel, scope, toastProgress) {
                { album: Album, index: Int ->
                    // Plays the picked track, closes the detail and the sheet, and shows the title
                    // as a toast that fades out over two seconds.
                    val trackIndex = album.trackIndices[index]
                    viewModel.playAt(trackIndex)
                    selectedEntry.value = null
                    WearAppKt.setFlagState(showSheet, false)
                    dragProgress.floatValue = 0f
                    // snapTo cancels any fade that is still running, so a quick second pick
                    // restarts the toast at full opacity. The cancelled coroutine stops inside
                    // animateTo and never clears the newer text. Only the latest fade clears it,
                    // after 2000 ms.
                    scope.launch {
                        toastProgress.snapTo(0f)
                        toastProgress.animateTo(1f, tween(2000))
                        toastText.value = null
                    }
                    // Falls back to the album name when the index lies outside the current track
                    // list.
                    toastText.value = viewModel.tracks.value.getOrNull(trackIndex)?.title ?: album.name
                }
            }
            // Ignores which album is passed in and only opens the browser.
            val onOpen = remember {
                { _: Album -> showBrowser.value = true }
            }
            // The sheet's visibility is passed along, so the detail knows whether the sheet is
            // still open under it.
            AlbumDetailOverlay(viewModel, entry, onDismiss, onAction, onOpen, showSheet.value)
        }

        // Back from the browser also clears selectedId. Otherwise the handler at the top that
        // tests selectedId would remain active.
        AnimatedVisibility(
            visible = WearAppKt.isVisibleState(showBrowser),
            enter = slideInVertically(initialOffsetY = remember { { it: Int -> it } }),
            exit = slideOutVertically(targetOffsetY = remember { { it: Int -> it } }),
            // The browser edits the custom albums; picking a cover opens the picker for that album. Its
            // opaque background, as the picker's, hides the settings page under it.
            content = {
                Box(modifier = Modifier.fillMaxSize().background(Color(0xFF06070A))) {
                    // Focus is turned off while the picker covers the browser, so input goes to
                    // the picker.
                    CustomAlbumManageScreen(
                        viewModel,
                        onBack = { selectedId.value = null; showBrowser.value = false },
                        onPickCover = { id -> selectedId.value = id; showPicker.value = true },
                        focusEnabled = !showPicker.value,
                    )
                }
            },
        )
        AnimatedVisibility(
            visible = showSidePanel.value,
            enter = slideInVertically(initialOffsetY = remember { { it: Int -> it } }),
            exit = slideOutVertically(targetOffsetY = remember { { it: Int -> it } }),
            content = { FullScreenPanelContent(viewModel, showSidePanel) },
        )

        // Drawn after the browser and the side panel, so the picker covers all of them. Its opaque
        // background hides the layers beneath.
        if (showPicker.value) {
            Box(modifier = Modifier.fillMaxSize().background(Color(0xFF06070A))) {
                val onSelect = remember(viewModel) {
                    { paths: Set<String> ->
                        // The first picked image becomes the cover of the album being edited.
                        val id = selectedId.value
                        // With an empty selection or no album id, no cover changes, but the picker
                        // still closes.
                        val path = paths.firstOrNull()
                        if (id != null && path != null) {
                            // The chosen path becomes a file: Uri. The copy changes only the cover
                            // and keeps the album's other fields.
                            viewModel.updateCustomAlbum(id) { it.copy(cover = android.net.Uri.fromFile(java.io.File(path))) }
                        }
                        showPicker.value = false
                    }
                }
                val onDismiss = remember { StateSetterAction(showPicker, 8) as () -> Unit }
                FilePickerScreen(onSelect, onDismiss)
            }
        }

        // progress is read during composition, so each animation frame recomposes the toast with a
        // new alpha until the text is cleared.
        val text = toastText.value
        if (text != null) {
            val progress = toastProgress.value
            // Used only as a full-size container, so the text can be aligned to the bottom center,
            // 24 dp above the edge.
            BoxWithConstraints(
                modifier = Modifier.fillMaxSize(),
                content = {
                    Text(
                        text,
                        Modifier.align(Alignment.BottomCenter).padding(bottom = 24.dp).alpha(1f - progress),
                        color = Color.White,
                        fontSize = 12.sp,
                    )
                },
            )
        }
    }
}
