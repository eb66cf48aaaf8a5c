/*
 * A single Function1 callback shared by many settings controls, where kind picks which
 * PlayerViewModel setting receives the incoming value. Numeric inputs arrive as a Number and are
 * read through floatValue, then cast to int where the setting is a whole number. Several cases
 * clamp the value, write it to a MutableStateFlow, and save the same clamped value to shared
 * preferences with apply, which writes in the background. Other cases forward the value to a
 * view-model setter, toggle shuffle, switch the audio effect, or restart the sleep timer.
 */
package app.ui;

import android.media.audiofx.AudioEffect;

import androidx.lifecycle.ViewModelKt;
import androidx.media3.session.MediaController;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import app.media.AudioEffectHolder;
import app.media.AudioEffectRegistry;
import app.media.PlaybackCoroutine;
import app.media.PlayerViewModel;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class SettingChangeHandler implements Function1<Object, Unit> {
    /**
     * Values 0 to 14 select specific settings. Any other value falls through to the crown scroll
     * sensitivity case.
     */
    public final int kind;

    public final PlayerViewModel viewModel;

    public SettingChangeHandler(PlayerViewModel playerViewModel, int i) {
        this.kind = i;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Cases 0, 1, 2, 6, 10, 13 and 14 only forward the value to a view-model setter,
                // with no clamping in this class.
                this.viewModel.setRingRadius(((Number) obj).floatValue());
                return unitValue;
            case 1:
                this.viewModel.setLyricOffset(((Number) obj).floatValue());
                return unitValue;
            case 2:
                // This is a cast, not an unboxing, so a null Integer reaches setCustomLyricColor
                // as null.
                this.viewModel.setCustomLyricColor((Integer) obj);
                return unitValue;
            case 3:
                PlayerViewModel playerViewModel = this.viewModel;
                ((Boolean) obj).getClass();
                // The incoming Boolean is only checked for null by getClass. The new shuffle value
                // is the inverse of the flow's current value, not the argument.
                MutableStateFlow logWriter = playerViewModel.getShuffle();
                boolean shuffle = !((Boolean) logWriter.getValue()).booleanValue();
                logWriter.setValue(Boolean.valueOf(shuffle));
                MediaController mediaController = playerViewModel.getMediaController();
                if (mediaController != null) {
                    // The controller receives the same toggled value when one is attached. Without
                    // a controller, only the flow changes.
                    mediaController.setShuffleModeEnabled(shuffle);
                }
                return unitValue;
            case 4:
                PlayerViewModel playerViewModel2 = this.viewModel;
                float fling = ((Number) obj).floatValue();
                MutableStateFlow logWriter2 = playerViewModel2.getCrownFling();
                // The fling value is clamped to 0.5–3.0, so 4.2 stores 3.0 in both the flow and
                // preferences.
                Float clampedFling = Float.valueOf(RangesKt.coerceIn(fling, 0.5f, 3.0f));
                logWriter2.getClass();
                logWriter2.setValue(clampedFling);
                playerViewModel2.getApplication().getSharedPreferences("tengmusic_settings", 0).edit().putFloat("crown_fling", RangesKt.coerceIn(fling, 0.5f, 3.0f)).apply();
                return unitValue;
            case 5:
                PlayerViewModel playerViewModel3 = this.viewModel;
                // The value is truncated, not rounded, so 12.9 becomes 12, and is then clamped to
                // 5–40.
                int buzzMs = (int) ((Number) obj).floatValue();
                MutableStateFlow logWriter3 = playerViewModel3.getFlowBuzzMs();
                Integer clampedBuzzMs = Integer.valueOf(RangesKt.coerceIn(buzzMs, 5, 40));
                logWriter3.getClass();
                logWriter3.setValue(clampedBuzzMs);
                playerViewModel3.getApplication().getSharedPreferences("tengmusic_settings", 0).edit().putInt("flow_buzz_ms", RangesKt.coerceIn(buzzMs, 5, 40)).apply();
                return unitValue;
            case 6:
                this.viewModel.setCustomLyricColor((Integer) obj);
                return unitValue;
            case 7:
                PlayerViewModel playerViewModel4 = this.viewModel;
                Boolean bool = (Boolean) obj;
                boolean enabled = bool.booleanValue();
                MutableStateFlow logWriter4 = playerViewModel4.getEffectEnabled();
                logWriter4.getClass();
                logWriter4.setValue(bool);
                // The enabled value has already been written to the flow by this point, whether or
                // not the effect can take it now.
                AudioEffectHolder audioEffectHolder = AudioEffectRegistry.state;
                // Apply right away when the effect is ready, otherwise keep it for later.
                if (audioEffectHolder.ready) {
                    try {
                        AudioEffect audioEffect = audioEffectHolder.effect;
                        if (audioEffect != null) {
                            audioEffect.setEnabled(enabled);
                        }
                    } catch (Throwable ignored) {
                    }
                } else {
                    // The value is stored on the shared holder and replaces any earlier pending
                    // value.
                    audioEffectHolder.enabledPending = bool;
                }
                return unitValue;
            case 8:
                PlayerViewModel playerViewModel5 = this.viewModel;
                // The value is rounded to the nearest whole number, so 14.6 gives 15 minutes.
                int minutes = MathKt.roundToInt(((Number) obj).floatValue());
                Job coroutineJob = playerViewModel5.sleepTimerJob;
                // Any running timer is cancelled and cleared first, so a new value replaces the
                // old timer instead of adding a second one.
                if (coroutineJob != null) {
                    coroutineJob.cancel(null);
                }
                playerViewModel5.sleepTimerJob = null;
                MutableStateFlow logWriter5 = playerViewModel5.getSleepMinutesFlow();
                Integer minutesValue = minutes;
                logWriter5.getClass();
                logWriter5.setValue(minutesValue);
                // A value of 0 or less leaves no timer running, while the flow still receives that
                // value.
                if (minutes > 0) {
                    // The new job runs in viewModelScope, so it ends when that scope is cancelled.
                    playerViewModel5.sleepTimerJob = BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SleepTimerLaunch.launchBlock(new PlaybackCoroutine(0, minutes, playerViewModel5)));
                }
                return unitValue;
            case 9:
                PlayerViewModel playerViewModel6 = this.viewModel;
                // The value is truncated and then clamped to 1–100 before it reaches the flow. The
                // second clamp on save leaves it unchanged.
                int thresholdMb = RangesKt.coerceIn((int) ((Number) obj).floatValue(), 1, 100);
                MutableStateFlow logWriter6 = playerViewModel6.getLanCompressThreshold();
                Integer thresholdValue = thresholdMb;
                logWriter6.getClass();
                logWriter6.setValue(thresholdValue);
                playerViewModel6.getApplication().getSharedPreferences("tengmusic_settings", 0).edit().putInt("lan_compress_threshold_mb", RangesKt.coerceIn(thresholdMb, 1, 100)).apply();
                return unitValue;
            case 10:
                this.viewModel.setCustomLyricColor((Integer) obj);
                return unitValue;
            case 11:
                PlayerViewModel playerViewModel7 = this.viewModel;
                int buzzAmp = (int) ((Number) obj).floatValue();
                MutableStateFlow logWriter7 = playerViewModel7.getFlowBuzzAmp();
                // The value is clamped to 10–100, so 5 becomes 10 in both the flow and
                // preferences.
                Integer clampedBuzzAmp = Integer.valueOf(RangesKt.coerceIn(buzzAmp, 10, 100));
                logWriter7.getClass();
                logWriter7.setValue(clampedBuzzAmp);
                playerViewModel7.getApplication().getSharedPreferences("tengmusic_settings", 0).edit().putInt("flow_buzz_amp", RangesKt.coerceIn(buzzAmp, 10, 100)).apply();
                return unitValue;
            case 12:
                PlayerViewModel playerViewModel8 = this.viewModel;
                // The percent is clamped to 0–100 first. For example, 40 gives 0.95 × 0.6 = 0.57,
                // 0 gives 0.95 and 100 gives 0.
                float percent = RangesKt.coerceIn(((Number) obj).floatValue(), 0.0f, 100.0f);
                MutableStateFlow logWriter8 = playerViewModel8.getLyricDim();
                // A higher percentage gives a lower dim level, capped at 0.95.
                Float dim = Float.valueOf(RangesKt.coerceIn(0.95f * ((100.0f - percent) / 100.0f), 0.0f, 0.95f));
                logWriter8.getClass();
                // Unlike the other clamped cases, this one writes only to the flow and saves
                // nothing to preferences here.
                logWriter8.setValue(dim);
                return unitValue;
            case 13:
                this.viewModel.setRingStroke(((Number) obj).floatValue());
                return unitValue;
            case 14:
                this.viewModel.setLyricFontSize(((Number) obj).floatValue());
                return unitValue;
            // This follows the same 0.5–3.0 clamp, flow write and preferences save as the crown
            // fling case, under its own key.
            default:
                PlayerViewModel playerViewModel9 = this.viewModel;
                float sensitivity = ((Number) obj).floatValue();
                MutableStateFlow logWriter9 = playerViewModel9.getCrownScrollSens();
                Float clampedSensitivity = Float.valueOf(RangesKt.coerceIn(sensitivity, 0.5f, 3.0f));
                logWriter9.getClass();
                logWriter9.setValue(clampedSensitivity);
                playerViewModel9.getApplication().getSharedPreferences("tengmusic_settings", 0).edit().putFloat("crown_scroll_sens", RangesKt.coerceIn(sensitivity, 0.5f, 3.0f)).apply();
                return unitValue;
        }
    }
}
