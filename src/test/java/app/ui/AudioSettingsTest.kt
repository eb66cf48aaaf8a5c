/*
 * Exercises the audio settings handlers against the view model and the equalizer held by
 * AudioEffectRegistry. When a test needs a real equalizer, it starts PlaybackService and lets the
 * looper run so the effect attaches. The other tests go through SettingChangeHandler and check
 * both the model's state and what a new model reads back. The registry is released after each
 * test, so its state does not carry into the next one.
 */
package app.ui

import android.app.Application
import android.os.Looper
import app.media.AudioEffectRegistry
import app.media.PlaybackService
import app.media.PlayerViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** The audio settings page's handlers, through the view model and the equalizer PlaybackService attaches. */
@RunWith(RobolectricTestRunner::class)
class AudioSettingsTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    private var service: ServiceController<PlaybackService>? = null

    /**
     * Runs after every test, including tests that started no service.
     */
    @After
    fun stopService() { service?.destroy(); AudioEffectRegistry.release() }

    private fun startService() {
        service = Robolectric.buildService(PlaybackService::class.java).create()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    @Test
    fun bandLevelIsClampedToTheEffectsRangeAndNamesThePresetCustom() {
        startService()
        val vm = PlayerViewModel(app)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val state = AudioEffectRegistry.state
        // These values are 5000 past each end of the effect's range: band 1 goes above the maximum
        // and band 2 below the minimum.
        vm.setEqBandLevel(1, state.maxLevel + 5000)
        vm.setEqBandLevel(2, state.minLevel - 5000)
        val eq = state.equalizer!!
        assertEquals(listOf(state.maxLevel, state.minLevel), listOf(1, 2).map { eq.getBandLevel(it.toShort()).toInt() })
        // eqBands holds every band, so entries 1 and 2 are the two that were set.
        assertEquals(listOf(state.maxLevel, state.minLevel), vm.eqBands.value.subList(1, 3))
        assertEquals("自定义", vm.eqPresetName.value)
    }

    @Test
    fun switchingTheEqualizerOffBeforeTheEffectIsReadyAppliesWhenItAttaches() {
        // Released first, so no equalizer exists when the switch is turned off.
        AudioEffectRegistry.release()
        val vm = PlayerViewModel(app)
        SettingChangeHandler(vm, 7).invoke(false)
        assertEquals(false, AudioEffectRegistry.state.enabledPending)
        assertFalse(vm.effectEnabled.value)
        // What PlaybackService does once its player has an audio session.
        AudioEffectRegistry.attach(7)
        val eq = AudioEffectRegistry.state.equalizer!!
        assertFalse(eq.enabled)
        // Attaching applies the pending off state to the new equalizer and then clears it.
        assertEquals(null, AudioEffectRegistry.state.enabledPending)
        SettingChangeHandler(vm, 7).invoke(true)
        assertEquals(true, eq.enabled)
    }

    @Test
    fun aSettingIsSavedClampedAndReadBackByTheNextViewModel() {
        val vm = PlayerViewModel(app)
        SettingChangeHandler(vm, 4).invoke(5f)
        SettingChangeHandler(vm, 9).invoke(42.7f)
        // The 5 is stored as 3, the upper bound. The 42.7 comes back from the next model as 42.
        assertEquals(3f, vm.crownFling.value)
        val next = PlayerViewModel(app)
        assertEquals(3f, next.crownFling.value)
        assertEquals(42, next.lanCompressThreshold.value)
    }
}
