package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.imageloader.CoverImage
import app.media.Album

/** The album's cover filling its slot in the cover flow. */
@Composable
fun AlbumArtContent(album: Album) {
    CoverImage(album.coverUri, Modifier.fillMaxSize())
}
