package app.coverflow

import androidx.compose.foundation.lazy.LazyListScope

/** What cover-row content adds its covers through: the row's lazy list. */
internal interface CoverFlowScope {
    val lazyListScope: LazyListScope
}
