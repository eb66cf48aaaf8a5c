package a3

import android.net.Uri
import app.media.CustomAlbum

/** Merged lambda over a custom album; kind 20 (the cover picker) sets the album's cover to the picked picture's uri. */
class AlbumCoverSetter(private val value: Any?, private val kind: Int) : (CustomAlbum) -> CustomAlbum {
    override fun invoke(album: CustomAlbum): CustomAlbum = album.copy(cover = value as Uri)
}
