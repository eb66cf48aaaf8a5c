/*
 * Runs the app's one activity. On creation it asks for audio-read permission if that is missing,
 * rescans the catalog quietly and starts the LAN jobs, then shows either the agreement or the main
 * UI according to a saved "agreed" flag. From onStart to onStop it holds a MediaController bound
 * to PlaybackService and hands it to the view model. A play request queued before the controller
 * connected runs once it arrives.
 */
package app.ui

import android.Manifest
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.lan.LanManager
import app.lan.start
import app.media.PlaybackService
import app.media.PlayerViewModel
import com.google.common.util.concurrent.ListenableFuture

/**
 * The start: the agreement until it is accepted once, then the app's root composable. Connects the
 * view model to the playback service, scans the library and starts the LAN jobs (stopped when it closes).
 */
class MainActivity : ComponentActivity() {
    private val vm: PlayerViewModel by viewModels()
    /**
     * Kept so onStop can release this same future, even while it is still pending.
     */
    private var controllerFuture: ListenableFuture<MediaController>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These preferences are private to this activity, and the "agreed" flag is stored here.
        val prefs = getPreferences(MODE_PRIVATE)
        // Request code 1 is answered in onRequestPermissionsResult.
        if (checkSelfPermission(Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.READ_MEDIA_AUDIO), 1)
        }
        // This scan runs even before the permission is granted, and it runs again once the
        // permission dialog returns.
        vm.refreshCatalogSilently()
        LanManager.start(applicationContext)
        setContent {
            // The state starts from the stored flag, and onAgree sets it to true, so the main UI
            // appears without a restart.
            var agreed by remember { mutableStateOf(prefs.getBoolean("agreed", false)) }
            if (agreed) {
                WearAppKt.WearMusicApp(vm, currentComposer, 0)
            } else {
                // Accepting stores the flag before switching. Declining only finishes the
                // activity, so the next launch shows the agreement again.
                AgreementScreen(
                    onAgree = { prefs.edit().putBoolean("agreed", true).apply(); agreed = true },
                    onDecline = { finish() },
                )
            }
        }
    }

    override fun onDestroy() {
        // isFinishing is false when the activity is recreated for a configuration change, so the
        // LAN jobs keep running through a rotation.
        if (isFinishing) LanManager.stop()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This runs for any request code, whether the permission was granted or denied.
        vm.refreshCatalogSilently()
    }

    override fun onStart() {
        super.onStart()
        // Each onStart builds a new controller asynchronously.
        val future = MediaController.Builder(this, SessionToken(this, ComponentName(this, PlaybackService::class.java))).buildAsync()
        controllerFuture = future
        // The listener runs on the main thread's executor, so the view model's fields are set on
        // the main thread.
        future.addListener({
            vm.mediaController = future.get()
            // The queued action is invoked and then cleared, so it runs at most once.
            vm.pendingPlay?.invoke()
            vm.pendingPlay = null
        }, ContextCompat.getMainExecutor(this))
    }

    override fun onStop() {
        // The controller is released, or its build is cancelled if still pending, and the view
        // model stops holding it.
        controllerFuture?.let { MediaController.releaseFuture(it) }
        vm.mediaController = null
        super.onStop()
    }
}
