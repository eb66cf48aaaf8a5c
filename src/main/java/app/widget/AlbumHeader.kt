package app.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Text
import app.imageloader.CoverImage
import app.media.CustomAlbum

/** Kind 4: the open custom album's header row, its cover and name. */
class AlbumHeader(private val album: CustomAlbum, private val kind: Int) : (ScalingLazyListItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: ScalingLazyListItemScope, composer: Composer, changed: Int) {
        (@Composable {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                CoverImage(album.cover, Modifier.size(40.dp).clip(RoundedCornerShape(8.dp)), ContentScale.Crop)
                Text(album.name, fontSize = 13.sp, maxLines = 1)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
