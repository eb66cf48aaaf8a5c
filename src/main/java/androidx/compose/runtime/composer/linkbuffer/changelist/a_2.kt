// The app's own click lambda (pager c_2 kind 3, the custom-album track editor), written from its caller.
package androidx.compose.runtime.composer.linkbuffer.changelist

import app.media.CustomAlbum
import app.media.PlayerViewModel

/** The ✕ of a track row in an open custom album: takes [trackId] out of [album]. */
class a_2(private val viewModel: PlayerViewModel, private val album: CustomAlbum, private val trackId: Long) : () -> Unit {
    override fun invoke() {
        viewModel.updateCustomAlbum(album.albumId) { it.copy(trackIds = it.trackIds - trackId) }
    }
}
