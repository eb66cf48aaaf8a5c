/*
 * Implements a click action as a plain function object that either deletes one stored category or
 * resets one theme group to its defaults. The private constructor takes a type code that picks the
 * branch. The id-first public constructor fixes it to 0 for deletion. The viewModel-first one
 * fixes it to 1 for a reset, carrying the theme name in the id field. A deletion ends by writing
 * null to resultState, and a reset ends by writing a fixed non-null string to it.
 */
package app.ui

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import app.media.PlayerViewModel
import app.media.Category
import app.storage.CategoryStore

class DeleteCategoryClick private constructor(
    // 0: delete a category, otherwise reset a theme
    val type: Int,
    val id: String?,
    val viewModel: PlayerViewModel,
    val resultState: MutableState<String?>
) : () -> Unit {
    constructor(
        id: String?,
        viewModel: PlayerViewModel,
        resultState: MutableState<String?>
    ) : this(0, id, viewModel, resultState)

    constructor(
        viewModel: PlayerViewModel,
        type: String,
        resultState: MutableState<String?>
    ) : this(1, type, viewModel, resultState)

    override fun invoke() {
        if (this.type == 0) {
            val id = this.id
            if (id != null) {
                val viewModel = this.viewModel
                val categories = viewModel.categoriesFlow
                val application: Application = viewModel.getApplication()
                val list: List<Category>
                // The ids "all" and "fav" are never removed; for them the stored list is only
                // reloaded and published again.
                if (id != "all" && id != "fav") {
                    val remaining = ArrayList<Category>()
                    // Every category with a matching id is dropped, so duplicates all go; an id
                    // that matches nothing saves the list unchanged.
                    for (category in CategoryStore.loadCategories(application)) {
                        if (category.id != id) {
                            remaining.add(category)
                        }
                    }
                    CategoryStore.saveCategories(application, remaining)
                    // The list is read back after saving, so the flow receives what the store
                    // loads, not the local remaining list.
                    list = CategoryStore.loadCategories(application)
                } else {
                    list = CategoryStore.loadCategories(application)
                }
                categories.value = list
            }

            // resultState is cleared even when id is null and nothing was deleted.
            this.resultState.value = null
        } else {
            val viewModel = this.viewModel
            val context: Context = viewModel.getApplication()
            val id = this.id
            // Only "player" selects the player key; any other value, null included, resets the
            // lyrics theme.
            val key = if (id == "player") "active_player_theme" else "active_lyrics_theme"
            context.getSharedPreferences("tengmusic_themes", 0).edit().remove(key).apply()

            if (id == "player") {
                viewModel.playerSkin.value = null
                viewModel.titleSizeSp.value = 16
                viewModel.artistSizeSp.value = 11
                viewModel.playerBg.value = null
                viewModel.setRingRadius(0.47F)
                viewModel.setRingStroke(5.0F)
                viewModel.setProgressStyle(0)
                viewModel.setLyricOffset(16.0F)
                viewModel.lyricDim.value = 0.55F
                viewModel.setLyricColorMode(0)
            } else {
                viewModel.lyricsSkin.value = null
                viewModel.lyricDimColor.value = null
                viewModel.lyricBgGlow.value = null
                viewModel.setLyricColorMode(0)
                viewModel.setLyricFontSize(15.0F)
                viewModel.setLyricTransition(LyricStyle.Scale)
            }

            val revision = viewModel.themeRevision
            // Bumping the revision, for example from 3 to 4, gives observers a changed value once
            // all defaults above are in place.
            revision.value = (revision.value as Number).toInt() + 1
            this.resultState.value = "已恢复默认"
        }
    }
}
