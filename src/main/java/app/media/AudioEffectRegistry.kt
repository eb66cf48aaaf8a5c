package app.media

import android.media.audiofx.AudioEffect
import android.media.audiofx.Equalizer

/** The equalizer attached to the player's audio session, and what the UI needs to know about it. */
class AudioEffectHolder {
    @JvmField var ready = false
    @JvmField var enabled = false
    @JvmField var bandCount = 0
    @JvmField var bandLevels = IntArray(0)
    @JvmField var minLevel = -1500
    @JvmField var maxLevel = 1500
    @JvmField var effect: AudioEffect? = null
    @JvmField var equalizer: Equalizer? = null
    /** On/off wanted while the effect is not ready yet; applied by [AudioEffectRegistry.attach]. */
    @JvmField var enabledPending: Boolean? = null
}

object AudioEffectRegistry {
    @JvmField
    val state = AudioEffectHolder()

    /** Creates the equalizer on [audioSessionId] (called by PlaybackService once the player has a session). */
    fun attach(audioSessionId: Int) {
        // a new session keeps the user's on/off and band levels
        val wasReady = state.ready
        val levels = state.bandLevels
        release()
        val eq = try { Equalizer(0, audioSessionId) } catch (_: Throwable) { return }
        val range = eq.bandLevelRange
        state.equalizer = eq
        state.effect = eq
        state.bandCount = eq.numberOfBands.toInt()
        state.minLevel = range[0].toInt()
        state.maxLevel = range[1].toInt()
        state.bandLevels = IntArray(state.bandCount) { runCatching { eq.getBandLevel(it.toShort()).toInt() }.getOrDefault(0) }
        if (wasReady && levels.size == state.bandCount) levels.forEachIndexed { i, l -> state.bandLevels[i] = l; runCatching { eq.setBandLevel(i.toShort(), l.toShort()) } }
        val on = state.enabledPending ?: if (wasReady) state.enabled else true
        try { eq.enabled = on } catch (_: Throwable) {}
        state.enabled = on
        state.enabledPending = null
        state.ready = true
    }

    fun release() {
        state.ready = false
        state.equalizer?.release()
        state.equalizer = null
        state.effect = null
        state.bandCount = 0
    }

    /** Centre frequency of each band, in Hz. */
    fun bandFrequencies(): List<Int> {
        val eq = state.equalizer ?: return emptyList()
        return (0 until state.bandCount).map { eq.getCenterFreq(it.toShort()) / 1000 }
    }

    fun setBandLevel(band: Int, level: Int) {
        if (band !in 0 until state.bandCount) return
        state.bandLevels[band] = level
        try { state.equalizer?.setBandLevel(band.toShort(), level.toShort()) } catch (_: Throwable) {}
    }

    fun presetNames(): List<String> {
        val eq = state.equalizer ?: return emptyList()
        return (0 until eq.numberOfPresets).map { eq.getPresetName(it.toShort()) }
    }
}
