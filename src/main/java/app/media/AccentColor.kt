package app.media

import androidx.compose.runtime.mutableStateOf

/** The accent colour taken from the cover or chosen by the user; PlayerViewModel.refreshLyricColor sets it. */
object AccentColor {
    val current = mutableStateOf(-13318156)
}
