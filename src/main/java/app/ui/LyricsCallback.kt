/*
 * Passes each received value into a pair of shared states, lyrics and metadata; the constructor's
 * kind picks which state gets the value and which gets a fixed flag.
 */
package app.ui

import androidx.compose.runtime.MutableState

class LyricsCallback(
    private val kind: Int,
    private val lyricsState: MutableState<Any?>,
    private val metadataState: MutableState<Any?>,
) : (Any?) -> Unit {
    // 按 kind 分派到对应的回调分支
    override fun invoke(value: Any?) {
        // Kinds 0 and 1 store the value as lyrics and set metadata false, 2 sets both true, 3
        // stores it as metadata, and others store lyrics with metadata true.
        when (kind) {
            0 -> {
                lyricsState.value = value
                metadataState.value = false
            }
            1 -> {
                lyricsState.value = value
                metadataState.value = false
            }
            2 -> {
                lyricsState.value = true
                metadataState.value = true
            }
            3 -> {
                lyricsState.value = true
                metadataState.value = value
            }
            else -> {
                lyricsState.value = value
                metadataState.value = true
            }
        }
    }
}
