/*
 * Renders one entry of a scaling lazy list as a Wear Material3 card, picking the card's content,
 * colours and click action from variant. Each branch casts the item at index to the type its
 * variant expects. Variant 0 is a TrackImageHolder cover card, 1 is a File card, and 2 or any
 * other value is a LanPeer card. The two peer branches differ only in their colour set, their
 * content composable and the last number passed to DeviceClickAction. The same selectedState is
 * handed to the file and device click actions and is read to decide highlighting.
 */
package app.ui

import actions.FileCardAction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Card
import androidx.wear.compose.material3.CardDefaults
import java.io.File
import app.lan.LanPeer

/**
 * Item content for the scaling lazy lists; [variant] selects which kind of list entry is rendered.
 */
class ScalingItemContent2(
    val items: List<Any>,
    val selectedState: MutableState<String>,
    val variant: Int
) {

    /**
     * index must lie within items; items[index] throws IndexOutOfBoundsException otherwise.
     */
    @Composable
    operator fun invoke(
        scope: ScalingLazyListItemScope,
        index: Int
    ) {
        when (variant) {
            0 -> {
                // The cast throws ClassCastException if the list does not hold TrackImageHolder
                // entries for variant 0.
                val track = items[index] as TrackImageHolder
                Card(
                    onClick = remember { ClickHandlers.coverCardClick },
                    modifier = Modifier.fillMaxWidth(0.94f),
                    colors = CardDefaults.cardColors(
                        containerColor = Color(0xF20B0B0E),
                        contentColor = Color.White
                    )
                ) {
                    // CoverItemCardContent gets the index, the track and selectedState, and draws
                    // inside the card by calling Content with that object as receiver.
                    with(CoverItemCardContent(index, track, selectedState as MutableState<List<TrackImageHolder>>)) { Content() }
                }
            }
            1 -> {
                val file = items[index] as File
                Card(
                    onClick = remember(file) { FileCardAction(file, selectedState as MutableState<File>) },
                    modifier = Modifier.fillMaxWidth(0.94f),
                    shape = RoundedCornerShape(50),
                    colors = CardDefaults.cardColors(containerColor = Color(0xF20B0B0E), contentColor = Color.White)
                ) {
                    // The selected flag uses File.equals, which compares abstract pathnames, so an
                    // equal path counts as selected even when the File instance differs.
                    with(FileCardContent(false, file, file == (selectedState as MutableState<*>).value)) { Content() }
                }
            }
            2 -> {
                val peer = items[index] as LanPeer
                // Selection compares peerId with the stored string, so every peer sharing that id
                // is highlighted.
                val isSelected = peer.peerId == selectedState.value
                Card(
                    onClick = remember(peer) { DeviceClickAction(peer, selectedState, 0) },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(50),
                    colors = CardDefaults.cardColors(
                        containerColor = if (isSelected) TransferUi.highlightColor else TransferUi.cardColor,
                        contentColor = Color.White,
                        titleColor = if (isSelected) TransferUi.getThemeColor() else Color.White,
                        subtitleColor = Color.Gray
                    )
                ) {
                    DeviceCardContent(peer, isSelected)
                }
            }
            else -> {
                // Any variant other than 0, 1 or 2 (for example 3 or -1) lands here.
                val peer = items[index] as LanPeer
                val isSelected = peer.peerId == selectedState.value
                Card(
                    onClick = remember(peer) { DeviceClickAction(peer, selectedState, 1) },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(50),
                    colors = CardDefaults.cardColors(
                        containerColor = if (isSelected) PeerListColors.selectedCardColor else PeerListColors.cardColor,
                        contentColor = Color.White,
                        titleColor = if (isSelected) PeerListColors.accentColor else Color.White,
                        subtitleColor = Color.Gray
                    )
                ) {
                    PeerCardContent(peer, isSelected)
                }
            }
        }
    }
}
