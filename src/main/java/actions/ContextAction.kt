package actions

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Setting that holds the address of the project's page that the "open repository" card opens. */
const val REPO_URL_PROPERTY = "app.repoUrl"

/**
 * The tap of a settings card that needs only the context; kind picks what it does. Kind 23 (the
 * "open the GitHub repository" card) opens the page named by [REPO_URL_PROPERTY] in a browser.
 */
class ContextAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            23 -> {
                val url = System.getProperty(REPO_URL_PROPERTY) ?: return
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (_: Exception) {
                }
            }
        }
    }
}
