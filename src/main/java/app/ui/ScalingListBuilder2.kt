/*
 * Fills a scaling lazy list. An instance serves as the ScalingLazyListScope receiver function, and
 * invoke adds the items. The two public constructors fix variant at 0 or 1 and store their
 * arguments as untyped fields, and invoke casts them back according to variant. Because of this, a
 * field's real type depends on which constructor filled it. Variant 0 emits one
 * PreviewLambdasGroup3 row per CloudMusic entry. Variant 1 emits header items, the track rows, an
 * empty placeholder when needed, and trailing items.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import app.media.PlayerViewModel

/**
 * Private, so it can only be reached through the two constructors below, which keeps variant
 * consistent with the field types invoke expects.
 */
class ScalingListBuilder2 private constructor(
    val variant: Int,
    val elapsed: Long,
    val session: PlayerViewModel,
    val list: Any?,
    val expandedState: Any?,
    val progressState: Any?,
    val selectedName: Any?,
    val selectedFlag: Any?,
    val fileName: Any?
) : (ScalingLazyListScope) -> Unit {

    /**
     * In this variant selectedName holds the loading State<Boolean> and fileName holds a
     * State<Int> tick, as the casts in invoke show.
     */
    constructor(
        elapsed: Long,
        list: State<*>,
        expandedState: State<*>,
        progressState: State<*>,
        selectedName: State<*>,
        selectedFlag: State<*>,
        fileName: State<*>,
        session: PlayerViewModel
    ) : this(0, elapsed, session, list, expandedState, progressState, selectedName, selectedFlag, fileName)

    /**
     * Here selectedName and fileName are plain Strings, used later as the search query and the
     * current folder.
     */
    constructor(
        list: ArrayList<*>,
        expandedState: MutableState<*>,
        elapsed: Long,
        progressState: MutableState<*>,
        selectedName: String,
        session: PlayerViewModel,
        selectedFlag: MutableState<*>,
        fileName: String
    ) : this(1, elapsed, session, list, expandedState, progressState, selectedName, selectedFlag, fileName)

    override fun invoke(scope: ScalingLazyListScope) {
        // Any variant other than 0 falls into the else branch, but the constructors only ever
        // produce 0 or 1.
        when (variant) {
            0 -> {
                val items = list as State<List<CloudMusic>>
                val isLoading = selectedName as State<Boolean>
                val snackbarTick = fileName as State<Int>

                // The row count is read from items.value when the builder runs, so a size change
                // shows only after the builder is invoked again. Each row receives the State
                // itself and can read its current value.
                scope.items(count = items.value.size) { index ->
                    PreviewLambdasGroup3(
                        elapsed,
                        items,
                        expandedState as State<*>,
                        progressState as State<*>,
                        isLoading,
                        selectedFlag as State<*>,
                        snackbarTick,
                        session
                    )(this, index)
                }
            }
            else -> {
                val items = list as ArrayList<*>
                val stats = expandedState as MutableState<*>
                val isScanning = progressState as MutableState<*>
                val query = selectedName as String
                val playingId = selectedFlag as MutableState<*>
                val currentFolder = fileName as String

                // The call order is the on-screen order: stats, NoOpAction, the optional
                // placeholder, the tracks, ScreenContentLambda and then the footer.
                scope.item { SearchStatsItem(stats) }
                scope.item { NoOpAction(isScanning, elapsed) }
                // With zero tracks the placeholder takes the place of the rows, and the header and
                // trailing items still appear.
                if (items.isEmpty()) {
                    scope.item(content = MainComposables.emptyListItem)
                }
                // A null key makes the rows keyed by position, so reordering the list recomposes
                // rows by index rather than following each track.
                scope.items(items.size, null) { index ->
                    TrackItemContent(items, query, elapsed, session, playingId)(this, index)
                }
                scope.item { ScreenContentLambda(session, currentFolder, playingId) }
                scope.item(content = MainComposables.listFooter)
            }
        }
    }
}
