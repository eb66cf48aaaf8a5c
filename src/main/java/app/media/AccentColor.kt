package app.media

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The app-wide accent colour (ARGB) that the UI reads; PlayerViewModel.refreshLyricColor writes it. */
object AccentColor {
    @JvmField
    val current: MutableState<Int> = mutableStateOf(-13318156)
}
