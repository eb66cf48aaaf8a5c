package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope

/** The fixed rows of the online search list (ScalingColumnContent): the source picker's header, its empty hint, the searching row. */
object BrowseSingletons {
    val header = composableLambdaInstance(-584464161, false, ComposableLambdaHolder(26)) as @Composable ScalingLazyListItemScope.() -> Unit
    val emptyItem = composableLambdaInstance(-871332870, false, ComposableLambdaHolder(27)) as @Composable ScalingLazyListItemScope.() -> Unit
    val loadingItem = composableLambdaInstance(1915651798, false, ComposableLambdaHolder(28)) as @Composable ScalingLazyListItemScope.() -> Unit
}
