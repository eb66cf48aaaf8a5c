package navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/**
 * Runs [action] on a system back press while [enabled]. The shell passes its merged Java actions
 * (raw Function0) here, so the action is taken as Function0<*>.
 */
@Composable
fun HandleBack(enabled: Boolean, action: Function0<*>) {
    BackHandler(enabled) { action() }
}
