package app.ui

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.ViewModelProvider
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.media.PlayerViewModel
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.session.MediaSessionService
import app.lan.LanManager
import app.media.AudioEffectRegistry
import app.media.PlaybackService
import app.media.wav
import java.io.File
import java.net.DatagramSocket
import java.net.ServerSocket
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import stubs.FolderMediaProvider

/**
 * The app as Robolectric hosts it: three generated songs in the stand-in media library, the playback
 * service bound the way the system binds it, and MainActivity started from its real start. Touches
 * go to the screen as motion events; what is shown is read from the Compose semantics tree.
 */
class AppScreen {
    val app = RuntimeEnvironment.getApplication() as Application
    private val looper = shadowOf(Looper.getMainLooper())
    private var service: ServiceController<PlaybackService>? = null
    lateinit var activity: ActivityController<out ComponentActivity>

    init {
        // LAN discovery broadcasts to this machine only, on ports free for this run: a test run beside
        // it on the same machine would otherwise answer as a watch nearby.
        System.setProperty("lan.broadcast", "127.0.0.1")
        System.setProperty("lan.discovery.port", DatagramSocket(0).use { it.localPort }.toString())
        System.setProperty("lan.transfer.port", ServerSocket(0).use { it.localPort }.toString())
        val root = File(app.cacheDir, "music").also { it.deleteRecursively() }
        wav(File(root, "Blue/Ann - Song A.wav"), 30000)
        wav(File(root, "Blue/Ann - Song B.wav"), 30000)
        wav(File(root, "Red/Bob - Song C.wav"), 30000)
        FolderMediaProvider.root = root
        Robolectric.setupContentProvider(FolderMediaProvider::class.java, "media")
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO)
        // Animations off, as a watch's developer setting turns them off: the player page's endless
        // animations would otherwise keep the main looper busy for ever.
        android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val s = Robolectric.buildService(PlaybackService::class.java).create().also { service = it }.get()
        val intent = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app, PlaybackService::class.java.name)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, PlaybackService::class.java), s.onBind(intent),
        )
    }

    fun start(): AppScreen {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(500)
        return this
    }

    /**
     * One screen of the app in an activity of its own, with the view model connected to the playback
     * service as MainActivity connects it and the library scanned; returns the view model.
     */
    fun show(content: @Composable (PlayerViewModel) -> Unit): PlayerViewModel {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { activity = it }.get()
        val vm = ViewModelProvider(host)[PlayerViewModel::class.java]
        val future = MediaController.Builder(app, SessionToken(app, ComponentName(app, PlaybackService::class.java))).buildAsync()
        while (!future.isDone) idle(16)
        vm.mediaController = future.get()
        // The view model scans the library as it starts; the screen is shown once the scan is in.
        for (i in 0 until 200) { if (vm.tracks.value.size == 3) break; Thread.sleep(10); idle(16) }
        host.setContent { content(vm) }
        idle(500)
        return vm
    }

    /** Scrolls the agreement to its end, where its buttons are. */
    fun readAgreement() {
        repeat(20) { if (!shows("已阅读至文末")) swipe(0.5f, 0.8f, 0.5f, 0.2f) }
        swipe(0.5f, 0.8f, 0.5f, 0.2f)
    }

    fun agree() {
        readAgreement()
        tap("我已阅读，同意以上条款")
    }

    /** The activity closed and started again, as a second launch does. */
    fun restart(): AppScreen {
        activity.pause().stop().destroy()
        idle(100)
        return start()
    }

    fun stop() {
        if (!activity.get().isDestroyed) activity.pause().stop().destroy()
        service?.destroy()
        LanManager.stop()
        idle(100)
        AudioEffectRegistry.release()
    }

    /** Lets [ms] of clock pass, frame by frame. */
    fun idle(ms: Long = 100) {
        val end = SystemClock.uptimeMillis() + ms
        var n = 0
        while (SystemClock.uptimeMillis() < end && n++ < 2000) {
            if (looper.isIdle) looper.idleFor(Duration.ofMillis(16)) else looper.runOneTask()
        }
    }

    private fun rootView(): View {
        fun find(v: View): View? = if (v is ViewRootForTest) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.get().window.decorView)!!
    }

    private fun nodes(): List<SemanticsNode> {
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        return walk((rootView() as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: ""

    /** The texts on screen (nodes placed at least partly inside the window). */
    fun texts(): List<String> {
        val w = rootView().width.toFloat()
        return nodes().filter { it.layoutInfo.isPlaced && it.boundsInRoot.right > 0f && it.boundsInRoot.left < w && it.boundsInRoot.width > 0f }.map { it.text() }.filter { it.isNotEmpty() }
    }

    fun shows(text: String) = texts().any { text in it }

    /** A click on the nearest clickable node at or above the first (or [last]) one showing or describing [text]. */
    fun tap(text: String, last: Boolean = false) {
        val shown = nodes().filter { text in it.text() || it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { d -> text in d } }
        var node: SemanticsNode? = if (last) shown.last() else shown.first()
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
    }

    /** Types [text] into the text field on screen, as the keyboard does. */
    fun type(text: String) {
        val field = nodes().first { it.layoutInfo.isPlaced && it.config.getOrNull(SemanticsActions.SetText) != null && it.boundsInRoot.left >= 0f && it.boundsInRoot.right <= rootView().width }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle(300)
    }

    /** A drag across the screen from (x1, y1) to (x2, y2), in fractions of its size. */
    fun swipe(x1: Float, y1: Float, x2: Float, y2: Float) {
        val v = rootView()
        touch((0..10).map { i -> (x1 + (x2 - x1) * i / 10f) * v.width to (y1 + (y2 - y1) * i / 10f) * v.height })
        idle(1000)
    }

    private fun touch(points: List<Pair<Float, Float>>) {
        val v = rootView()
        val down = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            v.dispatchTouchEvent(e)
            e.recycle()
            idle(16)
        }
        idle(300)
    }

    /** A touch in the bottom corner, where no control is: in this host a layer opened by a gesture is drawn at the next input. */
    fun nudge() = swipe(0.02f, 0.98f, 0.02f, 0.98f)

    /** Scrolls a list up until [text] is laid out. */
    fun reach(text: String) = repeat(12) { if (text !in texts()) swipe(0.5f, 0.75f, 0.5f, 0.4f) }

    /** Page 3's 工具 section opened and its card [card] tapped. */
    fun openTool(card: String) {
        repeat(3) { swipe(0.9f, 0.5f, 0.1f, 0.5f) }
        reach("工具")
        tap("工具")
        nudge()
        reach(card)
        tap(card)
        nudge()
    }

    fun back() {
        activity.get().onBackPressedDispatcher.onBackPressed()
        idle(1000)
    }
}
