/*
 * Composables that let the user type a name and create a custom album, and that host the overlay
 * and full-screen panels inside an animated-visibility scope. The name lives in a MutableState the
 * caller owns, so the text field writes into it on each keystroke and the create button reads that
 * same value when tapped. Both panel wrappers pass the caller's current Boolean panel flag and a
 * callback that inverts it, so the panel can toggle the flag without owning it.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.CompactButton
import androidx.wear.compose.material3.Text
import app.media.AccentColor
import app.media.PlayerViewModel

/** Input row for naming a new custom album, with a create button. */
@Composable
fun ScalingLazyListItemScope.NewAlbumRow(viewModel: PlayerViewModel, albumName: MutableState<String>) {
    // Modifier order matters: the outer padding insets the pill-shaped translucent background from
    // the list edges, and the inner padding keeps the text clear of the rounded ends.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .background(Color(0x1AFFFFFF), RoundedCornerShape(50))
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the field all the width left after the spacer and the button.
        Box(Modifier.weight(1f)) {
            // Placeholder shown while the field is empty
            if (albumName.value.isEmpty()) {
                // The placeholder sits under the field in the same Box and disappears once any
                // character is typed, even a space.
                Text("新专辑名字…", color = Color(0x66FFFFFF), fontSize = 11.sp)
            }
            BasicTextField(
                value = albumName.value,
                onValueChange = { albumName.value = it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(color = Color.White, fontSize = 11.sp),
                singleLine = true,
                cursorBrush = SolidColor(Color(AccentColor.current.value)),
            )
        }
        Spacer(Modifier.width(6.dp))
        CompactButton(
            onClick = { viewModel.createCustomAlbum(albumName.value) },
            enabled = albumName.value.isNotBlank(),
        ) {
            Text("创建")
        }
    }
}

@Composable
fun AnimatedVisibilityScope.OverlayPanelContent(viewModel: PlayerViewModel, panelState: MutableState<Boolean>) {
    // The callback inverts the flag rather than setting it, which is why the current value is
    // passed alongside it.
    LyricsScreen(viewModel, { panelState.value = !panelState.value }, panelState.value)
}

@Composable
fun AnimatedVisibilityScope.FullScreenPanelContent(viewModel: PlayerViewModel, panelState: MutableState<Boolean>) {
    // An opaque near-black box fills the screen behind the panel, so nothing beneath shows
    // through.
    Box(Modifier.fillMaxSize().background(Color(0xFF06070A))) {
        ThemeManagerScreen(viewModel, { panelState.value = !panelState.value }, panelState.value)
    }
}
