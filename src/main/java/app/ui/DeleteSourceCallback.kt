package app.ui

import android.app.Application
import app.media.PlayerViewModel
import repository.MusicSourceRepository

/** The delete action of a source card (SourceCardContent): kind 0 removes the source at [index] from the stored list. */
class DeleteSourceCallback(private val viewModel: PlayerViewModel, private val index: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val app = viewModel.getApplication<Application>()
        val list = MusicSourceRepository.loadSources(app).toMutableList()
        if (index !in list.indices) return
        list.removeAt(index)
        MusicSourceRepository.saveSources(app, list)
        viewModel.musicSources.value = list
    }
}
