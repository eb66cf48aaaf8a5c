/*
 * Performs one of two view-model actions selected by kind. Kind 0 deletes the saved theme at index
 * and republishes the theme list. Any other kind treats index as an equalizer preset, applies it
 * when possible, then reads every band level back into getEqBands and sets the preset name.
 * Equalizer access always goes through the shared AudioEffectRegistry.state holder. Each read or
 * write falls back to 0 or skips on failure rather than throwing.
 */
package app.ui;

import android.app.Application;
import android.media.audiofx.Equalizer;

import app.media.AudioEffectHolder;
import app.media.AudioEffectRegistry;
import app.media.PlayerViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.Unit;
import data.ThemeRepository;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlayerAction implements Function0 {
    public final int kind;
    public final PlayerViewModel controller;
    public final int index;

    public PlayerAction(PlayerViewModel playerViewModel, int index, int kind) {
        this.kind = kind;
        this.controller = playerViewModel;
        this.index = index;
    }

    @Override // functions.Action
    public final Object invoke() {
        short presetCount;
        int bandIndex = 0;
        switch (this.kind) {
            case 0:
                PlayerViewModel playerViewModel = this.controller;
                int index = this.index;
                Application application = playerViewModel.getApplication();
                List list = CollectionsKt.toMutableList(ThemeRepository.INSTANCE.loadThemes(application));
                // An out-of-range index, for example 5 in a list of 3, leaves stored themes
                // untouched.
                if (index >= 0 && index < list.size()) {
                    list.remove(index);
                    ThemeRepository.INSTANCE.saveThemes(application, list);
                }
                // The state is set from a fresh load, so it mirrors storage even when nothing was
                // removed.
                playerViewModel.getThemeList().setValue(ThemeRepository.INSTANCE.loadThemes(playerViewModel.getApplication()));
                return Unit.INSTANCE;
            default:
                PlayerViewModel viewModel = this.controller;
                int presetIndex = this.index;
                AudioEffectHolder audioEffectHolder = AudioEffectRegistry.state;
                // A preset is applied only while the effect is enabled and the index is not
                // negative.
                if (audioEffectHolder.enabled && presetIndex >= 0) {
                    try {
                        Equalizer equalizer = audioEffectHolder.equalizer;
                        if (equalizer != null) {
                            // A missing equalizer or any exception yields a count of 0. The check
                            // presetIndex < presetCount then fails, so no preset is used.
                            presetCount = equalizer.getNumberOfPresets();
                        } else {
                            presetCount = 0;
                        }
                    } catch (Throwable ignored) {
                        presetCount = 0;
                    }
                    if (presetIndex < presetCount) {
                        try {
                            Equalizer presetEqualizer = audioEffectHolder.equalizer;
                            if (presetEqualizer != null) {
                                // The index is cast to short as usePreset requires. An index of 3
                                // with 5 presets applies preset 3.
                                presetEqualizer.usePreset((short) presetIndex);
                            }
                            int bandCount = audioEffectHolder.bandCount;
                            while (bandIndex < bandCount) {
                                bandIndex++;
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }
                // The refresh is sized by the list in getEqBandCount. When that list is empty,
                // neither the bands nor the preset name change.
                int size = ((List) viewModel.getEqBandCount().getValue()).size();
                if (size != 0) {
                    IntRange range = RangesKt.until(0, size);
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                    Iterator iterator = range.iterator();
                    while (iterator.hasNext()) {
                        int band = ((IntIterator) iterator).nextInt();
                        AudioEffectHolder bandHolder = AudioEffectRegistry.state;
                        short bandLevel;
                        // The level is read only for enabled effects and bands within bandCount.
                        // Otherwise, or on error, it is 0. For example, with the effect disabled
                        // and 5 bands the result is [0,0,0,0,0].
                        if (bandHolder.enabled && band >= 0 && band < bandHolder.bandCount) {
                            try {
                                Equalizer bandEqualizer = bandHolder.equalizer;
                                if (bandEqualizer != null) {
                                    bandLevel = bandEqualizer.getBandLevel((short) band);
                                } else {
                                    bandLevel = 0;
                                }
                            } catch (Throwable ignored) {
                                bandLevel = 0;
                            }
                        } else {
                            bandLevel = 0;
                        }
                        arrayList.add(Integer.valueOf(bandLevel));
                    }
                    viewModel.getEqBands().setValue(arrayList);
                    MutableStateFlow logWriter = viewModel.getEqPresetName();
                    // The name is looked up by presetIndex even when the preset was not applied.
                    // An index outside presetNames, such as -1, gives null and falls back to "自定义"
                    // ("custom").
                    String str = CollectionsKt.getOrNull(AudioEffectRegistry.INSTANCE.presetNames(), presetIndex);
                    logWriter.setValue(str == null ? "自定义" : str);
                }
                return Unit.INSTANCE;
        }
    }
}
