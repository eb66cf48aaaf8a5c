package app.ui

import app.media.CustomAlbum
import app.media.MoveTrackAction
import app.media.PlayerViewModel

/** The ↑ (kind 0) and ↓ (kind 1) of a track row in an open custom album: moves the track at [index] one place. */
class AlbumTrackAction(private val viewModel: PlayerViewModel, private val album: CustomAlbum, private val index: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.updateCustomAlbum(album.albumId, MoveTrackAction(kind == 0, index))
    }
}
