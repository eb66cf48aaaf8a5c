package app.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Text
import app.media.CustomAlbum

/** Kind 4: the open custom album's header row, its name (its cover is the row under it, contextmenu.g_2 kind 4). */
class AlbumHeader(private val album: CustomAlbum, private val kind: Int) : (ScalingLazyListItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: ScalingLazyListItemScope, composer: Composer, changed: Int) {
        (@Composable { Text(album.name, fontSize = 13.sp, maxLines = 1) } as (Composer, Int) -> Unit)(composer, 0)
    }
}
