/*
 * Builds the screen body as a full-size box painted with ListenBackground, holding a
 * crown-scrollable ScalingLazyColumn whose items come from ListenTogetherColumnContent. The class
 * keeps every state untyped and casts each one back to a concrete type only when that item content
 * is built, so the caller must pass each state in the matching position.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.ScalingLazyListState
import app.media.PlayerViewModel
import app.lan.LanPeer
import app.lan.ListenOffer
import app.lan.TransferState
import app.media.Track
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import app.input.rotaryScroll

/**
 * Generic casts from State<*> are unchecked, so a state of the wrong type is not rejected here and
 * fails only later, when its value is read as the expected type.
 */
class ScreenScaffoldLambda(
    private val listState: ScalingLazyListState, private val focusRequester: FocusRequester,
    private val onAction: () -> Unit,
    private val sessionState: State<*>, private val queueState: State<*>,
    private val memberState: State<*>, private val listenerState: State<*>,
    private val messageState: State<*>, private val session: PlayerViewModel,
    private val trackState: State<*>, private val volumeState: State<*>,
    private val progressState: State<*>, private val repeatState: State<*>,
    private val shuffleState: State<*>, private val dialogState: MutableState<*>, private val errorState: MutableState<*>, private val items: SnapshotStateList<*>
) { @Composable operator fun invoke(scope: BoxScope, values: PaddingValues) {
        Box(modifier = Modifier.fillMaxSize().background(ListenBackground), contentAlignment = Alignment.TopStart) {
            // The same listState drives the column and is passed to rotaryScroll together with
            // focusRequester.
            ScalingLazyColumn(state = listState, modifier = Modifier.fillMaxSize().rotaryScroll(listState, focusRequester),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = remember(onAction, sessionState, queueState, memberState, listenerState, messageState, session, trackState, volumeState, progressState, repeatState, shuffleState) {
                    // The lambda is rebuilt only when a remember key changes; dialogState,
                    // errorState and items are not keys, so new instances of them keep the lambda
                    // built with the old ones. Arguments are matched by position, and the final
                    // cast assumes the result is a ScalingLazyListScope receiver lambda.
                    ListenTogetherColumnContent(onAction, sessionState as State<Boolean>, session, queueState as State<Track?>, memberState as State<List<Track>>, listenerState as State<Int>, messageState as State<Long>, trackState as State<Boolean>, volumeState as State<ListenOffer?>, progressState as State<List<TransferState>>, dialogState as MutableState<String?>, repeatState as State<List<LanPeer>>, errorState as MutableState<String?>, items as SnapshotStateList<Long>, shuffleState as State<List<Track>>) as ScalingLazyListScope.() -> Unit
                })
        }
    }
}
