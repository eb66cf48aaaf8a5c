package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.rotary.RotaryScrollEvent
import app.media.PlayerViewModel
import app.media.Track

/**
 * One Function1 whose behaviour is picked by kind; owner and state are cast per kind, so a
 * mismatched pairing only fails with ClassCastException when invoked.
 */
internal class ActionLambda(
    private val owner: Any?,
    private val state: Any?,
    /**
     * 0 = add the track's id to a set (owner=Track, state=favoriteTracks MutableState<Set<Long?>>)
     * 1 = scroll wheel (owner=PlayerViewModel, state=activeEqBand MutableState<Int?>)
     * 2 = reset two float states to zero (owner, state = MutableFloatState)
     * other = removeCallbacks (owner=Handler, state=the posted Runnable)
     */
    val kind: Int
) : Function1<Any?, Any?> {

    /** Scroll-wheel constructor: kind = 1 */
    constructor(activeEqBand: MutableState<Int?>, viewModel: PlayerViewModel) : this(viewModel, activeEqBand, 1)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // add the track's id to the set
                val track = owner as Track
                @Suppress("UNCHECKED_CAST")
                val favoriteTracks = state as MutableState<Set<Long?>>
                // Set plus returns a new set, and assigning it updates the state; an id already
                // present leaves the contents unchanged.
                favoriteTracks.value = favoriteTracks.value + track.trackId
                Unit
            }
            1 -> {
                // scroll wheel: adjust EQ band gain
                val scrollDirection = if ((p1 as RotaryScrollEvent).verticalScrollPixels >= 0f) 1 else -1
                @Suppress("UNCHECKED_CAST")
                val band = (state as MutableState<Int?>).value
                // With no band selected the scroll changes nothing but is still reported as
                // handled.
                if (band != null) {
                    val vm = owner as PlayerViewModel
                    // A band index past the end of the level list starts from 0. For example,
                    // level 300 scrolled down becomes 200.
                    val current = vm.eqBands.value.getOrElse(band) { 0 }
                    vm.setEqBandLevel(band, current + scrollDirection * 100)
                }
                // Only this kind returns true, marking the rotary event as consumed; the others
                // return Unit.
                true
            }
            2 -> {
                // reset both float states to zero
                val animX = owner as MutableFloatState
                val animY = state as MutableFloatState
                animX.floatValue = 0f; animY.floatValue = 0f
                Unit
            }
            else -> {
                // remove the pending callback from the handler
                (owner as android.os.Handler).removeCallbacks(state as Runnable)
                Unit
            }
        }
    }
}
