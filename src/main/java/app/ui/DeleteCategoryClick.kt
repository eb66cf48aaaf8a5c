package app.ui

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import app.media.PlayerViewModel
import app.media.Category
import app.util.MathUtils

/**
 * Click handler with two modes. Type 0 removes a stored category; any other type resets a theme
 * and reports through resultState.
 */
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

    /**
     * The String argument is the theme id and is stored in id; type is fixed at 1.
     */
    constructor(
        viewModel: PlayerViewModel,
        type: String,
        resultState: MutableState<String?>
    ) : this(1, type, viewModel, resultState)

    override fun invoke() {
        if (this.type == 0) {
            val id = this.id
            // A null id changes no categories but still clears resultState below.
            if (id != null) {
                val viewModel = this.viewModel
                val categories = viewModel.categories
                val application: Application = viewModel.app
                val list: List<Category>
                // "all" and "fav" are never removed; the list is only reloaded. Every stored
                // category with a matching id is dropped, duplicates included.
                if (id != "all" && id != "fav") {
                    val remaining = ArrayList<Category>()
                    for (category in MathUtils.loadCategories(application)) {
                        if (category.id != id) {
                            remaining.add(category)
                        }
                    }
                    MathUtils.saveCategories(application, remaining)
                    // Reloaded after saving so categories shows what storage now holds.
                    list = MathUtils.loadCategories(application)
                } else {
                    list = MathUtils.loadCategories(application)
                }
                categories.value = list
            }

            this.resultState.value = null
        } else {
            val viewModel = this.viewModel
            val context: Context = viewModel.app
            val id = this.id
            // Only "player" resets the player theme; any other id, null included, resets the
            // lyrics theme.
            val key = if (id == "player") "active_player_theme" else "active_lyrics_theme"
            context.getSharedPreferences("tengmusic_themes", 0).edit().remove(key).apply()

            if (id == "player") {
                viewModel.playerBackgroundImage.value = null
                viewModel.playerBackgroundColor.value = 16
                viewModel.playerTextColor.value = 11
                viewModel.playerAccentColor.value = null
                viewModel.setPlayerOverlayAlpha(0.47F)
                viewModel.setPlayerBlurRadius(5.0F)
                viewModel.setPlayerLayout(0)
                viewModel.setPlayerFontSize(16.0F)
                viewModel.playerCoverScale.value = 0.55F
                viewModel.setThemePreset(0)
            } else {
                viewModel.lyricsBackgroundImage.value = null
                viewModel.lyricsBackgroundColor.value = null
                viewModel.lyricsTextColor.value = null
                viewModel.setThemePreset(0)
                viewModel.setLyricsFontSize(15.0F)
                viewModel.setLyricsAnimation(LyricsAnimation.SCALE)
            }

            // The new value lets observers of themeRevision see the reset. The stored value must
            // be a Number.
            val revision = viewModel.themeRevision
            revision.value = (revision.value as Number).toInt() + 1
            this.resultState.value = "已恢复默认"
        }
    }
}
