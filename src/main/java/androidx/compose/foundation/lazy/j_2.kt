/*
 * Runs one of seven zero-argument actions chosen by b, each reading its captured objects from c, d
 * and e. Every branch returns Unit except branch 5, which returns an input stream. The
 * three-argument constructor fixes b at 10 and stores the tracks state in c, where branch 10 reads
 * it. Any b below 5 or above 10 reaches the else branch.
 */
package androidx.compose.foundation.lazy

import android.content.ContentResolver
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import kotlin.jvm.functions.Function0 as Action
import kotlin.jvm.functions.Function1 as ScopeBlock
import java.io.File
import java.io.FileInputStream
import kotlin.jvm.internal.Ref
import app.media.CustomAlbum
import app.media.PlayerViewModel
import app.media.Track
import app.media.WidgetStyle

class j_2 : Action<Any?> {
    // Selects which lambda body this instance runs
    @JvmField
    val b: Int
    @JvmField
    val c: Any?
    @JvmField
    val d: Any?
    @JvmField
    val e: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        b = kind
        c = first
        d = second
        e = third
    }

    constructor(viewModel: PlayerViewModel, track: Track, tracks: State<*>) {
        b = 10
        d = viewModel
        e = track
        c = tracks
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (b) {
            // Prefers the file held in the ref; only when that is null does it open the track's
            // uri through the ContentResolver. The caller must close the returned stream.
            5 -> {
                val fileRef = c as Ref.ObjectRef<*>
                val resolver = d as ContentResolver
                val track = e as Track
                val file = fileRef.element as File?
                return if (file != null) FileInputStream(file) else resolver.openInputStream(track.uri)
            }
            6 -> {
                val density = c as Density
                val onThreshold = d as Action<*>
                val offset: FloatState = e as MutableFloatState
                // The 60 dp is converted with the captured density, e.g. 120 px at density 2; the
                // action runs only once the offset reaches that value.
                val thresholdPx = with(density) { Dp(60f).toPx() }
                if (offset.floatValue >= thresholdPx) {
                    onThreshold.invoke()
                }
                return Unit
            }
            7 -> {
                val track = c as Track
                val selected = d as MutableState<Any?>
                val showing = e as MutableState<Any?>
                selected.value = track
                showing.value = true
                return Unit
            }
            8 -> {
                val viewModel = c as PlayerViewModel
                val album = d as CustomAlbum?
                val track = e as Track
                // album must not be null here, or the !! throws.
                val albumId = album!!.albumId
                val trackId = track.trackId
                // Toggles membership: the track id is removed if the album already lists it and
                // appended otherwise.
                viewModel.updateCustomAlbum(albumId) { it.copy(trackIds = if (trackId in it.trackIds) it.trackIds - trackId else it.trackIds + trackId) }
                return Unit
            }
            9 -> {
                val onColor = c as ScopeBlock<Any?, Any?>
                val input = d as MutableState<Any?>
                val error = e as MutableState<Any?>
                val value = input.value as String
                // Accepts RRGGBB or AARRGGBB, optionally prefixed with "#", "0x" or "0X"
                val s = (
                    value.trim().toString().removePrefix("#").removePrefix("0x")
                ).removePrefix("0X")
                val length = s.length
                var color: Int? = null
                run parse@{
                    // Only 6 or 8 characters are tried, and any character outside 0-9, a-f and A-F
                    // leaves color null.
                    if (length == 6 || s.length == 8) {
                        for (i in 0 until s.length) {
                            val ch = s[i]
                            if (('0' > ch || ch >= ':') && ('a' > ch || ch >= 'g') && ('A' > ch || ch >= 'G')) {
                                return@parse
                            }
                        }
                        try {
                            val parsed: Int
                            if (s.length == 6) {
                                // Six digits get a fully opaque alpha, e.g. FF8000 becomes
                                // 0xFFFF8000.
                                parsed = Integer.parseInt(s, 16) or 0xff000000.toInt()
                            } else {
                                // Eight digits are parsed as a Long because values with the top
                                // bit set, such as 80FF0000, overflow parseInt; toInt keeps the
                                // low 32 bits, giving a negative Int.
                                parsed = java.lang.Long.parseLong(s, 16).toInt()
                            }
                            color = parsed
                        } catch (ignored: NumberFormatException) {
                        }
                    }
                }
                // On success the color is passed on, the error flag cleared and the input emptied;
                // on failure the input is kept and only the error flag is set.
                if (color != null) {
                    onColor.invoke(color)
                    error.value = false
                    input.value = ""
                } else {
                    error.value = true
                }
                return Unit
            }
            10 -> {
                val viewModel = d as PlayerViewModel
                val track = e as Track
                // indexOf returns the track's position in the current list, or -1 if it is absent,
                // and that value is passed on unchanged.
                viewModel.playAt(((c as State<*>).value as List<*>).indexOf(track))
                return Unit
            }
            else -> {
                val style = c as WidgetStyle
                val onVolume = d as Action<*>?
                val viewModel = e as PlayerViewModel
                // Only "volume" and "mode" do anything; "library" and unknown ids are ignored, and
                // "volume" is skipped when no action was captured.
                when (style.id) {
                    "volume" -> if (onVolume != null) {
                        onVolume.invoke()
                    }
                    "mode" -> viewModel.cyclePlayMode()
                    "library" -> {}
                }
                return Unit
            }
        }
    }
}
