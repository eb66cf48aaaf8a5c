/*
 * Renders one of three parts of an album detail header, chosen by kind: a cropped cover of 64dp
 * with rounded corners, the album name, or a gray info line. Each instance draws only the row its
 * kind selects, so showing all three needs three instances built for the same album.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Text
import app.imageloader.CoverImage
import app.media.Album

/**
 * 专辑详情的列表项：封面、名称与信息行
 */
class AlbumDetailLambda(
    private val album: Album,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: ScalingLazyListItemScope) {
        // Any kind other than 0 or 1, including negative values, falls through to the info line.
        when (kind) {
            0 -> {
                CoverImage(
                    album.coverUri,
                    modifier = Modifier.size(64.dp).clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop
                )
            }
            // The name may wrap to two lines and is centered, with 6dp of space above it to
            // separate it from the cover.
            1 -> {
                Text(
                    text = album.name,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    modifier = Modifier.padding(top = 6.dp)
                )
            }
            else -> {
                // The count is the size of trackIndices, so an album with 12 indices shows the
                // artist, a dot and then 12.
                Text(
                    text = "${album.artist} · ${album.trackIndices.size} 首",
                    fontSize = 10.sp,
                    color = Color.Gray,
                    maxLines = 1
                )
            }
        }
    }
}
