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
import androidx.compose.foundation.lazy.layout.i_2
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.nj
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
import events.AppSignals
import motion.SlideOffset
import navigation.HandleBack
import player.MediaEntry
import app.media.PlayerViewModel

@Composable
fun ScalingLazyListItemScope.AudioSettingsCompactButtonItem(viewModel: PlayerViewModel) {
    val onClick = remember(viewModel) { ViewModelAction(viewModel, 3) }
    CompactButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        label = EqualizerScreenSingletons.compactButtonLabel,
    )
}

@Composable
fun BoxScope.WearMusicAppContent(viewModel: PlayerViewModel) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The page-count lambda is remembered so the pager state receives the same instance on
        // every recomposition.
        val pagerState = rememberPagerState(pageCount = remember { PageCountLambda(1) })
        val showOverlayDialog = remember { mutableStateOf(false) }
        val showSheet = remember { mutableStateOf(false) }
        val selectedEntry = remember { mutableStateOf<MediaEntry?>(null) }
        val showSlidingPanel = remember { mutableStateOf(false) }
        val showBrowser = remember { mutableStateOf(false) }
        val showSidePanel = remember { mutableStateOf(false) }
        val selectedId = remember { mutableStateOf<Long?>(null) }
        val showPicker = remember { mutableStateOf(false) }
        val showSecondaryDialog = remember { mutableStateOf(false) }
        val showPrompt = remember { mutableStateOf(false) }
        val showNotice = remember { mutableStateOf(false) }
        // Read during composition, so a page change recomposes this function and updates the last
        // back handler's enabled flag.
        val currentPage = pagerState.currentPage
        val scope = rememberCoroutineScope()
        val toastText = remember { mutableStateOf<String?>(null) }
        // Animated from 0f; reading its value below recomposes the toast on every animation frame.
        val toastProgress = remember { Animatable(0f) }
        val dragProgress = remember { mutableFloatStateOf(0f) }

        val promptRequest = AppSignals.promptRequests.collectAsState()
        val noticeRequest = AppSignals.noticeRequests.collectAsState()
        // Keyed on the collected value, so the effect reruns each time a new prompt request
        // arrives. The collected flow is a StateFlow, so a repeat of an equal value does not rerun
        // it.
        LaunchedEffect(
            promptRequest.value,
            remember(promptRequest) { FlagFromEventEffect(promptRequest, showPrompt, null, 0) },
        )
        LaunchedEffect(
            noticeRequest.value,
            remember(noticeRequest) { FlagFromEventEffect(noticeRequest, showNotice, null, 1) },
        )

        // Back presses close the topmost visible layer first.
        HandleBack(showSidePanel.value, remember { StateAction(showSidePanel, 5) })
        HandleBack(
            !showSidePanel.value && isPickerVisible(showPicker),
            remember { StateAction(showPicker, 7) },
        )
        HandleBack(
            !isPickerVisible(showPicker) && selectedId.value != null,
            remember { StatePairAction(6, selectedId, showBrowser) },
        )
        HandleBack(
            !showPicker.value && selectedId.value == null && isBrowserVisible(showBrowser),
            remember { StateAction(showBrowser, 9) },
        )
        HandleBack(
            !showPicker.value && selectedId.value == null && !isBrowserVisible(showBrowser) &&
                selectedEntry.value != null,
            remember { StateAction(selectedEntry, 10) },
        )
        HandleBack(
            !showPicker.value && selectedId.value == null && !isBrowserVisible(showBrowser) &&
                selectedEntry.value == null && isSheetVisible(showSheet),
            remember { StateAction(showSheet, 11) },
        )
        HandleBack(
            !showPicker.value && selectedId.value == null && !isBrowserVisible(showBrowser) &&
                selectedEntry.value == null && !isSheetVisible(showSheet) &&
                isSlidingPanelVisible(showSlidingPanel),
            remember { StateAction(showSlidingPanel, 12) },
        )
        HandleBack(
            !showPicker.value && selectedId.value == null && !isBrowserVisible(showBrowser) &&
                selectedEntry.value == null && !isSheetVisible(showSheet) &&
                !isSlidingPanelVisible(showSlidingPanel) && isOverlayDialogVisible(showOverlayDialog),
            remember { StateAction(showOverlayDialog, 13) },
        )
        HandleBack(
            !showPicker.value && selectedId.value == null && !isBrowserVisible(showBrowser) &&
                selectedEntry.value == null && !isSheetVisible(showSheet) &&
                !isSlidingPanelVisible(showSlidingPanel) && !isOverlayDialogVisible(showOverlayDialog) &&
                isSecondaryDialogVisible(showSecondaryDialog),
            remember { StateAction(showSecondaryDialog, 14) },
        )
        HandleBack(
            !showPicker.value && selectedId.value == null && !isBrowserVisible(showBrowser) &&
                selectedEntry.value == null && !isSheetVisible(showSheet) &&
                !isSlidingPanelVisible(showSlidingPanel) && !isOverlayDialogVisible(showOverlayDialog) &&
                !isSecondaryDialogVisible(showSecondaryDialog) && showPrompt.value,
            remember { StateAction(showPrompt, 28) },
        )
        HandleBack(
            !showPicker.value && selectedId.value == null && !isBrowserVisible(showBrowser) &&
                selectedEntry.value == null && !isSheetVisible(showSheet) &&
                !isSlidingPanelVisible(showSlidingPanel) && !isOverlayDialogVisible(showOverlayDialog) &&
                !isSecondaryDialogVisible(showSecondaryDialog) && !showPrompt.value && showNotice.value,
            remember { StateAction(showNotice, 29) },
        )
        // This is the lowest-priority handler. It is enabled only when no layer is open and the
        // pager is not on page 0. On page 0 none of these handlers is enabled.
        HandleBack(
            !showPicker.value && selectedId.value == null && !isBrowserVisible(showBrowser) &&
                selectedEntry.value == null && !isSheetVisible(showSheet) &&
                !isSlidingPanelVisible(showSlidingPanel) && !isOverlayDialogVisible(showOverlayDialog) &&
                !isSecondaryDialogVisible(showSecondaryDialog) && !showPrompt.value && !showNotice.value &&
                currentPage != 0,
            remember(scope, pagerState) { androidx.compose.animation.core.b_2(scope, pagerState, 20) },
        )

        // In a Box, later children draw on top. The pager is composed first, and every overlay
        // below draws above it in source order.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            pageContent = AppPagerContent(
                dragProgress, viewModel, currentPage, showOverlayDialog, showSheet, showSlidingPanel,
                selectedEntry, showSecondaryDialog, selectedId, showPrompt, showNotice, showBrowser,
                showSidePanel,
            ) as (@Composable PagerScope.(Int) -> Unit),
        )

        // The dialogs are composed only while visible, so any state inside them is dropped when
        // they close.
        if (isOverlayDialogVisible(showOverlayDialog)) {
            OverlayDialog(viewModel, remember { CloseAction(showOverlayDialog, 0) })
        }
        if (isSecondaryDialogVisible(showSecondaryDialog)) {
            SecondaryDialog(viewModel, remember { CloseAction(showSecondaryDialog, 1) })
        }
        if (showPrompt.value) {
            PromptScreen(viewModel, remember { StateAction(showPrompt, 3) })
        }
        if (showNotice.value) {
            NoticeScreen(viewModel, remember { StateAction(showNotice, 4) })
        }

        AnimatedVisibility(
            visible = isSlidingPanelVisible(showSlidingPanel),
            enter = slideInVertically(initialOffsetY = remember { SlideOffset(11) }),
            exit = slideOutVertically(targetOffsetY = remember { SlideOffset(12) }),
            content = PanelContent(viewModel, showSlidingPanel, 1)
                as (@Composable AnimatedVisibilityScope.() -> Unit),
        )
        // With no exit transition, the sheet disappears at once instead of sliding out.
        AnimatedVisibility(
            visible = isSheetVisible(showSheet),
            enter = slideInVertically(initialOffsetY = remember { SlideOffset(6) }),
            exit = ExitTransition.None,
            content = SheetContent(viewModel, showSheet, selectedEntry, 1)
                as (@Composable AnimatedVisibilityScope.() -> Unit),
        )

        // The value is copied to a local so it smart-casts to non-null for EntryDetailScreen.
        // Reading the state twice would not allow that cast.
        val entry = selectedEntry.value
        if (entry != null) {
            val onDismiss = remember { StateAction(selectedEntry, 6) }
            // Keyed on the plain values it captures. The state holders it also receives are
            // remembered above and never replaced, so they need no key.
            val onAction = remember(viewModel, scope, toastProgress) {
                nj(scope, viewModel, toastProgress, toastText, dragProgress, selectedEntry, showSheet)
            }
            val onOpen = remember {
                androidx.compose.foundation.text.contextmenu.provider.b_2(showBrowser, 11)
            }
            EntryDetailScreen(viewModel, entry, onDismiss, onAction, onOpen, showSheet.value)
        }

        AnimatedVisibility(
            visible = isBrowserVisible(showBrowser),
            enter = slideInVertically(initialOffsetY = remember { SlideOffset(6) }),
            exit = slideOutVertically(targetOffsetY = remember { SlideOffset(6) }),
            content = i_2(viewModel, showBrowser, selectedId, showPicker, 2)
                as (@Composable AnimatedVisibilityScope.() -> Unit),
        )
        AnimatedVisibility(
            visible = showSidePanel.value,
            enter = slideInVertically(initialOffsetY = remember { SlideOffset(6) }),
            exit = slideOutVertically(targetOffsetY = remember { SlideOffset(6) }),
            content = PanelContent(viewModel, showSidePanel, 2)
                as (@Composable AnimatedVisibilityScope.() -> Unit),
        )

        // The picker comes after the panels, so it covers them.
        if (showPicker.value) {
            // The opaque background stops the pager and any open panel from showing through the
            // picker.
            Box(modifier = Modifier.fillMaxSize().background(Color(0xFF06070A))) {
                val onSelect = remember(viewModel) { PickerSelection(selectedId, viewModel, showPicker) }
                val onDismiss = remember { StateAction(showPicker, 8) }
                PickerScreen(onSelect, onDismiss)
            }
        }

        // The toast is composed only while its text is non-null. It is the last child, so it draws
        // above every other layer, including the picker.
        val text = toastText.value
        if (text != null) {
            val progress = toastProgress.value
            BoxWithConstraints(
                modifier = Modifier.fillMaxSize(),
                content = ToastContent(text, progress) as (@Composable BoxWithConstraintsScope.() -> Unit),
            )
        }
    }
}
