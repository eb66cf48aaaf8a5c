/*
 * Supplies the item content of a ScalingLazyColumn section in one of two modes, picked by which
 * constructor is called; the two constructors differ only in parameter order. Kind 0 adds one
 * AudioSettingsItemContent row per LyricStyle entry. Kind 1 adds one row per element of the list
 * held in value, followed by a SectionFooter row.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import app.media.PlayerViewModel
import androidx.compose.ui.graphics.Color
import app.media.MusicSource

// kind 0：按 LyricStyle 条目生成列表项；kind 1：按歌曲列表生成列表项并追加尾项
class CollapsibleSectionContent : (ScalingLazyListScope) -> Unit {
    private val kind: Int
    private val value: State<*>
    /**
     * A Color kept as a Long; invoke rebuilds it with Color(state.toULong()), which reads the bits
     * as Color's packed form.
     */
    private val state: Long
    private val roundRect: PlayerViewModel

    constructor(
        value: State<*>,
        state: Long,
        roundRect: PlayerViewModel
    ) {
        this.kind = 1
        this.value = value
        this.state = state
        this.roundRect = roundRect
    }

    override fun invoke(block: ScalingLazyListScope) {
        when (kind) {
            0 -> {
                // The row count comes from the LyricStyle entries, not from the song list.
                block.items(LyricStyle.entries.size) { index ->
                    with(AudioSettingsItemContent(roundRect, Color(state.toULong()), value)) { Content(index) }
                }
            }
            else -> {
                val c = value
                val j = state
                val c1 = roundRect
                // The row count is taken from the list when invoke runs.
                block.items((c.value as List<*>).size) { index -> with(AudioSettingsItemContent(Color(j.toULong()), c, c1)) { Content(index) } }
                block.item { SectionFooter(c1, j) }
            }
        }
    }

    constructor(
        viewModel: PlayerViewModel,
        state: Long,
        value: State<*>
    ) {
        this.kind = 0
        this.roundRect = viewModel
        this.state = state
        this.value = value
    }
}
