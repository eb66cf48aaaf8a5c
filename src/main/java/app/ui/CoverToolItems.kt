package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import androidx.wear.compose.material3.Card
import androidx.wear.compose.material3.CardDefaults
import androidx.wear.compose.material3.Text
import app.media.Track

internal fun ScalingLazyListScope.coverToolItems(
    tracks: State<List<Track>>,
    selectedIds: MutableState<Set<Long>>,
    editedTrack: MutableState<Track?>,
    showEditor: MutableState<Boolean>,
) {
    items(tracks.value.size) { index ->
        val track = tracks.value[index]
        // Selection here only bolds the title; a click opens the editor and leaves selectedIds
        // unchanged.
        val selected = selectedIds.value.contains(track.trackId)

        // The edited track is set before showEditor, so the editor has this track when it opens.
        Card(
            onClick = {
                editedTrack.value = track
                showEditor.value = true
            },
            modifier = Modifier.fillMaxWidth(0.92f),
            colors = CardDefaults.cardColors(
                containerColor = Color(0xF20B0B0E),
                contentColor = Color.White,
            ),
        ) {
            Text(
                text = track.title,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}
