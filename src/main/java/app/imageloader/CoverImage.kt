package app.imageloader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** A cover picture loaded by coil from a Uri, File or path; draws nothing while it loads or when it fails. */
@Composable
fun CoverImage(uri: Any?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Crop) {
    AsyncImage(model = uri, contentDescription = null, modifier = modifier, contentScale = contentScale)
}
