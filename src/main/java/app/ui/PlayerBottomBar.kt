/*
 * Lays out three round 32 dp buttons, spread evenly in one row, in the order volume, play mode,
 * playlist. Each button only forwards its tap to the callback it was given, and the row keeps no
 * state of its own. Only the play-mode icon takes a tint chosen by the caller, and the other two
 * icons are white.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.wear.compose.material3.Icon

/** The player controls' bottom row: volume, play mode and playlist buttons. */
@Composable
fun PlayerBottomBar(
    modifier: Modifier,
    volumeIcon: ImageVector,
    repeatIcon: ImageVector,
    repeatTint: Color,
    onVolume: () -> Unit,
    onRepeat: () -> Unit,
    onPlaylist: () -> Unit,
    background: Color,
) {
    Row(modifier, horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
        // Each Triple holds an icon, a tint and a click handler. The playlist icon is fixed here
        // rather than passed in.
        for ((icon, tint, onClick) in listOf(Triple(volumeIcon, Color.White, onVolume), Triple(repeatIcon, repeatTint, onRepeat), Triple(Icons.AutoMirrored.Filled.QueueMusic, Color.White, onPlaylist))) {
            // Because clip comes before background and clickable, the fill and the press
            // indication are drawn inside the circle.
            Box(Modifier.size(32.dp).clip(CircleShape).background(background).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
                // An 18 dp icon centred in the 32 dp circle leaves 7 dp on each side.
                Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(18.dp))
            }
        }
    }
}
