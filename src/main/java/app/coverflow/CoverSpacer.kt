package app.coverflow

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

// Empty space at the start or end of the cover row.
@Composable
internal fun LazyItemScope.CoverSpacer(params: CoverItemState) {

    val density = LocalDensity.current

    // edgeSpacing is in pixels; dividing by density gives dp, e.g. 300 px at density 2 is 150 dp.
    Spacer(Modifier.width((params.edgeSpacing / density.density).dp))
}
