/*
 * Deleting a category keeps three things in step: the in-memory album flow, the saved album list,
 * and the saved category order. The playlist is refreshed only after all three are updated.
 */
package app.ui

import app.media.CustomAlbum
import app.media.PlayerViewModel
import app.data.SettingsStore
import app.library.LibraryStore

/** 自定义分类操作：mode 0/1 以 true/false 调用 moveCategory，其余删除该分类及其 custom: 键 */
internal class CustomTagAction(private val viewModel: PlayerViewModel, private val tag: CustomAlbum, private val mode: Int) : () -> Unit {
  override fun invoke() {
    when (mode) {
      0 -> viewModel.moveAlbum("custom:${tag.albumId}", true)
      1 -> viewModel.moveAlbum("custom:${tag.albumId}", false)
      else -> {
        val targetId = tag.albumId
        val albums = viewModel.customAlbums
        val tags = albums.value
        val removedTags = tags.filter {
          it.albumId != targetId
        }
        // The same filtered list is both published and saved, so the flow and storage hold
        // identical albums.
        albums.value = removedTags
        LibraryStore.saveCustomAlbums(viewModel.getApplication(), removedTags)
        val aliases = SettingsStore.loadOrder(viewModel.getApplication())
        val aliasTag = "custom:$targetId"
        // The order entry is matched with the same "custom:" key that moveCategory receives. All
        // other entries keep their relative order.
        val cleanedAliases = aliases.filter {
          it != aliasTag
        }
        SettingsStore.saveOrder(viewModel.getApplication(), cleanedAliases)
        viewModel.refreshPlaylist()
      }
    }
  }
}
