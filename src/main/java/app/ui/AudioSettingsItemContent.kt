/*
 * Renders one item of a Wear scaling lazy list in one of three forms, set by a variant number
 * fixed at construction: a radio button per equalizer preset, a rounded card per music source, or
 * a clickable column holding a radio button and a transition preview per lyric style. The three
 * public constructors take the same three values in different orders and differ only in the
 * variant they pass to the private one. selectedState is untyped and is read differently per
 * variant: as a preset name String, as a List of MusicSource, or as the selected LyricStyle. A
 * mismatched pairing fails at the cast. Content must be called inside a ScalingLazyListItemScope
 * with an index valid for the matching collection.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.material3.Card
import androidx.wear.compose.material3.RadioButton
import app.components.PresetRowContent
import app.media.EqualizerPresets
import app.media.MusicSource
import app.media.PlayerViewModel

class AudioSettingsItemContent private constructor(
    private val variant: Int,
    private val tint: Color,
    private val selectedState: State<*>,
    private val controller: PlayerViewModel,
) {
    // The argument order picks the variant: 0 = preset list, 1 = source cards, 2 = mode list.
    constructor(tint: Color, controller: PlayerViewModel, selectedState: State<*>) :
        this(0, tint, selectedState, controller)

    constructor(tint: Color, selectedState: State<*>, controller: PlayerViewModel) :
        this(1, tint, selectedState, controller)

    constructor(controller: PlayerViewModel, tint: Color, selectedState: State<*>) :
        this(2, tint, selectedState, controller)

    @Composable
    fun ScalingLazyListItemScope.Content(index: Int) {
        // Only the private constructor sets variant, and the public ones pass only 0, 1 or 2, so
        // else handles exactly variant 2.
        when (variant) {
            0 -> {
                // index must lie within EqualizerPresets.all; an out-of-range index throws instead
                // of drawing nothing.
                val preset = EqualizerPresets.all[index]
                // Selection is decided by name equality, so presets sharing a name would all show
                // as selected; the cast throws if the state holds a non-String, including null.
                val selected = preset.name == selectedState.value as String

                // The onSelect lambda is remembered with controller and preset as keys, so
                // recompositions reuse it until either one changes.
                RadioButton(
                    selected = selected,
                    onSelect = remember(
                        controller,
                        preset
                    ) { androidx.compose.animation.core.b_2(controller, preset, 14) },
                    modifier = Modifier
                        .fillMaxWidth(),
                    colors = accentRadioColors(tint),
                    label = PresetRowContent(preset, 5) as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
                )
            }
            1 -> {
                // The whole list is read from state on each recomposition and indexed by position;
                // the same index is also handed to SourceCardContent along with the element.
                val src = (selectedState.value as List<MusicSource>)[index]

                // The click handler is remembered with no keys, so it is built once for this item
                // and does not change when src or index does.
                Card(
                    onClick = remember { androidx.wear.compose.material3.h3_2(26) } as () -> Unit,
                    modifier = Modifier.Companion.fillMaxWidth(0.94f),
                    shape = androidx.compose.foundation.shape.RoundedCornerShape(50),
                    colors = accentCardColors(tint),
                    content = { with(SourceCardContent(controller, index, src)) { invoke() } },
                )
            }
            else -> {
                // index is treated as a LyricStyle ordinal and must be below entries.size.
                val modeItem = LyricStyle.entries[index]
                // 整行可点击的容器
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = remember(
                                controller,
                                modeItem.ordinal
                            ) {
                                // The row's click and the radio's onSelect both build a
                                // ForwardAction for the same controller and style, differing only
                                // in the trailing 0 versus 1; keying on the ordinal rebuilds them
                                // only when the style or controller changes.
                                ForwardAction(controller, modeItem, 0) as () -> Unit
                            }
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The state value is compared with the enum entry by equality, so a state
                    // holding anything else, null included, leaves every row unselected.
                    androidx.wear.compose.material3.RadioButton(
                        selected = selectedState.value == modeItem,
                        onSelect = remember(
                            controller,
                            modeItem.ordinal
                        ) {
                            ForwardAction(controller, modeItem, 1) as () -> Unit
                        },
                        modifier = Modifier
                            .fillMaxWidth(),
                        colors = accentRadioColors(tint),
                        secondaryLabel = LyricStyleLabel(modeItem, 0) as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
                        label = LyricStyleLabel(modeItem, 1) as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
                    )

                    // The preview sits under the radio button in the same column and uses the same
                    // tint as the radio colors.
                    LyricTransitionPreview(modeItem, tint)
                }
            }
        }
    }
}
