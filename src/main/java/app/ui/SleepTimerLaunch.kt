@file:JvmName("SleepTimerLaunch")

package app.ui

import app.media.PlaybackCoroutine
import kotlinx.coroutines.CoroutineScope

/** The suspend block that `launch` runs for a PlaybackCoroutine task (SettingChangeHandler's sleep timer). */
fun launchBlock(task: PlaybackCoroutine): suspend CoroutineScope.() -> Unit = { task.run() }
